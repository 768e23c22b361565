/*
 * Classifies the requesting client's operating system from the User-Agent header and returns a
 * short code such as win7, iphone or other. Desktop tokens are searched first, then mobile tokens,
 * and the first token found as a substring is translated through the lookup map.
 */
package ixdano.util;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

public class CheckOS {
	public static String returnClientOs(HttpServletRequest request) {
		String ua = request.getHeader("User-Agent");
		String return_os = null;
		String[] os_list = {
				"Windows 98",		// 1. 윈도우 98
		        "Windows NT 5.0",	// 2. 윈도우 2000
		        "Windows NT 5.1",	// 3. 윈도우 XP
		        "Windows NT 5.2",	// 4. 윈도우 2003 server
		        "Windows NT 6.0",	// 5. 윈도우 Vista / 2008 server
		        "Windows NT 6.1",	// 6. 윈도우 7
		        "Windows NT 6.2",	// 7. 윈도우 8
		        "Macintosh"			// 8. 맥킨토시
		};
		String[] mobile_list={
				"Android",	// 9. Android
				"iPhone",	// 10. Iphone
				"iPad",		// 11. Ipad
				"iPod",		// 12. Ipod
				"BlackBerry"// 13. BlackBerry;
		};
		HashMap<String, String> map = new HashMap<String, String>(13);  

		map.put("Windows 98", "win98");
		map.put("Windows NT 5.0", "win2k");
		map.put("Windows NT 5.1", "winxp");
		map.put("Windows NT 5.2", "w2003");
		map.put("Windows NT 6.0", "vista");
		map.put("Windows NT 6.1", "win7");
		map.put("Windows NT 6.2", "win8");
		map.put("Macintosh", "mac");
		map.put("Android", "andro");
		map.put("iPhone", "iphone");
		map.put("iPad", "ipad");
		map.put("iPod", "ipod");
		map.put("BlackBerry", "berry");
		

		// Array order decides overlaps: a header containing both Macintosh and iPad yields mac,
		// because the desktop list is scanned before the mobile one.
		for(String str : os_list){
			if(StringUtils.contains(ua,str)){
				return_os = map.get(str);
				break;
			}
		}
		//모바일기기 판별
		if(return_os==null){
			for(String str : mobile_list){
				if(StringUtils.contains(ua,str)){
					return_os = map.get(str);
					break;
				}
			}
		}
		// A missing header (null ua) matches nothing, since StringUtils.contains returns false for
		// null, so it ends here as other.
		if(return_os==null){
			return_os = "other";
		}
		return return_os;
	}
}
