/*
 * Tests CalendarUtil's two date-gap checks: gapMonth on yyyyMMdd strings taken relative to today,
 * and gapDate on Calendars set around a month end and a daylight-saving change.
 */
package ixdano.etc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class CalendarUtilTest {

	/**
	 * yyyyMMdd of the day the given number of days before today, in the default time zone.
	 */
	private static String daysAgo(int days) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, -days);
		return new SimpleDateFormat("yyyyMMdd").format(day.getTime());
	}

	@Test
	void gapMonthCountsThirtyDayBlocks() {
		// 60 days is two full 30-day blocks and 59 is one day short of them; today meets a
		// zero-month gap.
		assertTrue(CalendarUtil.gapMonth(daysAgo(60), 2));
		assertFalse(CalendarUtil.gapMonth(daysAgo(59), 2));
		assertTrue(CalendarUtil.gapMonth(daysAgo(0), 0));
	}

	@Test
	void gapMonthIsFalseForNullOrOddLength() {
		assertFalse(CalendarUtil.gapMonth(null, 0));
		// A seven-character date is rejected rather than parsed.
		assertFalse(CalendarUtil.gapMonth("2024011", 0));
	}

	@Test
	void gapDateCountsWholeDaysWhateverTheTimeOfDay() {
		Calendar today = Calendar.getInstance();
		today.set(2024, Calendar.MARCH, 1, 9, 0, 0);
		today.set(Calendar.MILLISECOND, 100);
		Calendar setday = Calendar.getInstance();
		setday.set(2024, Calendar.JANUARY, 31, 23, 59, 59);
		setday.set(Calendar.MILLISECOND, 900);
		// 2024 is a leap year, so 31 January to 1 March is 30 days; setday's late hour does not
		// add a day.
		assertEquals(30, CalendarUtil.gapDate(today, setday));
		// gapDate changes its argument, clearing setday's time to midnight.
		assertEquals(0, setday.get(Calendar.HOUR_OF_DAY));

		Calendar afterDst = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
		afterDst.set(2024, Calendar.MARCH, 11, 9, 0, 0);
		Calendar beforeDst = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
		beforeDst.set(2024, Calendar.MARCH, 10, 9, 0, 0);
		// 10 March 2024 has only 23 hours in New York, yet the gap still counts as one day.
		assertEquals(1, CalendarUtil.gapDate(afterDst, beforeDst));
	}
}
