/*
 * Static JDBC helpers that run against a Connection the caller supplies and never close it; they
 * close only their own statements and result sets. updateLoginTs stamps a user's last login with
 * database time, gapMonth reads that stamp back and delegates the month comparison to
 * CalendarUtil, and getPaymentFlag reports outstanding charges of a parent's child users. SQL
 * errors are printed and swallowed, so callers get a default result instead of an exception.
 */
package ixdano.util;

import gojls.vo.mypage.ClsUserVo;

import ixdano.etc.CalendarUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DataUtil {

	
	/**
	 * 마지막 로그인시간 업데이트 TB_US_USER.LAST_LOGIN_TS
	 * @param conn
	 * @param userSeq
	 * @return
	 */
	public static int updateLoginTs(Connection conn,String userSeq) {
		// The result is the affected row count: 0 when no user has this USER_SEQ or when the
		// update fails.
		PreparedStatement pstmt = null;
		String sql = "UPDATE UAIMS.TB_US_USER SET LAST_LOGIN_TS=SYSTIMESTAMP WHERE USER_SEQ=?";
		int result = 0;	
		try{
			pstmt = conn.prepareStatement(sql); 
			pstmt.setString(1, userSeq);
			result = pstmt.executeUpdate();
		} catch (SQLException e) {
			System.out.println(("Last Login 저장 오류("+userSeq+")"));
			System.out.println(e);
		} finally {
			try {
				if (pstmt != null) pstmt.close();
			}catch (Exception e) {e.printStackTrace(); }
		}
		
		return result;
	}
	
	public static boolean gapMonth(Connection conn,String userSeq, int month) {
		PreparedStatement pstmt = null;
		ResultSet         rs    = null;
		String result = null;
		// The last login is formatted as an eight-digit year-month-day string before being handed
		// to CalendarUtil.gapMonth.
		String sql = "SELECT TO_CHAR(LAST_LOGIN_TS,'yyyyMMdd') AS GAP "
				   + " FROM UAIMS.TB_US_USER "
				   + " WHERE USER_SEQ=? ";
		
		try {
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, userSeq);
			rs = pstmt.executeQuery();
			
			// result stays null when no row matches or the query fails, and that null is still
			// passed on to CalendarUtil.gapMonth.
			if(rs.next()) {
				result = rs.getString("GAP");
			}
		} catch (SQLException e) {
			System.out.println(e);
		} finally {
			try {
				if(pstmt != null) pstmt.close();
				if(rs != null) rs.close();
			}catch(Exception e) {e.printStackTrace();}
		}
		
		return CalendarUtil.gapMonth(result,month);
		
	}
	
	/**
	 * Returns one entry per child user (UU.PARENT_USER_SEQ = ?) with an outstanding charge this
	 * month or next month. AMT is the charge amount less its discount, less positive payments not
	 * of type PA5002, less negative PA5002 entries, and only rows with AMT > 0 are counted. PAY_TM
	 * counts such charges for the current month and PAY_NM for the next one, e.g. a child with one
	 * unpaid charge in each month gives PAY_TM=1 and PAY_NM=1.
	 */
	public static ClsUserVo[] getPaymentFlag(Connection conn, String userSeq) {
		ClsUserVo vo = new ClsUserVo();
		ClsUserVo[] voarr = null;
		List<ClsUserVo> list = new ArrayList<ClsUserVo>();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = 
				  "SELECT SUM(PAY_TM) AS PAY_TM,              \n"
				+ "  SUM(PAY_NM) AS PAY_NM             \n"
				+ " ,USER_SEQ  \n"
				+ " FROM             \n"
				+ " (SELECT             \n"
				+ " DECODE(CHARGE_MONTH,TO_CHAR(SYSDATE,'yyyyMM'),1,0) AS PAY_TM ,             \n"
				+ " DECODE(CHARGE_MONTH,TO_CHAR(ADD_MONTHS(SYSDATE,+1),'yyyyMM'),1,0) AS PAY_NM             \n"
				+ " ,USER_SEQ        \n"
				+ " FROM             \n"
				+ " (SELECT MU.USER_CHARGE_SEQ ,             \n"
				+ " MU.CHARGE_MONTH ,             \n"
			    + " MU.USER_SEQ,             \n"
				+ " MU.AMOUNT - NVL ( MU.DC_AMOUNT, 0 ) - NVL             \n"
				+ " (             \n"
				+ " (SELECT SUM(NVL(MP.AMOUNT,0))             \n"
				+ " FROM TB_MO_PAYMENT MP             \n"
				+ " WHERE MU.USER_CHARGE_SEQ = MP.USER_CHARGE_SEQ             \n"
				+ " AND MP.GT_PAYMENT_INOUT <> 'PA5002'             \n"
				+ " AND MP.AMOUNT > 0             \n"
				+ " ) ,0             \n"
				+ " )             \n"
				+ " - NVL             \n"
				+ " (             \n"
				+ " (SELECT SUM(NVL(MP.AMOUNT,0))             \n"
				+ " FROM TB_MO_PAYMENT MP             \n"
				+ " WHERE MU.USER_CHARGE_SEQ = MP.USER_CHARGE_SEQ             \n"
				+ " AND MP.GT_PAYMENT_INOUT = 'PA5002'             \n"
				+ " AND MP.AMOUNT <0             \n"
				+ " ) ,0             \n"
				+ " ) AS AMT             \n"
				+ " FROM TB_MO_CHARGE_USER MU ,             \n"
				+ " TB_CLS_MST CM ,             \n"
				+ " TB_AGENDA_SET_MONTH AM,             \n"
				+ " TB_US_USER UU,TB_DEPT D             \n"
				+ " WHERE UU.PARENT_USER_SEQ = ?             \n"
				+ " AND MU.USER_SEQ(+)=UU.USER_SEQ             \n"
				+ " AND CM.DEPT_SEQ=D.DEPT_SEQ              \n"
				+ " AND D.GT_DEPT_OPR_TYPE='DP4001'       \n"
				+ " AND D.GT_DEPT_TYPE='DP3001'            \n"
				+ " AND MU.GT_CHARGE_CHK IN ( 'PA2001', 'PA2002' )             \n"
				+ " AND MU.CLS_SEQ = CM.CLS_SEQ(+)             \n"
				+ " AND MU.AGENDA_SET_SEQ = AM.AGENDA_SET_SEQ(+)             \n"
				+ " AND MU.CHARGE_MONTH = AM.SCHEDULE_MONTH(+)             \n"
				+ " AND MU.AMOUNT > 0             \n"
				+ " AND MU.GT_CHARGE_TYPE='PA4001'             \n"
				+ " AND MU.CHARGE_MONTH BETWEEN             \n"
				+ " TO_CHAR(SYSDATE,'yyyyMM') AND TO_CHAR(ADD_MONTHS(SYSDATE,+1),'yyyyMM')  ORDER BY UU.BIRTHDAY           \n"
				+ " )             \n"
				+ " WHERE AMT > 0)   GROUP BY USER_SEQ                       \n";
		try {
			
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, userSeq);
			rs = pstmt.executeQuery();
			
			while(rs.next()) {
				vo = new ClsUserVo();
				
				// Each pair of fields is set only when its count is positive, so the other pair
				// keeps ClsUserVo's default values.
				if(rs.getInt("PAY_NM")>0) {
					vo.setPayNm(rs.getInt("PAY_NM"));
					vo.setPayNmUserSeq(rs.getString("USER_SEQ"));
				}
				if(rs.getInt("PAY_TM")>0) {
					vo.setPayTm(rs.getInt("PAY_TM"));
					vo.setPayTmUserSeq(rs.getString("USER_SEQ"));
				}
				list.add(vo);
			}
			// No rows gives an empty array; an exception before this point leaves voarr null.
			voarr = list.toArray(new ClsUserVo[0]);
			list.clear();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(rs != null) rs.close();
				if(pstmt != null) pstmt.close();
			}catch(Exception e){e.printStackTrace();}
		}
		return voarr;
	}
}
