/*
 * Fills the countGenerator and dateFormatter fields of a SelectPlaceFragment from two providers.
 * injectMembers takes one value from each provider per call and passes it to the matching static
 * setter. Either setter can also be called alone to assign just that field.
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
public final class SelectPlaceFragment_MembersInjector implements MembersInjector<SelectPlaceFragment> {
  private final Provider<CountGenerator> countGeneratorProvider;

  private final Provider<DateFormatter2> dateFormatterProvider;

  public SelectPlaceFragment_MembersInjector(Provider<CountGenerator> countGeneratorProvider,
      Provider<DateFormatter2> dateFormatterProvider) {
    this.countGeneratorProvider = countGeneratorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void injectMembers(SelectPlaceFragment instance) {
    // Providers are asked again on every call, so whether fragments share an instance is decided
    // by how the bindings are scoped.
    injectCountGenerator(instance, countGeneratorProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.SelectPlaceFragment.countGenerator")
  public static void injectCountGenerator(SelectPlaceFragment instance, CountGenerator countGenerator) {
    // Writes the field directly, so that field has to be visible from this package and cannot be
    // private.
    instance.countGenerator = countGenerator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.SelectPlaceFragment.dateFormatter")
  public static void injectDateFormatter(SelectPlaceFragment instance, DateFormatter2 dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
