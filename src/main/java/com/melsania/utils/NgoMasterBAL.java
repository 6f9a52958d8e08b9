/*
 * Plain data holder for one NGO record: an id, name, image and address, plus contact name and ctn
 * strings. The contacts form a primary pair and three numbered pairs, each pairing an
 * ngo_ctn_user_name field with a ctn field. None of the getters or setters check anything, so
 * values come back exactly as set. Unset strings stay null and the id stays 0.
 */
package com.melsania.utils;

public class NgoMasterBAL {

    private int ngo_id;
    private String ngo_name;
    private String ngo_image;
    /**
     * Pairs with ngo_primary_ctn; the numbered pairs below follow the same name-then-number
     * scheme.
     */
    private String ngo_ctn_user_name;
    private String ngo_primary_ctn;
    private String ngo_ctn_user_name_1;
    private String ngo_other_ctn_1;
    private String ngo_ctn_user_name_2;
    private String ngo_other_ctn_2;
    /**
     * The address sits between the second and third contact pairs.
     */
    private String ngo_address;
    private String ngo_other_ctn_3;
    private String ngo_ctn_user_name_3;

    public int getNgo_id() {
        return ngo_id;
    }

    public void setNgo_id(int ngo_id) {
        this.ngo_id = ngo_id;
    }

    public String getNgo_name() {
        return ngo_name;
    }

    public void setNgo_name(String ngo_name) {
        this.ngo_name = ngo_name;
    }

    public String getNgo_image() {
        return ngo_image;
    }

    public void setNgo_image(String ngo_image) {
        this.ngo_image = ngo_image;
    }

    public String getNgo_ctn_user_name() {
        return ngo_ctn_user_name;
    }

    public void setNgo_ctn_user_name(String ngo_ctn_user_name) {
        this.ngo_ctn_user_name = ngo_ctn_user_name;
    }

    public String getNgo_primary_ctn() {
        return ngo_primary_ctn;
    }

    public void setNgo_primary_ctn(String ngo_primary_ctn) {
        this.ngo_primary_ctn = ngo_primary_ctn;
    }

    public String getNgo_ctn_user_name_1() {
        return ngo_ctn_user_name_1;
    }

    public void setNgo_ctn_user_name_1(String ngo_ctn_user_name_1) {
        this.ngo_ctn_user_name_1 = ngo_ctn_user_name_1;
    }

    public String getNgo_other_ctn_1() {
        return ngo_other_ctn_1;
    }

    public void setNgo_other_ctn_1(String ngo_other_ctn_1) {
        this.ngo_other_ctn_1 = ngo_other_ctn_1;
    }

    public String getNgo_ctn_user_name_2() {
        return ngo_ctn_user_name_2;
    }

    public void setNgo_ctn_user_name_2(String ngo_ctn_user_name_2) {
        this.ngo_ctn_user_name_2 = ngo_ctn_user_name_2;
    }

    public String getNgo_other_ctn_2() {
        return ngo_other_ctn_2;
    }

    public void setNgo_other_ctn_2(String ngo_other_ctn_2) {
        this.ngo_other_ctn_2 = ngo_other_ctn_2;
    }

    public String getNgo_address() {
        return ngo_address;
    }

    public void setNgo_address(String ngo_address) {
        this.ngo_address = ngo_address;
    }


    /**
     * The third pair's accessors are not grouped like the others: both getters come first, and
     * setNgo_other_ctn_3 comes last in the class.
     */
    public String getNgo_other_ctn_3() {
        return ngo_other_ctn_3;
    }

    public String getNgo_ctn_user_name_3() {
        return ngo_ctn_user_name_3;
    }

    public void setNgo_ctn_user_name_3(String ngo_ctn_user_name_3) {
        this.ngo_ctn_user_name_3 = ngo_ctn_user_name_3;
    }

    public void setNgo_other_ctn_3(String ngo_other_ctn_3) {
        this.ngo_other_ctn_3 = ngo_other_ctn_3;
    }
}
