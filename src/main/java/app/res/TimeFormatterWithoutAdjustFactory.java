/*
 * Builds the DateRangeFormatter for the TimeFormatterWithoutAdjust qualifier by passing a
 * DateFormatter3, a FormatResolver and a StringResourceProvider to the module's
 * provideTimeFormatterWithoutAdjust. create keeps the module and the three providers. Each get()
 * then pulls one instance from each provider and routes them through the static provide. No result
 * is stored, so repeated get() calls reach the module each time.
 */
package app.res;

import dagger.internal.Preconditions;
import dateformat.DateFormatter3;

import com.dravono.apps.core.common.StringResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.datetime.format.DateRangeFormatter;
import app.datetime.format.FormatResolver;


/**
 * Provides the formatter bound with the TimeFormatterWithoutAdjust qualifier.
 */
@DaggerGenerated
@QualifierMetadata("com.dravono.apps.core.ui.TimeFormatterWithoutAdjust")
@ScopeMetadata
public final class TimeFormatterWithoutAdjustFactory implements Factory<DateRangeFormatter> {
  private final TimeFormatterModule module;

  private final Provider<DateFormatter3> dateFormatterProvider;

  private final Provider<FormatResolver> formatResolverProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  /**
   * Private; create is the only way to obtain an instance, and the arguments are stored unchanged.
   */
  private TimeFormatterWithoutAdjustFactory(TimeFormatterModule module, Provider<DateFormatter3> dateFormatterProvider,
      Provider<FormatResolver> formatResolverProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.module = module;
    this.dateFormatterProvider = dateFormatterProvider;
    this.formatResolverProvider = formatResolverProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public DateRangeFormatter get() {
    // Each provider is called once per get(), in order: date formatter, format resolver, string
    // resources.
    return provide(module, dateFormatterProvider.get(), formatResolverProvider.get(), stringResourceProvider.get());
  }

  public static TimeFormatterWithoutAdjustFactory create(TimeFormatterModule module,
      Provider<DateFormatter3> dateFormatterProvider, Provider<FormatResolver> formatResolverProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new TimeFormatterWithoutAdjustFactory(module, dateFormatterProvider, formatResolverProvider, stringResourceProvider);
  }

  public static DateRangeFormatter provide(TimeFormatterModule instance,
      DateFormatter3 dateFormatter, FormatResolver formatResolver,
      StringResourceProvider stringResourceProvider) {
    // checkNotNull turns a null module result into a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideTimeFormatterWithoutAdjust(dateFormatter, formatResolver, stringResourceProvider));
  }
}
