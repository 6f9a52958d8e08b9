/*
 * A plain data holder for one screening record: an int sa_id and six string fields. Each field has
 * a getter and setter that store and return values unchanged, with no validation of format.
 */
package com.melsania.tabs;

public class NgoScreeningBAL {
    /**
     * Defaults to 0 until set; every String field defaults to null.
     */
    private int sa_id;
    private String sa_registration_no;
    private String sa_initials;
    /**
     * Stored as text, which keeps leading zeros and symbols; a numeric type would drop them.
     */
    private String sa_mobile_no;
    /**
     * Kept as an unparsed string, so comparing or sorting by this field works on text, not on
     * dates.
     */
    private String sa_screening_date;
    /**
     * Any string is accepted; no set of allowed status values is enforced here.
     */
    private String sa_status;
    private String sa_insdt;

    public int getSa_id() {
        return sa_id;
    }

    public void setSa_id(int sa_id) {
        this.sa_id = sa_id;
    }

    public String getSa_registration_no() {
        return sa_registration_no;
    }

    public void setSa_registration_no(String sa_registration_no) {
        this.sa_registration_no = sa_registration_no;
    }

    public String getSa_initials() {
        return sa_initials;
    }

    public void setSa_initials(String sa_initials) {
        this.sa_initials = sa_initials;
    }

    public String getSa_mobile_no() {
        return sa_mobile_no;
    }

    public void setSa_mobile_no(String sa_mobile_no) {
        this.sa_mobile_no = sa_mobile_no;
    }

    public String getSa_screening_date() {
        return sa_screening_date;
    }

    public void setSa_screening_date(String sa_screening_date) {
        this.sa_screening_date = sa_screening_date;
    }

    public String getSa_status() {
        return sa_status;
    }

    public void setSa_status(String sa_status) {
        this.sa_status = sa_status;
    }

    public String getSa_insdt() {
        return sa_insdt;
    }

    public void setSa_insdt(String sa_insdt) {
        this.sa_insdt = sa_insdt;
    }
}
