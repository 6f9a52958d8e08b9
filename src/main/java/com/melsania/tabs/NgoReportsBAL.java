/*
 * A plain data holder for one report row with three string fields: a volunteer name, a status and
 * an insdt value. Each getter and setter stores or returns its value unchanged, and unset fields
 * are null.
 */
package com.melsania.tabs;

public class NgoReportsBAL {
    private String rm_name_of_volntr;
    private String rm_status;
    private String rm_insdt;

    public String getRm_name_of_volntr() {
        return rm_name_of_volntr;
    }

    public void setRm_name_of_volntr(String rm_name_of_volntr) {
        this.rm_name_of_volntr = rm_name_of_volntr;
    }

    public String getRm_status() {
        return rm_status;
    }

    public void setRm_status(String rm_status) {
        this.rm_status = rm_status;
    }

    public String getRm_insdt() {
        return rm_insdt;
    }

    public void setRm_insdt(String rm_insdt) {
        this.rm_insdt = rm_insdt;
    }
}
