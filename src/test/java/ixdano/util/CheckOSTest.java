/*
 * Checks which operating system name CheckOS gives for the User-Agent header of a mock request.
 */
package ixdano.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class CheckOSTest {

	private static String os(String userAgent) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// Null leaves the header out, to test a request that has none.
		if (userAgent != null) request.addHeader("User-Agent", userAgent);
		return CheckOS.returnClientOs(request);
	}

	@Test
	void tellsTheClientOs() {
		// Windows NT 6.1 maps to win7; an agent that matches nothing, or no agent at all, gives
		// other.
		assertEquals("win7", os("Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36"));
		assertEquals("iphone", os("Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X)"));
		assertEquals("other", os("Mozilla/5.0 (X11; Linux x86_64)"));
		assertEquals("other", os(null));
	}

	@Test
	void desktopListWinsOverMobileList() {
		// an iPad that reports itself as Macintosh is told as mac, the desktop list being read first
		assertEquals("mac", os("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15) iPad"));
	}
}
