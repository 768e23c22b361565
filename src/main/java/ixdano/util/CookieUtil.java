package ixdano.util;

import ixdano.etc.UsUserVo;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

/**
 * <p>쿠키를 설정하고 리턴한다.</p>
 * @description : CookieUtil
 */
public class CookieUtil {
	
	/**
	 * <p>JLSUser 쿠키를 설정한다.</p>
	 * 
	 * @param UsUserVo vo
	 * @param HttpServletResponse response
	 * @return
	 * @throws Exception
	 */
	public static void setJLSUser(UsUserVo vo, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		Utils utils = Utils.getInstance();
		
		// 쿠키에 넣을 사용자정보는 간단하게만
		String ckStr = new StringBuilder(
				"USER_SEQ=").append(AesUtil.encrypt(vo.getUserSeq()))
				.append("&USER_ID=").append(vo.getUserId())
				.append("&USER_NM=").append(vo.getUserNm())
				.append("&USER_NM_EN=").append(vo.getUserNmEn()) // 영문이름
				.append ("&GT_USER_TYPE=").append(vo.getGtUserType())			// user_type				
				.append ("&GT_USER_STATE=").append(vo.getGtUserState())			// user_status				
				.append ("&GT_SCHOOL_TYPE=").append(vo.getGtSchoolType())		// school_type				
				.append ("&GT_GRADE=").append(vo.getGtGrade())					// grade			
				.append ("&LOGIN_DEPT_SEQ=").append(vo.getLoginDeptSeq())					// login dept	 
				.append ("&GT_COURSE=").append(vo.getUnCourse())				// course
				.append ("&CHESS_GRADE=").append(vo.getChessGrade())			// 체스레벨
				.append ("&STD_YN=").append(vo.getStdYn())
				.append ("&OS_VER=").append(CheckOS.returnClientOs(request))
				.toString();
				
		// 쿠키 생성
		Cookie cookie = new Cookie("jlsuser",utils.urlencode(ckStr));
		cookie.setDomain(".learnsite.example");
		cookie.setPath("/");
		
		response.addCookie(cookie);
	}
	
	/**
	 * <p>JLSUser 쿠키를 설정한다.</p>
	 * 
	 * @param HashMap cookieMap
	 * @param HttpServletResponse response
	 * @return
	 * @throws Exception
	 */
	public static void setJLSUser(HashMap cookieMap, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		Utils utils = Utils.getInstance();
		
		String ckStr = "";
		Iterator<String> itKey = cookieMap.keySet().iterator();
		Iterator<String> itValue = cookieMap.values().iterator();
		
		while(itKey.hasNext()) {
			while(itValue.hasNext()){
				ckStr += itKey.next() + "=" + itValue.next();
				if(itValue.hasNext()) ckStr += "&";
			}
		}
		
		// 쿠키 생성
		Cookie cookie = new Cookie("jlsuser",utils.urlencode(ckStr));
		cookie.setDomain(".learnsite.example");
		cookie.setPath("/");
		
		response.addCookie(cookie);
	}	
	
	/**
	 * <p>쿠키스트링을 받아 CustomProp에액객체로 리턴한다.</p>
	 * 
	 * @param String 
	 * @return
	 * @throws Exception
	 */	
	public static CustomProp getCookie(Cookie[] cookie,String cn) throws IOException, Exception {

		String jlsString = "";
		String[] jlsUser = null;
		String ckStr = "";
		CustomProp prop = null;
		
		if (cookie != null)
		{
			if ((ckStr=getCookieStr(cookie, cn)) != null) {
				jlsUser = ckStr.split("&");
				
				for (int i = 0; i < jlsUser.length; i++) 
					jlsString += jlsUser[i].trim() + "\n";

				prop = new CustomProp(new Properties());
				prop.load(new StringReader(jlsString));
					
				try {
					
					if(StringUtils.isNotEmpty(prop.get("USER_SEQ"))) {
						prop.set("USER_SEQ",AesUtil.decrypt(prop.get("USER_SEQ")));
					}
					return prop;
					
				} catch (Exception e) {
					return null;
				}
				
				
			}
		}
		return null;
	}	

	/**
	 * <p>쿠키를 설정한다.</p>
	 * 
	 * @param String cookieName
	 * @param String cookieDomain
	 * @param HashMap<String, String> cookieMap
	 * @param HttpServletResponse response
	 * @return
	 * @throws Exception
	 */
	public static void setCookie(String cookieName, String cookieDomain, HashMap<String, String> cookieMap, HttpServletResponse response) throws Exception
	{
		Utils utils = Utils.getInstance();
		
		String ckStr = "";
		Iterator<String> itKey = cookieMap.keySet().iterator();
		Iterator<String> itValue = cookieMap.values().iterator();
		
		while(itKey.hasNext()) {
			while(itValue.hasNext()){
				ckStr += itKey.next() + "=" + itValue.next();
				if(itValue.hasNext()) ckStr += "&";
			}
		}	
		
		for( Map.Entry<String, String> elem : cookieMap.entrySet() ){
            System.out.println(elem.getKey() +" : "+ elem.getValue());
        }
		
		// 쿠키 생성
		Cookie cookie = new Cookie(cookieName,utils.urlencode(ckStr));
		cookie.setDomain(cookieDomain);
		cookie.setPath("/");
		
		response.addCookie(cookie);
	}
	
