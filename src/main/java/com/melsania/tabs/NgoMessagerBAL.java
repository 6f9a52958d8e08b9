/*
 * A plain data holder for one message-like record: an int id, content text, an insdt string and an
 * NGO name, exposed through getters and setters that store values unchanged.
 */
package com.melsania.tabs;

public class NgoMessagerBAL {
    /**
     * An int, so it reads 0 until set; the three String fields start as null.
     */
    private int am_id;
    private String am_content;
    private String am_insdt;
    private String ngo_name;

    public int getAm_id() {
        return am_id;
    }

    public void setAm_id(int am_id) {
        this.am_id = am_id;
    }

    public String getAm_content() {
        return am_content;
    }

    public void setAm_content(String am_content) {
        this.am_content = am_content;
    }

    public String getAm_insdt() {
        return am_insdt;
    }

    public void setAm_insdt(String am_insdt) {
        this.am_insdt = am_insdt;
    }

    public String getNgo_name() {
        return ngo_name;
    }

    public void setNgo_name(String ngo_name) {
        this.ngo_name = ngo_name;
    }
}
