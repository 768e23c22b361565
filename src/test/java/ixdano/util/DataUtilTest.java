/*
 * Tests DataUtil's database helpers on a fresh in-memory UAIMS database for each test: stamping
 * the last login, telling a dormant member, and collecting a parent's children who owe tuition
 * this month or next. The static insert and month helpers are also used by EducostPaymentTest.
 */
package ixdano.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gojls.vo.mypage.ClsUserVo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Calendar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.OracleStandIn;

class DataUtilTest {

	private Connection conn;

	/** Runs one INSERT with its values as parameters. */
	static void insert(Connection conn, String sql, Object... values) throws SQLException {
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			// JDBC parameters are numbered from 1.
			for (int i = 0; i < values.length; i++) pstmt.setObject(i + 1, values[i]);
			pstmt.executeUpdate();
		}
	}

	/** yyyyMM of the month offset months from this one. */
	static String month(int offset) {
		Calendar day = Calendar.getInstance();
		// Adding months lands in the target month even when the day is clamped, as when one month
		// is added to 31 January.
		day.add(Calendar.MONTH, offset);
		return new SimpleDateFormat("yyyyMM").format(day.getTime());
	}

	@BeforeEach
	void open() throws SQLException {
		// open rebuilds the schema, so each test starts with empty tables.
		conn = OracleStandIn.open();
	}

	@AfterEach
	void close() throws SQLException {
		conn.close();
	}

	@Test
	void updateLoginTsRecordsTodayForAKnownMember() throws SQLException {
		insert(conn, "INSERT INTO TB_US_USER (USER_SEQ) VALUES (?)", "1001");
		assertEquals(1, DataUtil.updateLoginTs(conn, "1001"));
		// An unknown seq updates no row and returns 0.
		assertEquals(0, DataUtil.updateLoginTs(conn, "9999"));
		try (ResultSet rs = conn.createStatement().executeQuery("SELECT LAST_LOGIN_TS FROM TB_US_USER")) {
			rs.next();
			// Only the date of the stamp is compared, since the test cannot know its exact time.
			assertEquals(LocalDate.now(), rs.getTimestamp(1).toLocalDateTime().toLocalDate());
		}
	}

	@Test
	void gapMonthTellsADormantMember() throws SQLException {
		insert(conn, "INSERT INTO TB_US_USER (USER_SEQ, LAST_LOGIN_TS) VALUES (?, ?)", "1001", Timestamp.valueOf(LocalDateTime.now().minusDays(61)));
		insert(conn, "INSERT INTO TB_US_USER (USER_SEQ) VALUES (?)", "1002");
		// A login 61 days ago covers two 30-day blocks.
		assertTrue(DataUtil.gapMonth(conn, "1001", 2));
		DataUtil.updateLoginTs(conn, "1002");
		assertFalse(DataUtil.gapMonth(conn, "1002", 1));
		// An unknown member is not dormant, even for a zero-month gap.
		assertFalse(DataUtil.gapMonth(conn, "9999", 0));
	}

	@Test
	void paymentFlagListsChildrenWithUnpaidTuition() throws SQLException {
		String charge = "INSERT INTO TB_MO_CHARGE_USER (USER_CHARGE_SEQ, USER_SEQ, CHARGE_MONTH, AMOUNT, DC_AMOUNT, GT_CHARGE_CHK, GT_CHARGE_TYPE, CLS_SEQ, AGENDA_SET_SEQ)"
				+ " VALUES (?, ?, ?, ?, ?, 'PA2001', 'PA4001', 10, 5)";
		insert(conn, "INSERT INTO TB_US_USER (USER_SEQ, PARENT_USER_SEQ, BIRTHDAY) VALUES (?, ?, ?)", "2001", "2000", "20150301");
		insert(conn, "INSERT INTO TB_US_USER (USER_SEQ, PARENT_USER_SEQ, BIRTHDAY) VALUES (?, ?, ?)", "2002", "2000", "20130301");
		insert(conn, "INSERT INTO TB_DEPT (DEPT_SEQ, GT_DEPT_OPR_TYPE, GT_DEPT_TYPE) VALUES (1, 'DP4001', 'DP3001')");
		insert(conn, "INSERT INTO TB_CLS_MST (CLS_SEQ, DEPT_SEQ) VALUES (10, 1)");
		// Member 2001 owes for this month and next; 2002's single charge is paid in full by the
		// payment inserted below.
		insert(conn, charge, 1, "2001", month(0), 100000, 0);
		insert(conn, charge, 2, "2001", month(1), 100000, 10000);
		insert(conn, charge, 3, "2002", month(0), 50000, 0);
		insert(conn, "INSERT INTO TB_MO_PAYMENT (USER_CHARGE_SEQ, AMOUNT, GT_PAYMENT_INOUT) VALUES (3, 50000, 'PA5001')");

		ClsUserVo[] due = DataUtil.getPaymentFlag(conn, "2000");
		// A single result holds both counts, one unpaid charge this month and one next month, each
		// naming 2001; the fully paid 2002 does not appear.
		assertEquals(1, due.length);
		assertEquals(1, due[0].getPayTm());
		assertEquals("2001", due[0].getPayTmUserSeq());
		assertEquals(1, due[0].getPayNm());
		assertEquals("2001", due[0].getPayNmUserSeq());
	}
}
