/*
 * Tests EducostPayment: the unpaid-tuition state map of a member, and writing a map as the jlspi
 * cookie, or writing nothing when the map is null.
 */
package ixdano.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import standin.OracleStandIn;

class EducostPaymentTest {

	@Test
	void payStateOfAMemberInArrearsAndOfOneWhoPaid() throws Exception {
		try (Connection conn = OracleStandIn.open()) {
			String charge = "INSERT INTO TB_MO_CHARGE_USER (USER_CHARGE_SEQ, USER_SEQ, CHARGE_MONTH, AMOUNT, DC_AMOUNT) VALUES (?, ?, ?, ?, ?)";
			String payment = "INSERT INTO TB_MO_PAYMENT (USER_CHARGE_SEQ, AMOUNT, GT_PAYMENT_INOUT) VALUES (?, ?, ?)";
			// Last month, 3001 was charged 30000, paid 10000 and got a 5000 refund, which leaves
			// 30000 − 10000 + 5000 = 25000 unpaid.
			DataUtilTest.insert(conn, charge, 1, "3001", DataUtilTest.month(-1), 30000, 0);
			DataUtilTest.insert(conn, payment, 1, 10000, "PA5001");
			DataUtilTest.insert(conn, payment, 1, -5000, "PA5002");
			// A null discount counts as zero, so the full 100000 is unpaid.
			DataUtilTest.insert(conn, charge, 2, "3001", DataUtilTest.month(0), 100000, null);
			// Next month's charge is not yet due and stays out of the totals.
			DataUtilTest.insert(conn, charge, 3, "3001", DataUtilTest.month(1), 90000, 0);
			DataUtilTest.insert(conn, charge, 4, "3002", DataUtilTest.month(0), 50000, 5000);
			DataUtilTest.insert(conn, payment, 4, 45000, "PA5001");

			// PV 125000 = 25000 + 100000, spread over PL 2 months.
			assertEquals(Map.of("PR", "1", "PU", "3001", "PV", "125000", "PL", "2"), EducostPayment.getEducostPayState(conn, "3001"));
			// 3002 owes 50000 − 5000 − 45000 = 0, so PR is 0 and PU is the text null.
			assertEquals(Map.of("PR", "0", "PU", "null", "PV", "0", "PL", "0"), EducostPayment.getEducostPayState(conn, "3002"));
		}
	}

	@Test
	void payCookieHoldsTheMapsPairs() throws Exception {
		HashMap<String, String> map = new HashMap<>();
		map.put("PR", "1");
		MockHttpServletResponse response = new MockHttpServletResponse();
		assertTrue(EducostPayment.createPayCookie(map, new MockHttpServletRequest(), response));
		Cookie cookie = response.getCookie("jlspi");
		assertEquals(".learnsite.example", cookie.getDomain());
		// The cookie holds the map's pairs as key=value text.
		assertEquals("PR=1", CookieUtil.getCookieStr(new Cookie[] { cookie }, "jlspi"));
	}

	@Test
	void nullMapWritesNoCookie() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		assertFalse(EducostPayment.createPayCookie(null, new MockHttpServletRequest(), response));
		assertEquals(0, response.getCookies().length);
	}
}
