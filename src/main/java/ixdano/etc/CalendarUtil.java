/*
 * Counts whole days between two calendar dates, and tests whether a YYYYMMdd date lies at least a
 * given number of 30-day blocks before today; gapMonth parses the string and passes the day count
 * to gapDate.
 */
package ixdano.etc;

import java.util.Calendar;

public class CalendarUtil {

	/**
	 * 입력된 날짜가 현재 날짜로부터 입력된 개월 수와 비교함. 
	 * ex. 입력된 일자가 2016-08-10이고 현재 날짜가 2016-09-15일때 입력된 개월수가 1이면 True
	 * @param setStr 비교대상 날짜(YYYYMMdd)
	 * @param month 비교할 개월수 
	 * @return 경과 개월수(30일 단위)가 month 이상이면 true
	 */
	public static boolean gapMonth(String setStr, int month){
		boolean flag = false;
		
		// Null input, or input of any length other than 8, returns false; eight non-digit
		// characters still throw from parseInt.
		if(setStr!= null && setStr.length()==8){
			Calendar setday = Calendar.getInstance();
			setday.set(Calendar.YEAR, Integer.parseInt(setStr.substring(0, 4)));
			setday.set(Calendar.MONTH, Integer.parseInt(setStr.substring(4, 6))-1);
			setday.set(Calendar.DATE,Integer.parseInt(setStr.substring(6, 8)));
			
			// Integer division truncates a positive gap, so 59 days gives 1 and 60 gives 2.
			int gap = gapDate(Calendar.getInstance() , setday) / 30 ;
			
			if(gap >= month)
				flag = true;
		}
		
		return flag;
	}
	
	/**
	 * 두 일자 사이의 날수 계산
	 * @param today 기준 일자
	 * @param setday 비교 일자
	 * @return today - setday 의 날수
	 */
	public static int gapDate(Calendar today , Calendar setday){
		
		int result = 0;
		
		// Both arguments are changed in place, so a Calendar passed in by a caller loses its hour,
		// minute, second and millisecond.
		today.set(Calendar.HOUR_OF_DAY,0);
		today.set(Calendar.MINUTE,0);
		today.set(Calendar.SECOND,0);
		today.set(Calendar.MILLISECOND,0);
		
		setday.set(Calendar.HOUR_OF_DAY,0);
		setday.set(Calendar.MINUTE,0);
		setday.set(Calendar.SECOND,0);
		setday.set(Calendar.MILLISECOND,0);
		
		double basis = 1000*60*60*24;
		
		long longgap = today.getTimeInMillis() - setday.getTimeInMillis();
		
		// Rounded, so a day made 23 or 25 hours long by a daylight-saving change still counts as one.
		result = (int)Math.round(longgap/basis);
		
		return result;
		
	}
}
