/*
 * Builds the DateRangeFormatter for the TimeFormatterWithAutoAdjust qualifier. It hands a
 * DateFormatter2, a FormatResolver and a StringResourceProvider to the module's
 * provideTimeFormatterWithAutoAdjust. create stores the module and the three providers, and each
 * get() asks every provider for an instance and passes the results through the static provide.
 * Nothing is cached here, so every get() calls the module again.
 */
package app.res;

import dagger.internal.Preconditions;
import dateformat.DateFormatter2;

import com.dravono.apps.core.common.StringResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.datetime.format.DateRangeFormatter;
import app.datetime.format.FormatResolver;


/**
 * Provides the formatter bound with the TimeFormatterWithAutoAdjust qualifier.
 */
@DaggerGenerated
@QualifierMetadata("com.dravono.apps.core.ui.TimeFormatterWithAutoAdjust")
@ScopeMetadata
public final class TimeFormatterWithAutoAdjustFactory implements Factory<DateRangeFormatter> {
  private final TimeFormatterModule module;

  private final Provider<DateFormatter2> dateFormatterProvider;

  private final Provider<FormatResolver> formatResolverProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  /**
   * Private, so instances come only from create; the module and providers are kept as passed in.
   */
  private TimeFormatterWithAutoAdjustFactory(TimeFormatterModule module, Provider<DateFormatter2> dateFormatterProvider,
      Provider<FormatResolver> formatResolverProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.module = module;
    this.dateFormatterProvider = dateFormatterProvider;
    this.formatResolverProvider = formatResolverProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public DateRangeFormatter get() {
    // The providers are queried in argument order: date formatter, then format resolver, then
    // string resources.
    return provide(module, dateFormatterProvider.get(), formatResolverProvider.get(), stringResourceProvider.get());
  }

  public static TimeFormatterWithAutoAdjustFactory create(TimeFormatterModule module,
      Provider<DateFormatter2> dateFormatterProvider, Provider<FormatResolver> formatResolverProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new TimeFormatterWithAutoAdjustFactory(module, dateFormatterProvider, formatResolverProvider, stringResourceProvider);
  }

  public static DateRangeFormatter provide(TimeFormatterModule instance,
      DateFormatter2 dateFormatter, FormatResolver formatResolver,
      StringResourceProvider stringResourceProvider) {
    // If the module returns null, checkNotNull throws NullPointerException rather than handing
    // null to the caller.
    return Preconditions.checkNotNull(instance.provideTimeFormatterWithAutoAdjust(dateFormatter, formatResolver, stringResourceProvider));
  }
}
