/*
 * Holds one member record as a mutable bean: identity and login data, contact numbers split into
 * three parts, school and bus assignment, discount and payment settings, parent contact details,
 * and stamps for creation and modification. Each field is private and is reached only through a
 * getter and setter pair that stores or returns the value unchanged, with no checking, conversion
 * or update of related fields. No constructor is declared, so the implicit no-argument one leaves
 * String and Date fields null and numeric fields zero until setters run. Callers fill the record
 * one field at a time and read it back the same way.
 */
package ixdano.etc;

import java.util.Date;

/**
 * 회원정보 VO
 */
public class UsUserVo {
    /** 학생번호(순번) */
    private String userSeq;
    /** 회원ID */
    private String userId;
    /** 회원 비밀번호(암호화) */
    private String passWd;
    /** 비밀번호 변경일자 */
    private Date passWdTs;
    /** 학생명 */    
    private String userNm;
    /** 영문명 */    
    private String userNmEn;
    /** 아이핀 인증 고유번호 */
    private String userIpinCode;
    /** 실명 인증 고유번호 start */
    private String userIpinCode1;    
    /** 실명 인증 고유번호 끝 */
    private String userIpinCode2;
    /** 우편번호 */
    private String zipcode;
    /** 주소1 */
    private String addr1;
    /** 주소2 */
    private String addr2;
    /** 생년월일 */
    private String birthday;
    /** 생년월일 달력타입(공통코드) */
    private String gtCalendarType;
    /** 전화번호1 */
    private String tel1;
    /** 전화번호2 */
    private String tel2;
    /** 전화번호3 */
    private String tel3;
    /** 핸드폰번호1 */
    private String mobile1;
    /** 핸드폰번호2 */
    private String mobile2;
    /** 핸드폰번호3 */
    private String mobile3;
    /** 이메일 */
    private String email;
    /** 학교 번호 */
    private long schoolSeq;
    /** 학교명 */
    private String schoolNm;
    /** 차량 구분 */
    private long busSeq;
    /** 버스역 */
    private long busStationSeq;
    /** 성별(공통코드) */
    private String gtGender;
    /** 성별 */
    private String gender;  
    /** 가입유형(공통코드) */
    private String gtJoinType;
    /** 학권 코드 */
    private String gtGrade;
    /** 학권 명칭 */
    private String gtGradeNm;
    /** 보호자 순번 */
    private String parentUserSeq;
    /** 사진여부 */
    private int picFl;
    /** 사진경로 */
    private String picPath;
    /** 결제할인 */
    private String gtDcPayAllow;
    /** 할인방식 */
    private String gtDcType;
    /** 퍼센테이지 */
    private String gtDcPercent;
    /** 할인조건 */
    private String dcNote;
    /** 유형구분 */
    private String gtUserType;
    /** 회원상태 */
    private String gtUserState;
    /** 결제자_인증코드 */
    private String payIpinCode;
    /** 결제자_핸드폰번호1 */
    private String payMobile1;
    /** 결제자_핸드폰번호2 */
    private String payMobile2;
    /** 결제자_핸드폰번호3 */
    private String payMobile3;
    /** 신청년도 */
    private String applyYear;
    /** 고등학교명 */
    private String hSchoolNm;
    /** 비고 */
    private String note;
    /** 사용여부(삭제) */
    private int userYn;
    /** 등록일자(가입일) */
    private Date regTs;
    /** 등록자 */
    private String regUserSeq;
    /** 등록자명 */
    private String regUserNm;
    /** 수정일자 */
    private Date modTs;
    /** 수정자 */
    private String modUserSeq;
    /** 수정자명  */
    private String modUserNm;
    /** 학교 구분 */
    private String gtSchoolType;    
    /** 학교 구분명 */
    private String gtSchoolTypeNm;
    /** 핸드폰 전송 yn */
    private String sendTelFl;
    /** 메일전송 yn */
    private String sendEmailFl;
    /** 보호자 이름 */
    private String motionParentNm;
    /** 보호자 전화번호1 */
    private String motionParentTel1;
    /** 보호자 전화번호2 */
    private String motionParentTel2;
    /** 보호자 전화번호3 */
    private String motionParentTel3;
    /** 보호자 손전화번호1 */
    private String motionParentMobile1;
    /** 보호자 손전화번호2 */
    private String motionParentMobile2;
    /** 보호자 손전화번호3 */
    private String motionParentMobile3;
    /** 가입 동기 */
    private String joinMotiveCd;
    /** 관심 과정 */
    private String interestServiceCd;
    /** 로그인 부서 순번 */
    private long loginDeptSeq;
    /** 재원 여부 */
    private int stdYn;
    /** 미수금 금액 */
    private int unCourse;
    /** 체스등급 */
    private String chessGrade;
    /** 시도코드 */
    private String areaCode1;
    /** 시군구 코드 */
    private String areaCode2;
    /** 지역이름 전체 */
    private String areaName;
    /** 회원가입시 DI */
    private String DI;
    /** 문자이용여부 */
    private String mobileYn;
    /** 결제 소속아이디 */
    private String payBizCode;
    /** 아이핀 코드 */
    private String ipinCode;
    /** 최초 로그인 PW*/
    private String enPassWd;
    /** 결제 횟수 */
    private int paymentCnt;
    
