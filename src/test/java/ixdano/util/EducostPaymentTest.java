package ixdano.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

class EducostPaymentTest {

	@Test
	void payCookieHoldsTheMapsPairs() throws Exception {
		HashMap<String, String> map = new HashMap<>();
		map.put("PR", "1");
		MockHttpServletResponse response = new MockHttpServletResponse();
		assertTrue(EducostPayment.createPayCookie(map, new MockHttpServletRequest(), response));
		Cookie cookie = response.getCookie("jlspi");
		assertEquals(".learnsite.example", cookie.getDomain());
		assertEquals("PR=1", CookieUtil.getCookieStr(new Cookie[] { cookie }, "jlspi"));
	}

	@Test
	void nullMapWritesNoCookie() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		assertFalse(EducostPayment.createPayCookie(null, new MockHttpServletRequest(), response));
		assertEquals(0, response.getCookies().length);
	}
}
