/*
 * Exercises CookieUtil's writers and readers against mock requests and responses: the jlsuser
 * login cookie built from a member object or a map, cookies with any name and domain, changing one
 * key in place, deletion with a redirect, and the two thirty-day cookies. JUnit makes a new
 * instance for each test, so every test starts with its own empty request and response.
 */
package ixdano.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixdano.etc.UsUserVo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

class CookieUtilTest {

	private final MockHttpServletRequest request = new MockHttpServletRequest();
	private final MockHttpServletResponse response = new MockHttpServletResponse();

	/**
	 * Cookie values are URL-encoded key=value pairs joined by '&'; comparing them as a set ignores
	 * the order in which they were written.
	 */
	private static Set<String> pairs(Cookie cookie) {
		return new HashSet<>(Arrays.asList(Utils.getInstance().urldecode(cookie.getValue()).split("&")));
	}

	/**
	 * Takes alternating key and value arguments; an odd count reads past the end of the array and
	 * throws.
	 */
	private static HashMap<String, String> map(String... keyValues) {
		HashMap<String, String> map = new HashMap<>();
		for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
		return map;
	}

	@Test
	void loginCookieFromMemberReadsBackWithSeqInClear() throws Exception {
		UsUserVo vo = new UsUserVo();
		vo.setUserSeq("100234");
		vo.setUserId("kimjs");
		vo.setUserNm("김지수");
		vo.setGtGrade("G03");
		vo.setLoginDeptSeq(17);
		request.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; Win64; x64)");

		CookieUtil.setJLSUser(vo, request, response);

		Cookie cookie = response.getCookie("jlsuser");
		assertEquals(".learnsite.example", cookie.getDomain());
		assertEquals("/", cookie.getPath());
		// The member seq is unreadable both in the raw cookie and in its decoded text, and appears
		// only after getCookie.
		assertFalse(cookie.getValue().contains("100234"));
		assertFalse(CookieUtil.getCookieStr(new Cookie[] { cookie }, "jlsuser").contains("100234"));

