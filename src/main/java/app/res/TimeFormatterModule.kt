package app.res

import app.datetime.format.DateRangeFormatter
import app.datetime.format.FormatResolver
import app.datetime.format.StartEndDateFormatter
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.TimeFormatterWithAutoAdjust
import com.dravono.apps.core.ui.TimeFormatterWithoutAdjust
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dateformat.DateFormatter2
import dateformat.DateFormatter3

/**
 * The two date range formatters the screens ask for: one shows the times in the zone the selected
 * event's times are shown in (its own or, after the user's switch, the device's), the other in the
 * zone they are handed in.
 */
@Module
@InstallIn(SingletonComponent::class)
class TimeFormatterModule {

    @Provides
    @TimeFormatterWithAutoAdjust
    fun provideTimeFormatterWithAutoAdjust(
        dateFormatter: DateFormatter2,
        formatResolver: FormatResolver,
        stringResourceProvider: StringResourceProvider,
    ): DateRangeFormatter = DateRangeFormatter(StartEndDateFormatter(dateFormatter, stringResourceProvider), formatResolver)

    @Provides
    @TimeFormatterWithoutAdjust
    fun provideTimeFormatterWithoutAdjust(
        dateFormatter: DateFormatter3,
        formatResolver: FormatResolver,
        stringResourceProvider: StringResourceProvider,
    ): DateRangeFormatter = DateRangeFormatter(StartEndDateFormatter(dateFormatter, stringResourceProvider), formatResolver)
}
