/*
 * Covers the Utils helpers, reached through the singleton instance or statically: URL and Korean
 * text encoding, day gaps and countdowns, date, time and number formatting, HTML and string edits,
 * null and zero defaults, request cookies, bus timetable slots and domain lookups. Many expected
 * values are built from today's date, so they hold on whatever day the tests run.
 */
package ixdano.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gojls.vo.branch.BusTimetableVo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class UtilsTest {

	private final Utils utils = Utils.getInstance();

	/**
	 * Day names follow the default locale. Setting it to Korea once keeps the expected Korean
	 * names stable, and it stays set for the rest of the JVM.
	 */
	@BeforeAll
	static void koreanLocale() {
		Locale.setDefault(Locale.KOREA);
	}

	private static String day(int offset) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, offset);
		return new SimpleDateFormat("yyyyMMdd").format(day.getTime());
	}

	@Test
	void urlEncodingRoundTrips() {
		// urlencode writes UTF-8 with a space as '+', giving three bytes per Hangul syllable where
		// encodeKr gives two.
		assertEquals("%ED%95%9C%EA%B8%80+a%26b", utils.urlencode("한글 a&b"));
		assertEquals("한글 a&b", utils.urldecode(utils.urlencode("한글 a&b")));
		assertEquals("%C7%D1%B1%DB", utils.encodeKr("한글"));
		assertEquals("한글", utils.decodeKr(utils.encodeKr("한글")));
	}

	@Test
	void encodingFailuresGiveEmptyText() {
		assertEquals("", utils.encodeKr(null));
		// A lone trailing '%' cannot be decoded and yields empty text, as null does for encodeKr.
		assertEquals("", utils.urldecode("100%"));
	}

	@Test
	void gapDateOverloadsCountDaysFromTodayToSetday() {
		// 2024 is a leap year: 31 + 29 + 10 = 70 days.
		assertEquals(70, utils.gapDate("20240101", "20240311"));
		assertEquals(-1, utils.gapDate("20240102", "20240101"));
		// A seven-character date and an unparsable word both give 0 rather than an error.
		assertEquals(0, utils.gapDate("2024010", "20240101"));
		assertEquals(1, utils.gapDate(day(1)));
		assertEquals(-3, utils.gapDate(day(-3)));
		assertEquals(0, utils.gapDate("today"));
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		assertEquals(1, utils.gapDate(tomorrow));
		Calendar morning = Calendar.getInstance();
		morning.set(2024, Calendar.JANUARY, 1, 9, 0, 0);
		morning.set(Calendar.MILLISECOND, 500);
		Calendar nextDay = Calendar.getInstance();
		nextDay.set(2024, Calendar.JANUARY, 2, 8, 0, 0);
		nextDay.set(Calendar.MILLISECOND, 100);
		// 9:00 to 8:00 the next day is under 24 hours, yet it counts as one calendar day.
		assertEquals(1, utils.gapDate(morning, nextDay));
		Calendar beforeDst = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
		beforeDst.set(2024, Calendar.MARCH, 10, 9, 0, 0);
		Calendar afterDst = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
		afterDst.set(2024, Calendar.MARCH, 11, 9, 0, 0);
		// The 23-hour spring-forward day still counts as one.
		assertEquals(1, utils.gapDate(beforeDst, afterDst));
		Date now = new Date();
		assertEquals(2, utils.gapDate(now, new Date(now.getTime() + 2 * 86400000L)));
		assertEquals(-2, utils.gapDate(new Date(now.getTime() - 2 * 86400000L)));
	}

	@Test
	void countdownsAndFlags() {
		assertTrue(utils.isBefore(new Date(System.currentTimeMillis() + 60000)) > 0);
		// Noon yesterday is already past, so the countdown is negative.
		assertTrue(utils.isBefore(day(-1), "12", "00") < 0);
		assertTrue(utils.newflag(new Date(System.currentTimeMillis() - 2 * 86400000L)));
		// A post counts as new two days back but not four.
		assertFalse(utils.newflag(new Date(System.currentTimeMillis() - 4 * 86400000L)));
		assertTrue(utils.ingflag(day(0), day(0)));
		assertFalse(utils.ingflag(day(1), day(5)));
		assertEquals(0, utils.isResult(day(0)));
		assertEquals(-1, utils.isResult(day(-1)));
		assertEquals(1, utils.isResult(day(1)));
		// 23:50 plus 20 minutes wraps past midnight to 00:10.
		assertEquals("00:10", utils.plusMin("23", "50", 20));
	}

	@Test
	void dateAndTimeDisplay() {
		// 1 January 2024 is a Monday and 7 January a Sunday; a date too short to parse gives empty
		// text.
		assertEquals("월", Utils.getMondayName("20240101"));
		assertEquals("일", Utils.getMondayName(new SimpleDateFormat("yyyyMMdd").parse("20240107", new java.text.ParsePosition(0))));
		assertEquals("", Utils.getMondayName("2024"));
		assertEquals("2024-01-01", Utils.dformat("20240101"));
		// Input of the wrong length comes back unchanged.
		assertEquals("2024", Utils.dformat("2024"));
		assertEquals("2024.01", Utils.dmformat("202401"));
		assertEquals("09:30", Utils.tformat("0930"));
		assertEquals("", Utils.tformat(null));
		// Surrounding spaces are trimmed before formatting.
		assertEquals("2024/01/01", Utils.convertDate(" 20240101 "));
		assertEquals("2024.01.01", Utils.convertDate("20240101", "."));
		assertTrue(Utils.getDate3().matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}"));
		// The name is a 14-digit timestamp plus the last extension, in lower case.
		assertTrue(Utils.getDownloadFileName("report.v2.PDF").matches("\\d{14}\\.pdf"));
	}

	@Test
	void formatDateShowsKoreanTime() {
		SimpleDateFormat kst = new SimpleDateFormat("yyyyMMddHH");
		kst.setTimeZone(new SimpleTimeZone(9 * 3600000, "KST"));
		// getFormatDate reports the time in UTC+9 whatever the default time zone, so the expected
		// value is formatted in a fixed +9 zone.
		assertEquals(kst.format(new Date(System.currentTimeMillis() + 86400000L)), Utils.getFormatDate("yyyyMMddHH", Calendar.DATE, 1));
	}

	@Test
	void numberDisplay() {
		// Three decimals by default, so 1234567.8912 becomes 1,234,567.891; with 2 decimals,
		// 1234.5678 rounds to 1,234.57.
		assertEquals("1,234,567.891", utils.nformat(1234567.8912));
		assertEquals("1,234.57", utils.nformat(1234.5678, 2));
		assertEquals("1,234", utils.snformat("1234"));
		assertEquals("abc", utils.snformat("abc"));
		// gformat drops the fraction toward zero; mgformat turns 37.8 into 62 and a negative input
		// into 0.
		assertEquals(-2, utils.gformat(-2.7));
		assertEquals(62, utils.mgformat(37.8));
		assertEquals(0, utils.mgformat(-5));
	}

	@Test
	void htmlAndText() {
		// Only CRLF becomes a <BR> tag, and the line break stays after it; a lone CR is left as it
		// is.
		assertEquals("a<BR>\r\nb\rc", Utils.nl2br("a\r\nb\rc"));
		assertEquals("a\r", Utils.nl2br("a\r"));
		assertEquals("a<br />\nb", Utils.nl2brLp("a\r\nb"));
		assertEquals("it's", utils.reStr("it\"s"));
		assertEquals("a+b+c", Utils.replace("a-b-c", "-", "+"));
		assertEquals("&lt;a&gt;", Utils.replace("<a>", new String[] { "<", ">" }, new String[] { "&lt;", "&gt;" }));
		// Replacement is a single pass, so the 'aa' it writes is not replaced again.
		assertEquals("aa", Utils.replace("a", new String[] { "a" }, new String[] { "aa" }));
		assertEquals("say \\\"hi\\\"\\n\\t", Utils.replaceHtml("say \"hi\"\n\t"));
		// The two-argument instance form cuts to 3 characters and appends '..' only when the text
		// is longer.
		assertEquals("abc..", utils.substring("abcdef", 3));
		assertEquals("abc", utils.substring("abc", 3));
		assertEquals("bc", Utils.substring("abcdef", 1, 3));
		// An end index past the text gives empty text instead of an exception.
		assertEquals("", Utils.substring("ab", 0, 3));
		assertEquals("<strong>x</strong>", utils.setBold("x", 1));
		assertEquals("x", utils.setBold("x", 0));
		String script = utils.centerOpen("/pop.do", 400, 300);
		assertTrue(script.contains("win = open('/pop.do', 'center', 'width=400, height=300');"));
		assertTrue(script.contains("pointX = (screen.width - 400) / 2;"));
		// A zero width gives no script.
		assertEquals("", utils.centerOpen("/pop.do", 0, 300));
	}

	@Test
	void removeTagSkipsTagsAndQuotedValues() {
		assertEquals("bold and plain", utils.removeTag("<b class='x'>bold</b> and <br/>plain"));
		// A '>' inside a quoted attribute value does not end the tag.
		assertEquals("x", utils.removeTag("<a title=\"1>0\">x</a>"));
		assertEquals("x", utils.removeTag("<'>'>x"));
		assertEquals("x", utils.removeTag("<\">\">x"));
		assertEquals("", utils.removeTag(null));
	}

	@Test
	void nullAndZeroDefaults() {
		// The text forms trim their input and treat blank text as missing.
		assertEquals("d", Utils.nvl(" ", "d"));
		assertEquals("a", Utils.nvl(" a ", "d"));
		assertEquals("", Utils.nvl(null));
		// The numeric forms treat zero as missing.
		assertEquals(5, Utils.nvl(0, 5));
		assertEquals(3, Utils.nvl(3, 5));
		assertEquals(3, Utils.nvl(3));
		// The int-from-text form treats only empty text as missing; blank text is parsed and
		// throws.
		assertEquals(7, Utils.nvl("", 7));
		assertEquals(12, Utils.nvl("12", 7));
		assertThrows(NumberFormatException.class, () -> Utils.nvl(" ", 7));
		assertEquals(5L, Utils.nvl(0L, 5L));
		assertEquals(4L, Utils.nvl(4L));
		assertEquals(1.5f, Utils.nvl(0f, 1.5f));
		assertEquals(2.5f, Utils.nvl(2.5f));
		assertEquals(2.5, Utils.nvl(0d, 2.5));
		assertEquals(0.0, Utils.nvl(0d));
		assertEquals(12, utils.parseInt("12"));
		assertThrows(NumberFormatException.class, () -> utils.parseInt(null));
	}

	@Test
	void requestCookieIsDecodedAndTrimmed() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// A missing cookie reads as empty text.
		assertEquals("", Utils.getCookie(request, "jlsdept"));
		request.setCookies(new Cookie("jlsdept", "1"), new Cookie("cookieuserid", "kim+js%21+"));
		// Values are URL-decoded, with '+' turned into a space and the trailing space trimmed.
		assertEquals("kim js!", Utils.getCookie(request, "cookieuserid"));
		assertEquals("", Utils.getCookie(request, "jlspi"));
	}

	@Test
	void busTimetableSlots() {
		BusTimetableVo vo = new BusTimetableVo();
		vo.setTime01("08:10");
		vo.setTime03("13:40");
		vo.setTime10("18:00");
		// Only non-null slots count: 1, 3 and 10 give 3.
		assertEquals(3, Utils.countTimeTable(vo));
		assertEquals("13:40", Utils.getTimeTable(vo, 3));
		assertEquals("18:00", Utils.getTimeTable(vo, 10));
		// An unset slot in range gives null; a slot past 10 gives empty text.
		assertNull(Utils.getTimeTable(vo, 2));
		assertEquals("", Utils.getTimeTable(vo, 11));
	}

	@Test
	void domainAndLookups() {
		// The leading www, the path and the query are dropped, leaving a domain prefixed with a
		// dot.
		assertEquals(".learnsite.example", Utils.getDomain("http://www.learnsite.example/main.do?a=1"));
		assertEquals(".learnsite.example", Utils.getDomain("https://learnsite.example?a=1"));
		// localhost with a port reduces to a lone dot.
		assertEquals(".", Utils.getDomain("http://localhost:8080/"));
		assertEquals(0, utils.size(null));
		assertEquals(2, utils.size(new String[] { "a", "b" }));
		assertEquals("b", utils.getObject(new String[] { "a", "b" }, 1));
		// An index past the end gives null.
		assertNull(utils.getObject(new String[] { "a" }, 1));
		assertEquals(2, utils.getIndex("abc", "c"));
	}
}
