package gojls.vo.mypage;

/**
 * 자녀별 원비 미납 VO
 */
public class ClsUserVo {
    /** 이번달 미납 건수 */
    private int payTm;
    /** 이번달 미납 학생번호 */
    private String payTmUserSeq;
    /** 다음달 미납 건수 */
    private int payNm;
    /** 다음달 미납 학생번호 */
    private String payNmUserSeq;

    public int getPayTm() {
        return payTm;
    }
    public void setPayTm(int payTm) {
        this.payTm = payTm;
    }
    public String getPayTmUserSeq() {
        return payTmUserSeq;
    }
    public void setPayTmUserSeq(String payTmUserSeq) {
        this.payTmUserSeq = payTmUserSeq;
    }
    public int getPayNm() {
        return payNm;
    }
    public void setPayNm(int payNm) {
        this.payNm = payNm;
    }
    public String getPayNmUserSeq() {
        return payNmUserSeq;
    }
    public void setPayNmUserSeq(String payNmUserSeq) {
        this.payNmUserSeq = payNmUserSeq;
    }
}
