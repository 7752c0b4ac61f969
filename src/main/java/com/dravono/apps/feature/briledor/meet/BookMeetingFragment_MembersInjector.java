/*
 * Fills the countGenerator and dateFormatter fields of a BookMeetingFragment from two providers.
 * injectMembers draws one value from each provider per call and passes it to a static setter for
 * that field. The static setters can also be called on their own to assign a single field.
 */
package com.dravono.apps.feature.briledor.meet;

import dateformat.DateFormatter2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookMeetingFragment_MembersInjector implements MembersInjector<BookMeetingFragment> {
  private final Provider<CountGenerator> countGeneratorProvider;

  private final Provider<DateFormatter2> dateFormatterProvider;

  public BookMeetingFragment_MembersInjector(Provider<CountGenerator> countGeneratorProvider,
      Provider<DateFormatter2> dateFormatterProvider) {
    this.countGeneratorProvider = countGeneratorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void injectMembers(BookMeetingFragment instance) {
    // Each call asks the providers again, so whether two fragments share an instance depends on
    // how those bindings are scoped, not on this class.
    injectCountGenerator(instance, countGeneratorProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.BookMeetingFragment.countGenerator")
  public static void injectCountGenerator(BookMeetingFragment instance, CountGenerator countGenerator) {
    // Assigns the field directly, which needs that field to be visible from this package rather
    // than private.
    instance.countGenerator = countGenerator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.BookMeetingFragment.dateFormatter")
  public static void injectDateFormatter(BookMeetingFragment instance, DateFormatter2 dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