	/**
	 * <p>쿠키값을 리턴한다.</p>
	 * 
	 * @param Cookie[] cookie
	 * @param String cn
	 * @return
	 * @throws Exception
	 */	
	public static String getCookieStr(Cookie[] cookie,String cn) throws Exception 
	{
		Utils utils = Utils.getInstance();
		String result = null;
		
		for (int i = 0; i < cookie.length; i++) 
		{
			if ((cookie[i].getName()).equals(cn))
			{
				result = utils.urldecode(cookie[i].getValue().trim());
				break;
			}
		}
		
		return result;
	}	
	
	/**
	 * <p>유저쿠키의 특정키값을 수정한다. </p>
	 * 
	 * @param String key
	 * @param String value
	 * @return
	 * @throws Exception
	 */
	public static boolean addJLSUserCookie(String key, String value, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		if(StringUtils.isEmpty(key)||StringUtils.isEmpty(value)) return false;
		
		Utils utils = Utils.getInstance();
		
		Cookie[] cookie = request.getCookies();
		String str = "";
		String[] strArray = null;
		String[] tempArr = null;
		String ckStr = "";
		boolean flag = false;
		
		if (cookie != null)
		{
			if ((ckStr = getCookieStr(cookie, "jlsuser")) != null) {
				strArray = ckStr.split("&");
				
				for (int i = 0; i < strArray.length; i++) 
				{
					tempArr = strArray[i].split("=", -1);
					if(StringUtils.equals(tempArr[0], key)) {
						flag=true;
					}
					if(StringUtils.equals(tempArr[0], key) && !StringUtils.equals(tempArr[1],value)){
						//key=value
						str+=key+"="+value+"&";
					}else{
						str += strArray[i].trim() + "&";
					}
				}
			}
		}

		if (!flag) {
			str += key+"="+value+"&";
		}
			// 쿠키 생성
			Cookie jlsUser = new Cookie("jlsuser",utils.urlencode(str));
			jlsUser.setDomain(".learnsite.example");
			jlsUser.setPath("/");
			
			// 쿠키 굽기
			response.addCookie(jlsUser);
			
			return true;
	}
	
	/**
	 * <p>쿠키정보 삭제 후 메인페이지로 이동한다.</p>
	 * 
	 * @param HttpServletResponse response
	 * @return
	 * @throws Exception
	 */
	public static void deleteCookie(HttpServletResponse response)
	{
		try{
			Cookie cookie = new Cookie("jlsuser", "");
			cookie.setDomain(".learnsite.example");
			cookie.setPath("/");
			cookie.setMaxAge(0);
			response.addCookie(cookie);
			
			// 메인페이지로 이동한다.
			response.sendRedirect("/");
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * <p>쿠키정보 삭제 후 메인페이지로 이동한다.</p>
	 * 
	 * @param HttpServletResponse response
	 * @return
	 * @throws Exception
	 */
	public static void deleteCookie(String cookieName, String domainName, HttpServletResponse response)
	{
		try{
			Cookie cookie = new Cookie(cookieName, "");
			cookie.setDomain(domainName);
			cookie.setPath("/");
			cookie.setMaxAge(0);
			response.addCookie(cookie);
			
			// 메인페이지로 이동한다.
			response.sendRedirect("/");
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}	
	
	/**
	 * <p>쿠키정보삭제 후 특정페이지로 이동한다.</p>
	 * 
	 * @param HttpServletResponse response
	 * @param String url						url이 null일경우는 "/"으로 처리.
	 * @return
	 * @throws Exception
	 */
	public static void deleteCookie(String cookieName, String domainName, String redirectUrl, HttpServletResponse response)
	{
		try{
			Cookie cookie = new Cookie(cookieName, "");
			cookie.setDomain(domainName);
			cookie.setPath("/");
			cookie.setMaxAge(0);
			response.addCookie(cookie);
			
			// 지정 페이지(없으면 메인페이지)로 이동한다.
			if(redirectUrl!=null) {
				response.sendRedirect(redirectUrl);	
			}else{
				response.sendRedirect("/");
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * 유저가 삭제한 학원코드 쿠키에 저장
	 * @param deptSeq
	 * @param response
	 * @throws Exception
	 */
	public static void setDeptCookie(String deptSeq,HttpServletResponse response) throws Exception {
		Cookie cookie = new Cookie("jlsdept", deptSeq);
		cookie.setPath("/");
		cookie.setMaxAge(60*60*24*30);
		response.addCookie(cookie);
	}
	public static void setUserid(String saveId, HttpServletResponse response) throws Exception {
		Cookie cookie = new Cookie("cookieuserid", saveId);
		cookie.setPath("/");
		cookie.setMaxAge(60*60*24*30);
		response.addCookie(cookie);
	}
}
