/*
 * Static and instance helpers for a servlet web layer, covering URL encoding, day gaps and
 * countdowns between calendar days, Korean-time timestamps, display formatting of numbers, dates
 * and times, HTML text conversion, null and zero defaults, cookie reading and bus timetable slots.
 * Utils holds no mutable state, and its instance methods are reached through the single INSTANCE
 * returned by getInstance. The various gapDate, isBefore and date-string helpers all reduce their
 * input to a Calendar and then funnel into one core overload. Most helpers turn a failing or
 * odd-length input into an empty string, zero or the input unchanged rather than throwing, though
 * several Integer.parseInt paths still throw.
 */
package ixdano.util;

import gojls.vo.branch.BusTimetableVo;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public class Utils
{
	/**
	 * Eagerly created singleton; the private constructor leaves getInstance as the only way to
	 * obtain instance methods.
	 */
	private static final Utils INSTANCE = new Utils();
	
	private Utils()
	{

	}

	public static Utils getInstance()
	{
		return INSTANCE;
	}

	public String encodeKr(String str)
	{
		try
		{
			// Any failure, including a null str, is caught and yields an empty string, so callers
			// cannot tell a failure from empty input.
			return URLEncoder.encode(str, "EUC-KR");
		}
		catch(Exception e)
		{
			return "";
		}
	}

	public String decodeKr(String str)
	{
		try
		{
			return URLDecoder.decode(str, "EUC-KR");
		}
		catch(Exception e)
		{
			return "";
		}
	}
	
	public String urldecode(String str)
	{
		try
		{
			// UTF-8 counterpart of decodeKr; malformed escapes such as a trailing "%" throw inside
			// decode and produce "".
			return URLDecoder.decode(str, "UTF-8");
		}
		catch(Exception e)
		{
			return "";
		}
	}
	
	public String urlencode(String str)
	{
		try
		{
			return URLEncoder.encode(str, "UTF-8");
		}
		catch(Exception e)
		{
			return "";
		}
	}

	public int gapDate(Calendar today, Calendar setday)
	{
		int result = 0;
		// Both calendars are set to midnight in place, which mutates the caller's objects; the
		// result is setday minus today in whole days, positive when setday is later.
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);

		setday.set(Calendar.HOUR_OF_DAY, 0);
		setday.set(Calendar.MINUTE, 0);
		setday.set(Calendar.SECOND, 0);
		setday.set(Calendar.MILLISECOND, 0);
		double basis = 86400000;
		long longgap = setday.getTimeInMillis() - today.getTimeInMillis();
		// The long is divided as a double and rounded, so a day made 23 or 25 hours long by a
		// daylight-saving change still counts as one.
		result = (int)Math.round(longgap / (basis));
		
		return result;
	}
	
	public int gapDate(Date todayDate, Date setdayDate)
	{
		Calendar today = Calendar.getInstance();
		today.setTimeInMillis(todayDate.getTime());
		
		Calendar setday = Calendar.getInstance();
		setday.setTimeInMillis(setdayDate.getTime());
		
		return gapDate(today, setday);
	}
	
	public int gapDate(String todaystr, String setdaystr)
	{
		// Both arguments must be yyyyMMdd strings; any other length returns 0, which is
		// indistinguishable from the same day.
		if(todaystr.length() == 8 && setdaystr.length() == 8)
		{
			Calendar today = Calendar.getInstance();
			today.set(Calendar.YEAR, Integer.parseInt(todaystr.substring(0, 4)));
			// Calendar months are zero-based, so the "MM" field is reduced by one.
			today.set(Calendar.MONTH, Integer.parseInt(todaystr.substring(4, 6)) -1);
			today.set(Calendar.DATE, Integer.parseInt(todaystr.substring(6,8)));
			
			Calendar setday = Calendar.getInstance();
			setday.set(Calendar.YEAR, Integer.parseInt(setdaystr.substring(0, 4)));
			setday.set(Calendar.MONTH, Integer.parseInt(setdaystr.substring(4, 6)) -1);
			setday.set(Calendar.DATE, Integer.parseInt(setdaystr.substring(6,8)));
			
			return gapDate(today, setday);
		}
		else
		{
			return 0;
		}
	}

	public int gapDate(Calendar setDate)
	{
		// Counts days from the current day to setDate, giving 0 for today and 1 for tomorrow.
		return gapDate(Calendar.getInstance(), setDate);
	}
	
	public int gapDate(Date setDate)
	{
		Calendar setday = Calendar.getInstance();
		setday.setTimeInMillis(setDate.getTime());
		
		return gapDate(Calendar.getInstance(), setday);
	}

	public int gapDate(String setStr)
	{
		if(setStr.length() != 8)
		{
			return 0;
		}

		Calendar setday = Calendar.getInstance();
		setday.set(Calendar.YEAR, Integer.parseInt(setStr.substring(0, 4)));
		setday.set(Calendar.MONTH, Integer.parseInt(setStr.substring(4, 6)) - 1);
		setday.set(Calendar.DATE, Integer.parseInt(setStr.substring(6, 8)));
		return gapDate(Calendar.getInstance(), setday);
	}

	public long isBefore(Date date)
	{
		Calendar setday = Calendar.getInstance();
		setday.setTimeInMillis(date.getTime());

		return isBefore(setday);
	}

	public long isBefore(Calendar date)
	{
		Calendar today = Calendar.getInstance();
		// Returns milliseconds until the given moment, positive when it lies in the future and
		// negative once it has passed.
		return date.getTimeInMillis() - today.getTimeInMillis();
	}

	public long isBefore(String yymmdd, String h, String m)
	{
		Calendar setday = Calendar.getInstance();

		// yymmdd is read as yyyyMMdd; h and m are the hour and minute, while seconds keep the
		// current clock value.
		setday.set(Integer.parseInt(yymmdd.substring(0, 4)), Integer
				.parseInt(yymmdd.substring(4, 6)) - 1, Integer.parseInt(yymmdd
				.substring(6, 8)), Integer.parseInt(h), Integer.parseInt(m));
		return isBefore(setday);
	}

	public boolean newflag(Date dat)
	{
		boolean result = false;
		Calendar setday = Calendar.getInstance();
		Calendar cutoff = Calendar.getInstance();
		setday.setTime(dat);
		// The cutoff is now minus three days at the same clock time; the lenient Calendar carries
		// a negative day back into the previous month.
		cutoff.set(Calendar.DATE, cutoff.get(Calendar.DATE)-3);
		
		// True only when dat is strictly after that cutoff.
		if(setday.getTimeInMillis()>cutoff.getTimeInMillis())
		{
			result = true;
		}
		else
		{
			result = false;
		}
		return result;
	}

	
	public boolean ingflag(String start, String end)
	{
		boolean result = false;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String todayStr = sdf.format(new Date());
		
		// yyyyMMdd strings compare as integers in calendar order, so this is an inclusive check
		// that today lies within start through end.
		if(Integer.parseInt(todayStr) >= Integer.parseInt(start) && Integer.parseInt(todayStr) <= Integer.parseInt(end))
		{
			result = true;
		}
		
		return result;
	}

	public String setBold(String str, int flag)
	{
		if(flag == 1)
		{
			str = "<strong>" + str + "</strong>";
		}

		return str;
	}

	public static String getMondayName(String dateStr)
	{
		// Ordered so that Calendar.DAY_OF_WEEK, which runs 1 for Sunday through 7 for Saturday,
		// maps to index 0 through 6.
		String[] weekdayNames =
		{ "일", "월", "화", "수", "목", "금", "토" };
		if (dateStr != null && dateStr.length() == 8)
		{
			Calendar date = Calendar.getInstance();
			date.set(Integer.parseInt(dateStr.substring(0, 4)), Integer
					.parseInt(dateStr.substring(4, 6)) - 1, Integer
					.parseInt(dateStr.substring(6, 8)), 0, 0);
			int weekday = date.get(Calendar.DAY_OF_WEEK);
			return weekdayNames[weekday - 1];
		}
		else
		{
			// A null or non-eight-character input yields an empty name instead of throwing.
			return "";
		}
	}

	public static String getMondayName(Date date)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return getMondayName(sdf.format(date));
	}

	public String plusMin(String si, String bun, int runtime)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		Calendar date = Calendar.getInstance();
		// A fixed dummy day is used so that only hours and minutes matter; for example, si "23",
		// bun "50" and runtime 20 rolls over to "00:10".
		date.set(2000, 1, 1, Integer.parseInt(si), Integer.parseInt(bun), 0);
		date.set(Calendar.MINUTE, date.get(Calendar.MINUTE) + runtime);
		return sdf.format(date.getTime());
	}

	/**
	 * Returns 0 when setdata, given as yyyyMMdd, is today, -1 when it is in the past and 1 when it
	 * is in the future.
	 */
	public int isResult(String setdata)
	{
		int result = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Calendar thisday = Calendar.getInstance();
		thisday.set(Calendar.HOUR, 0);
		thisday.set(Calendar.MINUTE, 0);
		thisday.set(Calendar.SECOND, 0);
		// Only the yyyyMMdd text is compared, so the time fields cleared above do not affect the
		// result.
		String thisstr = sdf.format(thisday.getTime());

		Calendar setday = Calendar.getInstance();
		setday.set(Integer.parseInt(setdata.substring(0, 4)), Integer
				.parseInt(setdata.substring(4, 6)) - 1, Integer.parseInt(setdata
				.substring(6, 8)), 0, 0, 0);
		String setstr = sdf.format(setday.getTime());

		if(thisstr.equals(setstr))
		{
			result = 0;
		}
		else if(Integer.parseInt(thisstr)>Integer.parseInt(setstr))
		{
			result = -1;
		}
		else{
			result = 1;
		}

		return result;
	}
	
	public String nformat(double data)
	{
		NumberFormat nf = NumberFormat.getInstance();
		// The default-locale NumberFormat groups thousands and keeps at most three fraction
		// digits.
		return nf.format(data);
	}

	public String nformat(double data, int size)
	{
		// size sets the maximum number of fraction digits; for example, 1234.5678 with size 2
		// gives the pattern "###,###.##" and the text "1,234.57".
		String pattern = "###,###.";
		for(int i=0;i<size;i++)
			pattern += "#";
		DecimalFormat df = new DecimalFormat(pattern);
		return df.format(data);
	}

	public int gformat(double data)
	{
		// The cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
		return (int)data;
	}

	public int getIndex(String data, String str)
	{
		return data.indexOf(str);
	}

	public int mgformat(double data)
	{
		int result = 0;
		// Yields the remainder to 100 for positive values, so 37.8 gives 62, and 0 for zero or
		// negative input.
		if(data>0)
		{
			result = (int)(100 - data);
		}
		return result;
	}
	
	public static String dformat(String data)
	{
		if(data == null)
			return "";
		
		String result = "";
		if(data.length() != 8)
		{
			result = data;
		}
		else
		{
			// Inserts dashes into an eight-character value; any other length, including an empty
			// string, is returned unchanged.
			result = data.substring(0, 4) + "-" + data.substring(4, 6) + "-" + data.substring(6, 8);
		}
		return result;
	}
	
	public static String dmformat(String data)
	{
		if(data == null)
			return "";
		
		String result = "";
		if(data.length() != 6)
		{
			result = data;
		}
		else
		{
			result = data.substring(0, 4) + "." + data.substring(4, 6);
		}
		return result;
	}
	
	public static String tformat(String data)
	{
		if(data == null)
			return "";
		
		String result = "";
		if(data.length() == 4)
		{
			// A four-character hhmm value such as "0930" becomes "09:30".
			result = data.substring(0, 2) + ":" + data.substring(2, 4);
		}
		else
		{
			result = data;
		}
		return result;		
	}
	
	public String snformat(String data)
	{
		String result = "";
		try
		{
			// Numeric text is reformatted with grouping; non-numeric text is returned as given,
			// and a null input falls through to return null.
			result = this.nformat(Double.parseDouble(data));
		}
		catch(Exception e)
		{
			result = data;
		}
		return result;
	}
	
	public int size(Object[] object)
	{
		int result = 0;
		if(object != null)
		{
			result = object.length;
		}
		return result;
	}
	
	public static String nl2br(String comment)
	{
		if (comment == null) {
			return null;
		}

		int length = comment.length();
		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < length; i++) {
			String comp = comment.substring(i, i + 1);

			// A "\r\n" pair is emitted as "<BR>\r\n", while a "\r" followed by any other character
			// keeps the "\r" ahead of that character.
			if ("\r".compareTo(comp) == 0 && i + 1 < length) {
				i++;
				comp = comment.substring(i, i + 1);

				if ("\n".compareTo(comp) == 0) {
					buffer.append("<BR>\r");
				}
				else {
					buffer.append("\r");
				}
			}

			buffer.append(comp);
		}

		return buffer.toString();
	}

	public static String nl2brLp(String data)
	{
    	if (data == null) {
    		return null;
    	}
		char[] chars = null;
		for (int i = 0; i < data.length(); i++) {
			// The array is rebuilt on every pass because each replacement lengthens data; every
			// "\r" becomes "<br />" and any "\n" after it is kept.
			chars = data.toCharArray();

			if (chars[i] == '\r') {
				data = data.substring(0, i) + "<br />" + data.substring(i + 1, data.length());
			}
		}

		return data;
	}


	public Object getObject(Object[] object, int idx)
	{
		try
		{
			// A null array or an out-of-range index returns null instead of throwing.
			return object[idx];
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	public String reStr(String str)
	{
	    for(int i=0;i<str.length();i++)
	    {
	    	if(str.charAt(i) == '\"')
	    	{
    	    	// Each double quote becomes a single quote; the length does not change, so the
    	    	// loop index stays aligned.
    	    	str = str.substring(0, i) + "'" + str.substring(i+1, str.length());
	    	}
	    }
	    return str;
	}


	public String removeTag(String s)
	{
		if (s == null)  return "";
			final int NORMAL_STATE = 0;
			final int TAG_STATE = 1;
			final int START_TAG_STATE = 2;
			final int END_TAG_STATE = 3;
			final int SINGLE_QUOT_STATE = 4;
			final int DOUBLE_QUOT_STATE = 5;
			int state = NORMAL_STATE;
			int oldState = NORMAL_STATE;
			char[] chars = s.toCharArray();
			StringBuffer sb=new StringBuffer();

		// Characters are copied only in NORMAL state; "<" enters tag mode, ">" returns to NORMAL,
		// and quoted values inside a tag are skipped so that any ">" within them does not end the
		// tag.
		for (int i=0; i<chars.length; i++) {
			char c = chars[i];
			switch (state) {
				case NORMAL_STATE:
				{
					if (c == '<') {
						state = TAG_STATE;
					}
					else {
						sb.append(c);
					}
					break;
				}
				case TAG_STATE:
				{
					if (c == '>')
					{
						state = NORMAL_STATE;
					}
					else if (c == '"')
					{
						oldState = state;
						state = DOUBLE_QUOT_STATE;
					}
					else if (c == '\'')
					{
						oldState = state;
						state = SINGLE_QUOT_STATE;
					}
					else if (c == '/')
					{
						state = END_TAG_STATE;
					}
					else if (c != ' ' && c != '\t' && c != '\n' && c != '\f')
					{
						state = START_TAG_STATE;
					}
					break;
				}
				case START_TAG_STATE:
				case END_TAG_STATE:
				{
					if (c == '>')
					{
						state = NORMAL_STATE;
					}
					else if (c == '"')
					{
						oldState = state;
						state = DOUBLE_QUOT_STATE;
					}
					else if (c == '\'')
					{
						oldState = state;
						state = SINGLE_QUOT_STATE;
					}
					else if (c == '"')
					{
						state = DOUBLE_QUOT_STATE;
					}
					else if (c == '\'')
					{
						state = SINGLE_QUOT_STATE;
					}
					else if (c == '"')
					{
						oldState = state;
						state = DOUBLE_QUOT_STATE;
					}
					break;
				}
				case SINGLE_QUOT_STATE:
				{
					// > < 같은 문자가 들어가 있을수도 있으므로 우선 무조건 취함
					if (c == '\'')
					{
						state = oldState;
					}
					break;
				}
				case DOUBLE_QUOT_STATE:
				{
					// > < 같은 문자가 들어가 있을수도 있으므로 우선 무조건 취함
					if (c == '"')
					{
						state = oldState;
					}
					break;
				}
			}
		}
		return sb.toString();
	}

	public static String getDate3()
	{
		return getFormatDate("yyyy/MM/dd HH:mm", 0, 0);
	}
	
	
	
	/**
	 * 32400000 milliseconds is nine hours, the fixed raw offset used by getFormatDate with no
	 * daylight-saving rule.
	 */
	static final int rawOffset = 32400000;

	// 날짜/시간 포맷
	public static String getFormatDate(String format, int field, int offset)
	{
		// The zone is set on both the Calendar and the formatter so the text shows that fixed
		// offset whatever the server's default zone is.
		SimpleTimeZone stz = new SimpleTimeZone(rawOffset, "KST");
		Calendar rightNow = Calendar.getInstance(stz);

		// field is a Calendar field constant such as Calendar.DATE; an offset of 0 formats the
		// current moment.
		if (offset != 0)
		{
			rightNow.add(field, offset);
		}

		Date rightDate = rightNow.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		sdf.setTimeZone(stz);
		return sdf.format(rightDate);
	}


    /***
     * String null 일때 대체 값으로 치환....
     * @param str
     * @param defaultValue
     * @return
     */
    public static String nvl(String str, String defaultValue)
    {
        // Whitespace-only input also counts as missing; any other value is returned trimmed.
        if ((str == null) || ("".equals(str.trim()))) {
            return defaultValue;
        }
        else
        {
            return str.trim();
        }
    }

	public static String nvl(String str)
	{
		if(str==null)
		{
			return "";
		}
		else
		{
			return str.trim();
		}
	}
	
    public static int nvl(int val, int defaultValue)
    {
        if ((val == 0)) {
            return defaultValue;
        }
        else
        {
            return val;
        }
    }
    
    public static int nvl(int val)
    {
        // Both branches yield val, so the result always equals the argument.
        if ((val == 0)) {
            return 0;
        }
        else
        {
            return val;
        }
    }
    

    public static int nvl(String value, int defaultValue) 
    {
    	// Only null or exactly "" selects the default; " " or "abc" reaches Integer.parseInt and
    	// throws NumberFormatException.
    	if (value != null && !"".equals(value)) 
    	    return Integer.parseInt(value);
    	else 
    	    return defaultValue;
    }    
    

    public static long nvl(long val, long defaultValue)
    {
        if ((val == 0)) {
            return defaultValue;
        }
        else
        {
            return val;
        }
    }

    public static long nvl(long val)
    {
        if ((val == 0)) {
            return 0;
        }
        else
        {
            return val;
        }
    }

    
    public static float nvl(float val, float defaultValue)
    {
        if ((val == 0)) {
            return defaultValue;
        }
        else
        {
            return val;
        }
    }

    public static float nvl(float val)
    {
        if ((val == 0)) {
            return 0;
        }
        else
        {
            return val;
        }
    }
 
    
    
    public static double nvl(double val, double defaultValue)
    {
        if ((val == 0)) {
            return defaultValue;
        }
        else
        {
            return val;
        }
    }
 
    public static double nvl(double val)
    {
        if ((val == 0)) {
            return 0;
        }
        else
        {
            return val;
        }
    }    
    
	public static String convertDate(String date)
	{
		return convertDate(date, "/");
	}

	public static String convertDate(String date, String division)
	{
		if (date == null)
			return "";
		date = date.trim();
		if (date.length() != 8)
			return date;
		// For example, "20001231"-shaped input with "/" becomes the form yyyy/MM/dd; trimmed input
		// of any other length is returned as is.
		return date.substring(0, 4) + division + date.substring(4, 6) + division + date.substring(6);
	}
	

    public static String getCookie(HttpServletRequest req, String cname)
    {
        try
        {
	        // getCookies returns null when the request has no cookies, and the resulting exception
	        // is caught and yields "".
	        Cookie [] cookies = req.getCookies();
	        String c_value = null;
	        for (int i = 0 ; i < cookies.length ; i ++ ) {
	            // When several cookies share the name, the last one wins; the value is decoded
	            // with the platform default charset and then trimmed by nvl.
	            if (cname.equals(cookies[i].getName()))
	            {
	            	c_value = cookies[i].getValue();
	            	c_value = URLDecoder.decode(c_value);
	            }
	        }
	        return nvl(c_value);
        }
        catch (Exception e)
        {
        	return "";
        }
    }
	

	/**
	 * token이 가리키는 문자열을 to문자열로 치환한다.
	 */
	public static String replace(String str, String token, String to)
	{
		String resultStr = "";
		int idx = -1;

		// Each pass copies the text before the next token plus the replacement and continues after
		// the token, so replace("a-b-c", "-", "+") gives "a+b+c".
		while( (idx = str.indexOf(token)) != -1)
		{
			resultStr = resultStr + str.substring(0, idx) + to;
			str = str.substring(idx + token.length());
		}

		resultStr = resultStr + str;

		return resultStr;
	}

    public static String replaceHtml(String str)
    {
        // Quotes, newlines and tabs are turned into backslash escapes so the text can sit inside a
        // double-quoted JavaScript string.
        String[] token = {"\"","\n","\t"};
        String[] to = {"\\\"","\\n","\\t"};

        // escape every occurrence of each token
        for (int i =0 ; i<token.length ;i++){
            str = replace(str, token[i], to[i]);
        }
        return  str;
    }
	
	

	public static String getDownloadFileName(String fileName)
	{
		String retStr = "";
		String dnName = "";
		String ext = "";

		SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyyMMddHHmmss");
		Calendar cal = Calendar.getInstance();
		// The name is the current time down to the second, so two downloads within the same second
		// get the same name.
		dnName = dateFormat.format(cal.getTime());
		// fileName must contain a "."; the extension, including its dot, is lowercased and
		// appended.
		ext = fileName.substring(fileName.lastIndexOf("."));
		ext = ext.toLowerCase();


		retStr = dnName.trim() + ext;

		return retStr;
	}
	
	
	/**
	 * 변환할 문자열(chHex)을 주어지는 치환문자열(enHex)로 치환한다.
	 * @param str
	 * @param ch
	 * @param eh
	 * @return String
	 */
	public static String replace(String str, String[] ch, String[] eh) 
	{
    	// ch and eh are parallel arrays and eh needs at least as many entries as ch; each pair is
    	// applied in order to the output of the previous pair.
    	String sTemp = "";
    	String eTemp = "";
        
    	for (int i = 0; i < ch.length; i++) 
        {
        	// 치환할 문자열(chHex)의 길이를 체크
        	int chLen = ch[i].length();
        	
        	// 치환문자열(enHex)의 길이를 체크
        	int ehLen = eh[i].length();
        	int m = 0;
        	int s = 0;
        	while ((s = str.indexOf(ch[i], m)) != -1) 
        	{
        		// 바로 치환할 문자열 앞의 문자열
        		sTemp = str.substring(0, s);
        		// 바로 치환할 문자열 뒤의 문자열
        		eTemp = str.substring(s + chLen);
        		// 치환할 문자열이 치환문자열로 대체된 문자열
        		str = sTemp + eh[i] + eTemp;
        		// The search resumes just past the inserted text, so a replacement that contains
        		// its own search string is not scanned again.
        		m = s + ehLen;
        	}
        }
    	
		return str;
    }
	
	public static int countTimeTable(BusTimetableVo vo)
	{
		int result = 0;
		// Counts the non-null slots among the ten time fields, regardless of where gaps appear.
		if(vo.getTime01() != null)
		{
			result++;
		}
		if(vo.getTime02() != null)
		{
			result++;
		}
		if(vo.getTime03() != null)
		{
			result++;
		}
		if(vo.getTime04() != null)
		{
			result++;
		}
		if(vo.getTime05() != null)
		{
			result++;
		}
		if(vo.getTime06() != null)
		{
			result++;
		}
		if(vo.getTime07() != null)
		{
			result++;
		}
		if(vo.getTime08() != null)
		{
			result++;
		}
		if(vo.getTime09() != null)
		{
			result++;
		}
		if(vo.getTime10() != null)
		{
			result++;
		}

		return result;
	}
	
	public static String getTimeTable(BusTimetableVo vo, int seq)
	{
		String result = "";
		// seq is 1-based; a value outside 1 to 10 leaves the result as "".
		if(seq == 1)
		{
			result = vo.getTime01();
		}
		if(seq == 2)
		{
			result = vo.getTime02();
		}
		if(seq == 3)
		{
			result = vo.getTime03();
		}
		if(seq == 4)
		{
			result = vo.getTime04();
		}
		if(seq == 5)
		{
			result = vo.getTime05();
		}
		if(seq == 6)
		{
			result = vo.getTime06();
		}
		if(seq == 7)
		{
			result = vo.getTime07();
		}
		if(seq == 8)
		{
			result = vo.getTime08();
		}
		if(seq == 9)
		{
			result = vo.getTime09();
		}
		if(seq == 10)
		{
			result = vo.getTime10();
		}
		
		return result;
	}
    
    public String substring(String str, int num)
    {
        String result = "";
        if(str == null)
        {
        	return result;
        }
        if(str.length()<=num)
        {
            result = str;
        }
        else
        {
            // Strings longer than num are cut to num characters and ".." is appended.
            result = str.substring(0, num)+"..";
        }
        return result;
    }

    public static String substring(String str, int start, int end)
    {
        String result = "";
        
        if(str == null)
        {
        	return result;
        }
        // Returns "" when end passes the string's length; a start beyond end still throws from
        // String.substring.
        if(str.length()<end)
        {
        	return result;
        }
        result = str.substring(start, end);

        return result;
    }
    
	/**
	 * uri 의 domain을 계산해 낸다. (.domain 과 같이 쓰이기 편하도록)
	 */
	public static String getDomain(String uri)
	{
		String str = "";
		// With no "//" present, indexOf returns -1, so hostStart becomes 1 and the first character
		// is skipped.
		int hostStart = uri.indexOf("//") + 2;
		
		String rest = uri.substring(hostStart, uri.length());
		
		String firstSegment = "";
		
		int slashIdx = rest.indexOf("/");
		if(slashIdx>-1)
		{
			firstSegment = rest.substring(0, slashIdx);
		}
		else
		{
			firstSegment = rest;
		}
		
		String host="";
		int queryIdx = firstSegment.indexOf("?");
		if(queryIdx>-1)
		{
			host = rest.substring(0, queryIdx);
		}
		else
		{
			host = firstSegment;
		}
		
		
		
		int dotCount = 0;
		for(int i=0;i<host.length();i++)
		{
			if(host.charAt(i) == '.')
			{
				dotCount++;
			}
		}
		
		// A host with one dot is kept whole and one with two dots drops its first label, so
		// "a.b.c" and "b.c" both give ".b.c"; any other dot count gives just ".".
		if(dotCount==1)
		{
			str = host;
		}
		else if(dotCount==2)
		{
			str = host.substring(host.indexOf(".")+1, host.length());
		}
		
		return "."+str;
	}
	
	public String centerOpen(String url, int width, int height)
	{
		return centerOpen(url, "center", width, height);
	}

	public String centerOpen(String url, String name, int width, int height)
	{
		// A null url or a zero width or height produces no script.
		if(url==null || width == 0 || height == 0)
		{
			return "";
		}
		
		StringBuilder buffer = new StringBuilder();
		
		buffer.append(" win = open('")
			.append(url).append("', '")
			.append(name).append("', 'width=").append(width).append(", height=")
			.append(height).append("'); \n");
		
		// Centering offsets are computed in the browser; for example, a width of 400 gives pointX
		// = (screen.width - 400) / 2.
		buffer.append(" pointX = (screen.width - ").append(width).append(") / 2; \n");
		buffer.append(" pointY = (screen.height - ").append(height).append(") / 2; \n");
		
		buffer.append(" win.moveTo(pointX, pointY); \n");
		
		return buffer.toString();
	}
	
	/**
	 * 
	 * @Method Name : parseInt
	 * @Method Description : parseInt
	 * @Method Comment : 문자열을 Integer 형태로 리턴
	 * @param str
	 * @return int
	 */
	public int parseInt(String str){
		// Unlike the nvl overloads, null or non-numeric text throws NumberFormatException here.
		return Integer.parseInt(str);
	}	
}
