/*
 * Runs a login sequence against a fresh in-memory database. It adds a member row, stamps the login
 * time and checks the one-month dormancy gap. It then writes the jlsuser cookie from the member's
 * seq, name and User-Agent, reads that cookie back, and prints its fields with the member's
 * tuition payment state.
 */
package ixdano.example;

import ixdano.etc.UsUserVo;
import ixdano.util.CookieUtil;
import ixdano.util.CustomProp;
import ixdano.util.DataUtil;
import ixdano.util.EducostPayment;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import standin.OracleStandIn;

/**
 * 예제: 서블릿의 로그인 처리처럼 라이브러리를 부른다 (DB는 stubs/의 Oracle 대체).
 * 인자: 학생번호 이름 User-Agent
 */
public class LoginExample {

	public static void main(String[] args) throws Exception {
		// Three arguments are needed, in order; with fewer, the program ends in
		// ArrayIndexOutOfBoundsException.
		String userSeq = args[0];
		try (Connection conn = OracleStandIn.open()) {
			try (PreparedStatement pstmt = conn.prepareStatement("INSERT INTO UAIMS.TB_US_USER (USER_SEQ) VALUES (?)")) {
				pstmt.setString(1, userSeq);
				pstmt.executeUpdate();
			}
			// The login is stamped before gapMonth runs, so a member created a moment ago reads as
			// not dormant.
			DataUtil.updateLoginTs(conn, userSeq);
			boolean dormant = DataUtil.gapMonth(conn, userSeq, 1);

			UsUserVo vo = new UsUserVo();
			vo.setUserSeq(userSeq);
			vo.setUserNm(args[1]);
			MockHttpServletRequest request = new MockHttpServletRequest();
			request.addHeader("User-Agent", args[2]);
			MockHttpServletResponse response = new MockHttpServletResponse();
			CookieUtil.setJLSUser(vo, request, response);
			// The cookie is read straight from the response it was written to, as a browser would
			// send it back.
			CustomProp prop = CookieUtil.getCookie(response.getCookies(), "jlsuser");

			System.out.println("USER_SEQ=" + prop.get("USER_SEQ"));
			System.out.println("USER_NM=" + prop.get("USER_NM"));
			System.out.println("OS_VER=" + prop.get("OS_VER"));
			System.out.println("gapMonth(1)=" + dormant);
			System.out.println("payState=" + EducostPayment.getEducostPayState(conn, userSeq));
		}
	}
}
