/*
 * Looks up a user's unpaid-fee state through a database function and exposes it as a four-key map.
 * createPayCookie serialises such a map as key=value pairs joined by & into a URL-encoded jlspi
 * cookie for the site domain and path /.
 */
package ixdano.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>JLS 비회원 원비 결제 유틸 클래스</p>
 */
public class EducostPayment {
	
	/**
	 * 
	 * <li>사용자 최대 결제 미납 정보를 가져온다</li>
	 * @param Connection conn
	 * @param String userSeq
	 * @return HashMap<String, String>(4)
	 */
	public static HashMap<String, String> getEducostPayState(Connection conn,String userSeq){
		PreparedStatement pstmt = null;
		ResultSet         rs    = null;
		String sql      = "SELECT UAIMS.NON_PAY_MNG_PKG.FN_GET_NON_PAY_LVL(?) AS PAY_RESULT FROM DUAL";
		String payEducostResult="";
		HashMap<String,String> map = new HashMap<String,String>();
		
		try {
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, userSeq);
			rs = pstmt.executeQuery();
			if(rs.next()) {
				payEducostResult = rs.getString("PAY_RESULT");
			}
			rs.close();
			pstmt.close();
			
			// With a status field of 1 the first four fields are copied verbatim, e.g.
			// "1,123,5000,2" gives PR=1, PU=123, PV=5000, PL=2. No row leaves "", whose single
			// empty field makes parseInt throw, so the catch returns an empty map.
			String[] tempArr = payEducostResult.split(",");
			if(tempArr!=null&&tempArr.length>0){
				if(Integer.parseInt(tempArr[0])==1) {
					map.put("PR", tempArr[0]);
					map.put("PU", tempArr[1]);
					map.put("PV", tempArr[2]);
					map.put("PL", tempArr[3]);
				}else{
					map.put("PR", "0"); //상태값
					map.put("PU", "null"); //유저시퀀스
					map.put("PV", "0"); //미납금액
					map.put("PL", "0"); //단계
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(rs != null) rs.close();
				if(pstmt != null) pstmt.close();
			} catch (Exception e) {e.printStackTrace();}
		}
		return map;
	}
	
	/**
	 * <li>jlspi 쿠키 생성</li>
	 *
	 * @param HashMap<String, String> cookieMap
	 * @param HttpServletRequest request
	 * @param HttpServletResponse response
	 * @return boolean
	 * @throws Exception
	 */
	public static boolean createPayCookie(HashMap<String, String> cookieMap, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// A null map writes no cookie and reports false.
		if(cookieMap==null) return false;
		Utils utils = Utils.getInstance();
		String ckStr = "";
		
		Iterator<String> itKey = cookieMap.keySet().iterator();
		Iterator<String> itValue = cookieMap.values().iterator();
		// Keys and values are walked in parallel over the same HashMap, whose iteration orders
		// match. & is placed only between pairs, and an empty map yields an empty cookie value.
		while(itKey.hasNext()) {
			while(itValue.hasNext()){
				ckStr += itKey.next() + "=" + itValue.next();
				if(itValue.hasNext()) ckStr += "&";
			}
		}
		// 쿠키 생성
		Cookie cookie = new Cookie("jlspi",utils.urlencode(ckStr));
		cookie.setDomain(".learnsite.example");
		cookie.setPath("/");
		
		// 쿠키 굽기
		response.addCookie(cookie);
		return true;
	}
}