		// getCookie skips cookies with other names and returns the pairs with USER_SEQ decrypted.
		CustomProp prop = CookieUtil.getCookie(new Cookie[] { new Cookie("other", "x"), cookie }, "jlsuser");
		assertEquals("100234", prop.get("USER_SEQ"));
		assertEquals("kimjs", prop.get("USER_ID"));
		assertEquals("김지수", prop.get("USER_NM"));
		assertEquals("G03", prop.get("GT_GRADE"));
		assertEquals("17", prop.get("LOGIN_DEPT_SEQ"));
		// A field that was never set is written as the text null, not left out.
		assertEquals("null", prop.get("USER_NM_EN"));
		// OS_VER comes from the request's User-Agent, not from the member object.
		assertEquals("win7", prop.get("OS_VER"));
	}

	@Test
	void getCookieGivesNullWhenAbsentOrForASeqItCannotDecrypt() throws Exception {
		assertNull(CookieUtil.getCookie(new Cookie[] { new Cookie("jlspi", "a") }, "jlsuser"));
		assertNull(CookieUtil.getCookie(null, "jlsuser"));
		// A USER_SEQ that is not valid ciphertext gives null rather than an exception.
		assertNull(CookieUtil.getCookie(new Cookie[] { new Cookie("jlsuser", "USER_SEQ%3Dplain%26USER_ID%3Dkim") }, "jlsuser"));
	}

	@Test
	void loginCookieFromMap() throws Exception {
		CookieUtil.setJLSUser(map("USER_ID", "kimjs", "OS_VER", "mac"), request, response);
		Cookie cookie = response.getCookie("jlsuser");
		assertEquals(".learnsite.example", cookie.getDomain());
		// The map version writes exactly the given pairs and adds no OS_VER from the request.
		assertEquals(new HashSet<>(Arrays.asList("USER_ID=kimjs", "OS_VER=mac")), pairs(cookie));
	}

	@Test
	void cookieStrIsDecodedOrNull() throws Exception {
		Cookie[] cookies = { new Cookie("jlspi", "PR%3D1%26PU%3D%ED%95%9C ") };
		// The value is URL-decoded and its trailing space is trimmed.
		assertEquals("PR=1&PU=한", CookieUtil.getCookieStr(cookies, "jlspi"));
		assertNull(CookieUtil.getCookieStr(cookies, "jlsuser"));
	}

	@Test
	void anyCookieFromMap() throws Exception {
		CookieUtil.setCookie("jlsevent", ".event.example", map("EV", "3", "NM", "봄"), response);
		Cookie cookie = response.getCookie("jlsevent");
		assertEquals(".event.example", cookie.getDomain());
		assertEquals("/", cookie.getPath());
		assertEquals(new HashSet<>(Arrays.asList("EV=3", "NM=봄")), pairs(cookie));
	}

	@Test
	void addJLSUserCookieChangesOrAddsAKey() throws Exception {
		// The request carries a jlsuser cookie whose value is URL-encoded but not encrypted.
		request.setCookies(new Cookie("jlsuser", Utils.getInstance().urlencode("USER_ID=kim&GT_GRADE=G03")));
		assertTrue(CookieUtil.addJLSUserCookie("GT_GRADE", "G04", request, response));
		// Each call starts from the request cookie, not from the response, so this second cookie
		// still holds G03 from the request plus the new STD_YN.
		assertTrue(CookieUtil.addJLSUserCookie("STD_YN", "1", request, response));

		Cookie[] written = response.getCookies();
		assertEquals(".learnsite.example", written[0].getDomain());
		assertEquals(new HashSet<>(Arrays.asList("USER_ID=kim", "GT_GRADE=G04")), pairs(written[0]));
		assertEquals(new HashSet<>(Arrays.asList("USER_ID=kim", "GT_GRADE=G03", "STD_YN=1")), pairs(written[1]));

		// An existing key with an empty value is replaced, not written twice.
		request.setCookies(new Cookie("jlsuser", Utils.getInstance().urlencode("USER_ID=kim&STD_YN=")));
		assertTrue(CookieUtil.addJLSUserCookie("STD_YN", "1", request, response));
		assertEquals(new HashSet<>(Arrays.asList("USER_ID=kim", "STD_YN=1")), pairs(response.getCookies()[2]));
	}

	@Test
	void addJLSUserCookieRefusesEmptyKeyOrValue() throws Exception {
		assertFalse(CookieUtil.addJLSUserCookie("GT_GRADE", "", request, response));
		assertFalse(CookieUtil.addJLSUserCookie(null, "G04", request, response));
		// Refused calls write no cookie at all.
		assertEquals(0, response.getCookies().length);
	}

	@Test
	void deleteCookieExpiresItAndRedirects() {
		CookieUtil.deleteCookie(response);
		// A max age of zero makes the browser drop the cookie; it is written with the same domain
		// the cookie was set with.
		assertEquals(0, response.getCookie("jlsuser").getMaxAge());
		assertEquals(".learnsite.example", response.getCookie("jlsuser").getDomain());
		// With no URL given, the redirect goes to the site root.
		assertEquals("/", response.getRedirectedUrl());

		MockHttpServletResponse named = new MockHttpServletResponse();
		CookieUtil.deleteCookie("jlspi", ".learnsite.example", named);
		assertEquals(0, named.getCookie("jlspi").getMaxAge());
		assertEquals("/", named.getRedirectedUrl());

		MockHttpServletResponse toUrl = new MockHttpServletResponse();
		CookieUtil.deleteCookie("jlspi", ".learnsite.example", "/login.do", toUrl);
		assertEquals(0, toUrl.getCookie("jlspi").getMaxAge());
		assertEquals("/login.do", toUrl.getRedirectedUrl());

		MockHttpServletResponse noUrl = new MockHttpServletResponse();
		// A null URL also falls back to the root.
		CookieUtil.deleteCookie("jlspi", ".learnsite.example", null, noUrl);
		assertEquals("/", noUrl.getRedirectedUrl());
	}

	@Test
	void deptAndSavedIdKeptThirtyDays() throws Exception {
		CookieUtil.setDeptCookie("17", response);
		CookieUtil.setUserid("kimjs", response);
		assertEquals("17", response.getCookie("jlsdept").getValue());
		assertEquals("kimjs", response.getCookie("cookieuserid").getValue());
		// Thirty days in seconds: 60 × 60 × 24 × 30 = 2,592,000.
		assertEquals(60 * 60 * 24 * 30, response.getCookie("jlsdept").getMaxAge());
		assertEquals(60 * 60 * 24 * 30, response.getCookie("cookieuserid").getMaxAge());
	}
}
