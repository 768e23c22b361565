/*
 * Holds up to ten run times of a vehicle timetable as strings, from the first run to the tenth,
 * each read and written through its own getter and setter pair; a slot that was never set stays
 * null.
 */
package gojls.vo.branch;

/**
 * 차량 시간표 VO (1~10회차 시간)
 */
public class BusTimetableVo {
    /** 1회차 시간 */
    private String time01;
    /** 2회차 시간 */
    private String time02;
    /** 3회차 시간 */
    private String time03;
    /** 4회차 시간 */
    private String time04;
    /** 5회차 시간 */
    private String time05;
    /** 6회차 시간 */
    private String time06;
    /** 7회차 시간 */
    private String time07;
    /** 8회차 시간 */
    private String time08;
    /** 9회차 시간 */
    private String time09;
    /** 10회차 시간 */
    private String time10;

    /**
     * The ten pairs all follow one pattern: the getter returns the slot as stored and the setter
     * replaces it without checking its format, so empty text or null is kept as given. No method
     * here maps a run number to a slot, so code that walks the slots by number must itself pair 1
     * with time01 through 10 with time10.
     */
    public String getTime01() {
        return time01;
    }
    public void setTime01(String time01) {
        this.time01 = time01;
    }
    public String getTime02() {
        return time02;
    }
    public void setTime02(String time02) {
        this.time02 = time02;
    }
    public String getTime03() {
        return time03;
    }
    public void setTime03(String time03) {
        this.time03 = time03;
    }
    public String getTime04() {
        return time04;
    }
    public void setTime04(String time04) {
        this.time04 = time04;
    }
    public String getTime05() {
        return time05;
    }
    public void setTime05(String time05) {
        this.time05 = time05;
    }
    public String getTime06() {
        return time06;
    }
    public void setTime06(String time06) {
        this.time06 = time06;
    }
    public String getTime07() {
        return time07;
    }
    public void setTime07(String time07) {
        this.time07 = time07;
    }
    public String getTime08() {
        return time08;
    }
    public void setTime08(String time08) {
        this.time08 = time08;
    }
    public String getTime09() {
        return time09;
    }
    public void setTime09(String time09) {
        this.time09 = time09;
    }
    public String getTime10() {
        return time10;
    }
    /**
     * time10 is the last slot; there is no eleventh.
     */
    public void setTime10(String time10) {
        this.time10 = time10;
    }
}
