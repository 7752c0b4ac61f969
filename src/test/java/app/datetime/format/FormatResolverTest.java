/*
 * Checks which DateRangeFormat FormatResolver picks for a start and end under each FormatMode. All
 * times are whole hours in UTC, so the cases turn only on calendar day, hours elapsed and year.
 */
package app.datetime.format;

import static org.junit.Assert.assertEquals;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import org.junit.Test;

/** The rule that picks how a session's or meeting's date range is written. */
public class FormatResolverTest {

  private final FormatResolver resolver = new FormatResolver();

  /**
   * Every instant is built at offset UTC, so the date fields given here are exactly the ones it
   * carries.
   */
  private static ZonedDateTime at(int year, int month, int day, int hour) {
    return ZonedDateTime.of(year, month, day, hour, 0, 0, 0, ZoneOffset.UTC);
  }

  @Test
  public void sameDayShowsTheEndTimeAlone() {
    assertEquals(DateRangeFormat.DATE_OF_START_AND_TIME_OF_START_TO_TIME_OF_END,
        resolver.resolve(at(2026, 5, 3, 9), at(2026, 5, 3, 17), FormatMode.DATE_AND_TIME));
    assertEquals(DateRangeFormat.TIME_OF_START_TO_TIME_OF_END,
        resolver.resolve(at(2026, 5, 3, 9), at(2026, 5, 3, 17), FormatMode.TIME));
  }

  @Test
  public void aWholeDayApartShowsBothDates() {
    assertEquals(DateRangeFormat.DATE_AND_TIME_OF_START_TO_DATE_AND_TIME_OF_END,
        resolver.resolve(at(2026, 5, 3, 9), at(2026, 5, 4, 10), FormatMode.DATE_AND_TIME));
    // 9:00 on May 3 to 10:00 on May 4 is 25 hours, a whole day, so TIME mode adds the day
    // difference.
    assertEquals(DateRangeFormat.TIME_OF_START_TO_TIME_OF_END_WITH_DAYS_DIFF,
        resolver.resolve(at(2026, 5, 3, 9), at(2026, 5, 4, 10), FormatMode.TIME));
    // Less than 24 hours across midnight is not a whole day.
    assertEquals(DateRangeFormat.TIME_OF_START_TO_TIME_OF_END,
        resolver.resolve(at(2026, 5, 3, 22), at(2026, 5, 4, 2), FormatMode.TIME));
  }

  @Test
  public void aChangeOfYearAlwaysShowsFullDates() {
    // Even in TIME mode, 23:00 on December 31 to 1:00 on January 1 gets full dates and times,
    // though only 2 hours pass.
    assertEquals(DateRangeFormat.DATE_AND_TIME_OF_START_TO_DATE_AND_TIME_OF_END,
        resolver.resolve(at(2026, 12, 31, 23), at(2027, 1, 1, 1), FormatMode.TIME));
  }
}