    /** 납부방법 계좌번호 */
    private String accountNum;
    
    /** 납부방법 은행타입 */
    private String gtBankType;
    
    /**
     * Nothing links the account number to gtBankType; the two are set and read independently.
     */
    public void setAccountNum(String accountNum){
    	this.accountNum = accountNum;
    }
    public void setGtBankType(String gtBankType){
    	this.gtBankType = gtBankType;
    }
    public String getAccountNum(){
    	return accountNum;
    }
    public String getGtBankType(){
    	return gtBankType;
    }
    /**
     * unCourse is an int, so it reads 0 both when it was never set and when the amount really is
     * zero, and the type cannot tell these apart.
     */
    public int getUnCourse() {
        return unCourse;
    }
    /**
     * The amount is held as an int, so values above 2,147,483,647 cannot be stored.
     */
    public void setUnCourse(int unCourse) {
        this.unCourse = unCourse;
    }


    /**
     * addr1, addr2 and zipcode are independent strings, and none of the three is checked against
     * the others.
     */
    public String getAddr1() {
        return addr1;
    }
    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }
    public String getAddr2() {
        return addr2;
    }
    public void setAddr2(String addr2) {
        this.addr2 = addr2;
    }
    public String getApplyYear() {
        return applyYear;
    }
    public void setApplyYear(String applyYear) {
        this.applyYear = applyYear;
    }
    /**
     * birthday is a free String with no enforced format; gtCalendarType is stored separately and
     * is not applied when this value is set or read.
     */
    public String getBirthday() {
        return birthday;
    }
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    /**
     * busSeq and busStationSeq are primitive longs, so an unassigned bus or station reads as 0
     * rather than null.
     */
    public long getBusSeq() {
        return busSeq;
    }
    public void setBusSeq(long busSeq) {
        this.busSeq = busSeq;
    }
    public long getBusStationSeq() {
        return busStationSeq;
    }
    public void setBusStationSeq(long busStationSeq) {
        this.busStationSeq = busStationSeq;
    }
    public String getDcNote() {
        return dcNote;
    }
    public void setDcNote(String dcNote) {
        this.dcNote = dcNote;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getGtCalendarType() {
        return gtCalendarType;
    }
    public void setGtCalendarType(String gtCalendarType) {
        this.gtCalendarType = gtCalendarType;
    }
    public String getGtDcPayAllow() {
        return gtDcPayAllow;
    }
    public void setGtDcPayAllow(String gtDcPayAllow) {
        this.gtDcPayAllow = gtDcPayAllow;
    }

    /**
     * The percentage is held as a String, not a number, so any arithmetic needs the caller to
     * parse it first; null or non-numeric text is stored without complaint.
     */
    public String getGtDcPercent() {
        return gtDcPercent;
    }
    public void setGtDcPercent(String gtDcPercent) {
        this.gtDcPercent = gtDcPercent;
    }
    public String getGtDcType() {
        return gtDcType;
    }
    public void setGtDcType(String gtDcType) {
        this.gtDcType = gtDcType;
    }
    /**
     * gtGender and gender are separate fields; setting one leaves the other unchanged, so both
     * must be filled if both are read.
     */
    public String getGtGender() {
        return gtGender;
    }
    public void setGtGender(String gtGender) {
        this.gtGender = gtGender;
    }
    /**
     * gtGrade and gtGradeNm are also unlinked: the grade name is not looked up from the code here.
     */
    public String getGtGrade() {
        return gtGrade;
    }
    public void setGtGrade(String gtGrade) {
        this.gtGrade = gtGrade;
    }
    public String getGtJoinType() {
        return gtJoinType;
    }
    public void setGtJoinType(String gtJoinType) {
        this.gtJoinType = gtJoinType;
    }
    /**
     * gtSchoolType and gtSchoolTypeNm pair the same way, and each setter touches only its own
     * field.
     */
    public String getGtSchoolType() {
        return gtSchoolType;
    }
    public void setGtSchoolType(String gtSchoolType) {
        this.gtSchoolType = gtSchoolType;
    }
    public String getGtUserState() {
        return gtUserState;
    }
    public void setGtUserState(String gtUserState) {
        this.gtUserState = gtUserState;
    }
    public String getGtUserType() {
        return gtUserType;
    }
    public void setGtUserType(String gtUserType) {
        this.gtUserType = gtUserType;
    }
    /**
     * Under the JavaBeans decapitalization rule, an accessor named getHSchoolNm yields the
     * property name HSchoolNm, because the first two letters after get are both upper case. Tools
     * that bind by property name see that spelling, not hSchoolNm.
     */
    public String getHSchoolNm() {
        return hSchoolNm;
    }
    public void setHSchoolNm(String hSchoolNm) {
        this.hSchoolNm = hSchoolNm;
    }
    /**
     * mobile1 to mobile3 hold the three parts of one number; each setter stores its part alone, so
     * nothing keeps the parts consistent.
     */
    public String getMobile1() {
        return mobile1;
    }
    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }
    public String getMobile2() {
        return mobile2;
    }
    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }
    public String getMobile3() {
        return mobile3;
    }
    public void setMobile3(String mobile3) {
        this.mobile3 = mobile3;
    }
    /**
     * Returns the stored Date object itself, so changing the returned instance also changes this
     * record's modification time.
     */
    public Date getModTs() {
        return modTs;
    }
    /**
     * Keeps the reference passed in, so later changes made to that Date through the caller's
     * variable show up here.
     */
    public void setModTs(Date modTs) {
        this.modTs = modTs;
    }
    /**
     * modUserNm is not derived from modUserSeq; both must be set for them to match.
     */
    public String getModUserNm() {
        return modUserNm;
    }
    public void setModUserNm(String modUserNm) {
        this.modUserNm = modUserNm;
    }
    public String getModUserSeq() {
        return modUserSeq;
    }
    public void setModUserSeq(String modUserSeq) {
        this.modUserSeq = modUserSeq;
    }
    public String getNote() {
        return note;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public String getParentUserSeq() {
        return parentUserSeq;
    }
    public void setParentUserSeq(String parentUserSeq) {
        this.parentUserSeq = parentUserSeq;
    }
    /**
     * Returns the value exactly as it was set; this class does no encryption or decoding.
     */
    public String getPassWd() {
        return passWd;
    }
    public void setPassWd(String passWd) {
        this.passWd = passWd;
    }
    /**
     * Like the other Date accessors, this one shares its Date instance with the caller rather than
     * copying it.
     */
    public Date getPassWdTs() {
        return passWdTs;
    }
    public void setPassWdTs(Date passWdTs) {
        this.passWdTs = passWdTs;
    }
    /**
     * The payer's code and mobile parts are kept apart from the member's own userIpinCode and
     * mobile fields; setting one group never fills the other.
     */
    public String getPayIpinCode() {
        return payIpinCode;
    }
    public void setPayIpinCode(String payIpinCode) {
        this.payIpinCode = payIpinCode;
    }
    public String getPayMobile1() {
        return payMobile1;
    }
    public void setPayMobile1(String payMobile1) {
        this.payMobile1 = payMobile1;
    }
    public String getPayMobile2() {
        return payMobile2;
    }
    public void setPayMobile2(String payMobile2) {
        this.payMobile2 = payMobile2;
    }
    public String getPayMobile3() {
        return payMobile3;
    }
    public void setPayMobile3(String payMobile3) {
        this.payMobile3 = payMobile3;
    }
    /**
     * picFl is a primitive int flag, so an unset value reads as 0, whereas picPath is a String and
     * reads as null.
     */
    public int getPicFl() {
        return picFl;
    }
    public void setPicFl(int picFl) {
        this.picFl = picFl;
    }
    
    public String getPicPath() {
        return picPath;
    }
    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
    
    public Date getRegTs() {
        return regTs;
    }
    public void setRegTs(Date regTs) {
        this.regTs = regTs;
    }
    /**
     * regUserNm and regUserSeq are independent, like the modification pair.
     */
    public String getRegUserNm() {
        return regUserNm;
    }
    public void setRegUserNm(String regUserNm) {
        this.regUserNm = regUserNm;
    }
    public String getRegUserSeq() {
        return regUserSeq;
    }
    public void setRegUserSeq(String regUserSeq) {
        this.regUserSeq = regUserSeq;
    }
    public String getSchoolNm() {
        return schoolNm;
    }
    public void setSchoolNm(String schoolNm) {
        this.schoolNm = schoolNm;
    }
    /**
     * schoolSeq is a long id and schoolNm is a separate string; setting the id does not fill the
     * name.
     */
    public long getSchoolSeq() {
        return schoolSeq;
    }
    public void setSchoolSeq(long schoolSeq) {
        this.schoolSeq = schoolSeq;
    }
    public String getTel1() {
        return tel1;
    }
    public void setTel1(String tel1) {
        this.tel1 = tel1;
    }
    public String getTel2() {
        return tel2;
    }
    public void setTel2(String tel2) {
        this.tel2 = tel2;
    }
    public String getTel3() {
        return tel3;
    }
    public void setTel3(String tel3) {
        this.tel3 = tel3;
    }
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserIpinCode() {
        return userIpinCode;
    }
    public void setUserIpinCode(String userIpinCode) {
        this.userIpinCode = userIpinCode;
    }
    public String getUserNm() {
        return userNm;
    }
    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }
    public String getUserNmEn() {
        return userNmEn;
    }
    public void setUserNmEn(String userNmEn) {
        this.userNmEn = userNmEn;
    }
    /**
     * userSeq is held as a String even though schoolSeq and busSeq are longs, so comparing ids
     * across these fields needs a conversion.
     */
    public String getUserSeq() {
        return userSeq;
    }
    public void setUserSeq(String userSeq) {
        this.userSeq = userSeq;
    }
    /**
     * userYn is an int flag while sendTelFl, sendEmailFl and mobileYn are Strings, so flags in
     * this class do not share one representation.
     */
    public int getUserYn() {
        return userYn;
    }
    public void setUserYn(int userYn) {
        this.userYn = userYn;
    }
    public String getZipcode() {
        return zipcode;
    }
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
    /**
     * userIpinCode1 and userIpinCode2 are stored apart from userIpinCode and from ipinCode, and
     * none of these setters copies between them.
     */
    public String getUserIpinCode1() {
        return userIpinCode1;
    }
    public void setUserIpinCode1(String userIpinCode1) {
        this.userIpinCode1 = userIpinCode1;
    }
    public String getUserIpinCode2() {
        return userIpinCode2;
    }
    public void setUserIpinCode2(String userIpinCode2) {
        this.userIpinCode2 = userIpinCode2;
    }
    public String getJoinMotiveCd() {
        return joinMotiveCd;
    }
    public void setJoinMotiveCd(String joinMotiveCd) {
        this.joinMotiveCd = joinMotiveCd;
    }
    /**
     * The parent mobile and telephone numbers use the same three-part split as the member's own
     * numbers, with each part set on its own.
     */
    public String getMotionParentMobile1() {
        return motionParentMobile1;
    }
    public void setMotionParentMobile1(String motionParentMobile1) {
        this.motionParentMobile1 = motionParentMobile1;
    }
    public String getMotionParentMobile2() {
        return motionParentMobile2;
    }
    public void setMotionParentMobile2(String motionParentMobile2) {
        this.motionParentMobile2 = motionParentMobile2;
    }
    public String getMotionParentMobile3() {
        return motionParentMobile3;
    }
    public void setMotionParentMobile3(String motionParentMobile3) {
        this.motionParentMobile3 = motionParentMobile3;
    }
    public String getMotionParentNm() {
        return motionParentNm;
    }
    public void setMotionParentNm(String motionParentNm) {
        this.motionParentNm = motionParentNm;
    }
    public String getMotionParentTel1() {
        return motionParentTel1;
    }
    public void setMotionParentTel1(String motionParentTel1) {
        this.motionParentTel1 = motionParentTel1;
    }
    public String getMotionParentTel2() {
        return motionParentTel2;
    }
    public void setMotionParentTel2(String motionParentTel2) {
        this.motionParentTel2 = motionParentTel2;
    }
    public String getMotionParentTel3() {
        return motionParentTel3;
    }
    public void setMotionParentTel3(String motionParentTel3) {
        this.motionParentTel3 = motionParentTel3;
    }
    public String getSendEmailFl() {
        return sendEmailFl;
    }
    public void setSendEmailFl(String sendEmailFl) {
        this.sendEmailFl = sendEmailFl;
    }
    public String getSendTelFl() {
        return sendTelFl;
    }
    public void setSendTelFl(String sendTelFl) {
        this.sendTelFl = sendTelFl;
    }
    public String getInterestServiceCd() {
        return interestServiceCd;
    }
    public void setInterestServiceCd(String interestServiceCd) {
        this.interestServiceCd = interestServiceCd;
    }
    public String getGtGradeNm() {
        return gtGradeNm;
    }
    public void setGtGradeNm(String gtGradeNm) {
        this.gtGradeNm = gtGradeNm;
    }
    /**
     * loginDeptSeq is a primitive long and reads 0 until it is set.
     */
    public long getLoginDeptSeq() {
        return loginDeptSeq;
    }
    public void setLoginDeptSeq(long loginDeptSeq) {
        this.loginDeptSeq = loginDeptSeq;
    }
    public String getGtSchoolTypeNm() {
        return gtSchoolTypeNm;
    }
    public void setGtSchoolTypeNm(String gtSchoolTypeNm) {
        this.gtSchoolTypeNm = gtSchoolTypeNm;
    }
    /**
     * stdYn is an int, and the class itself places no limit on which values it may hold.
     */
    public int getStdYn() {
        return stdYn;
    }
    public void setStdYn(int stdYn) {
        this.stdYn = stdYn;
    }
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
    public String getChessGrade() {
        return chessGrade;
    }
    public void setChessGrade(String chessGrade) {
        this.chessGrade = chessGrade;
    }
    /**
     * areaCode1, areaCode2 and areaName are stored independently; areaName is not built from the
     * two codes here.
     */
    public String getAreaCode1() {
        return areaCode1;
    }
    public void setAreaCode1(String areaCode1) {
        this.areaCode1 = areaCode1;
    }
    public String getAreaCode2() {
        return areaCode2;
    }
    public void setAreaCode2(String areaCode2) {
        this.areaCode2 = areaCode2;
    }
    public String getAreaName() {
        return areaName;
    }
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    /**
     * By the same JavaBeans rule, getDI gives the property name DI, since both letters are upper
     * case.
     */
    public String getDI() {
        return DI;
    }
    /**
     * The parameter differs from the field only in case, so the plain assignment writes the field
     * without needing this.
     */
    public void setDI(String di) {
        DI = di;
    }
    public String getMobileYn() {
        return mobileYn;
    }
    public void setMobileYn(String mobileYn) {
        this.mobileYn = mobileYn;
    }
    public String getPayBizCode() {
        return payBizCode;
    }
    public void setPayBizCode(String payBizCode) {
        this.payBizCode = payBizCode;
    }
    public String getIpinCode() {
        return ipinCode;
    }
    public void setIpinCode(String ipinCode) {
        this.ipinCode = ipinCode;
    }
    /**
     * enPassWd is a separate field from passWd, and setting one never updates the other.
     */
    public String getEnPassWd() {
        return enPassWd;
    }
    public void setEnPassWd(String enPassWd) {
        this.enPassWd = enPassWd;
    }
    /**
     * paymentCnt is a plain int counter that is set from outside; the class never increments it.
     */
    public int getPaymentCnt() {
        return paymentCnt;
    }
    public void setPaymentCnt(int paymentCnt) {
        this.paymentCnt = paymentCnt;
    }
}
