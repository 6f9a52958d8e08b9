/*
 * Maps one row of the ngo_master table, with sixteen fields whose names match their columns.
 * ngo_id is the primary key. Contacts are stored as a primary ctn and user name followed by three
 * numbered pairs, each a separate nullable String. ngo_state_id is a plain int, and because the
 * @Entity annotation declares no foreign keys, the database does not check it against
 * state_master. show_date and ngo_type are free strings, and ngo_status is an int.
 */
package com.melsania.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ngo_master")
public class NgoMasterEntity {

    /**
     * Primary key; rows with the same ngo_id collide on insert.
     */
    @PrimaryKey
    @ColumnInfo(name = "ngo_id")
    private int ngo_id;

    @ColumnInfo(name = "ngo_name")
    private String ngo_name;

    /**
     * Any int is stored here, since no relation to another table is declared.
     */
    @ColumnInfo(name = "ngo_state_id")
    private int ngo_state_id;

    /**
     * Heads the contact group; the numbered _1 to _3 ctn and user-name pairs below repeat the same
     * shape.
     */
    @ColumnInfo(name = "ngo_primary_ctn")
    private String ngo_primary_ctn;

    @ColumnInfo(name = "ngo_ctn_user_name")
    private String ngo_ctn_user_name;

    /**
     * Each numbered ctn is its own column, so a contact without a value is simply null.
     */
    @ColumnInfo(name = "ngo_other_ctn_1")
    private String ngo_other_ctn_1;

    @ColumnInfo(name = "ngo_ctn_user_name_1")
    private String ngo_ctn_user_name_1;

    @ColumnInfo(name = "ngo_other_ctn_2")
    private String ngo_other_ctn_2;

    @ColumnInfo(name = "ngo_ctn_user_name_2")
    private String ngo_ctn_user_name_2;

    @ColumnInfo(name = "ngo_other_ctn_3")
    private String ngo_other_ctn_3;

    @ColumnInfo(name = "ngo_ctn_user_name_3")
    private String ngo_ctn_user_name_3;

    @ColumnInfo(name = "ngo_address")
    private String ngo_address;

    @ColumnInfo(name = "ngo_image")
    private String ngo_image;

    /**
     * Stored as given, with no date format enforced.
     */
    @ColumnInfo(name = "show_date")
    private String show_date;

    /**
     * An int, unlike the String status in ReportMasterEntity; it defaults to 0 when unset.
     */
    @ColumnInfo(name = "ngo_status")
    private int ngo_status;

    @ColumnInfo(name = "ngo_type")
    private String ngo_type;

    /**
     * Leaves the int fields at 0 and the String fields null.
     */
    public NgoMasterEntity() {
    }

    /**
     * All sixteen values are positional and thirteen of them are Strings, so swapping two
     * neighbouring contact arguments compiles without complaint; keep the order matching the field
     * list.
     */
    public NgoMasterEntity(int ngo_id, String ngo_name, int ngo_state_id, String ngo_primary_ctn, String ngo_ctn_user_name, String ngo_other_ctn_1, String ngo_ctn_user_name_1, String ngo_other_ctn_2, String ngo_ctn_user_name_2, String ngo_other_ctn_3, String ngo_ctn_user_name_3, String ngo_address, String ngo_image, String show_date, int ngo_status, String ngo_type) {
        this.ngo_id = ngo_id;
        this.ngo_name = ngo_name;
        this.ngo_state_id = ngo_state_id;
        this.ngo_primary_ctn = ngo_primary_ctn;
        this.ngo_ctn_user_name = ngo_ctn_user_name;
        this.ngo_other_ctn_1 = ngo_other_ctn_1;
        this.ngo_ctn_user_name_1 = ngo_ctn_user_name_1;
        this.ngo_other_ctn_2 = ngo_other_ctn_2;
        this.ngo_ctn_user_name_2 = ngo_ctn_user_name_2;
        this.ngo_other_ctn_3 = ngo_other_ctn_3;
        this.ngo_ctn_user_name_3 = ngo_ctn_user_name_3;
        this.ngo_address = ngo_address;
        this.ngo_image = ngo_image;
        this.show_date = show_date;
        this.ngo_status = ngo_status;
        this.ngo_type = ngo_type;
    }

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

    public int getNgo_state_id() {
        return ngo_state_id;
    }

    public void setNgo_state_id(int ngo_state_id) {
        this.ngo_state_id = ngo_state_id;
    }

    public String getNgo_primary_ctn() {
        return ngo_primary_ctn;
    }

    public void setNgo_primary_ctn(String ngo_primary_ctn) {
        this.ngo_primary_ctn = ngo_primary_ctn;
    }

    public String getNgo_ctn_user_name() {
        return ngo_ctn_user_name;
    }

    public void setNgo_ctn_user_name(String ngo_ctn_user_name) {
        this.ngo_ctn_user_name = ngo_ctn_user_name;
    }

    public String getNgo_other_ctn_1() {
        return ngo_other_ctn_1;
    }

    public void setNgo_other_ctn_1(String ngo_other_ctn_1) {
        this.ngo_other_ctn_1 = ngo_other_ctn_1;
    }

    public String getNgo_ctn_user_name_1() {
        return ngo_ctn_user_name_1;
    }

    public void setNgo_ctn_user_name_1(String ngo_ctn_user_name_1) {
        this.ngo_ctn_user_name_1 = ngo_ctn_user_name_1;
    }

    public String getNgo_other_ctn_2() {
        return ngo_other_ctn_2;
    }

    public void setNgo_other_ctn_2(String ngo_other_ctn_2) {
        this.ngo_other_ctn_2 = ngo_other_ctn_2;
    }

    public String getNgo_ctn_user_name_2() {
        return ngo_ctn_user_name_2;
    }

    public void setNgo_ctn_user_name_2(String ngo_ctn_user_name_2) {
        this.ngo_ctn_user_name_2 = ngo_ctn_user_name_2;
    }

    public String getNgo_other_ctn_3() {
        return ngo_other_ctn_3;
    }

    public void setNgo_other_ctn_3(String ngo_other_ctn_3) {
        this.ngo_other_ctn_3 = ngo_other_ctn_3;
    }

    public String getNgo_ctn_user_name_3() {
        return ngo_ctn_user_name_3;
    }

    public void setNgo_ctn_user_name_3(String ngo_ctn_user_name_3) {
        this.ngo_ctn_user_name_3 = ngo_ctn_user_name_3;
    }

    public String getNgo_address() {
        return ngo_address;
    }

    public void setNgo_address(String ngo_address) {
        this.ngo_address = ngo_address;
    }

    public String getNgo_image() {
        return ngo_image;
    }

    public void setNgo_image(String ngo_image) {
        this.ngo_image = ngo_image;
    }

    public String getShow_date() {
        return show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public int getNgo_status() {
        return ngo_status;
    }

    public void setNgo_status(int ngo_status) {
        this.ngo_status = ngo_status;
    }

    public String getNgo_type() {
        return ngo_type;
    }

    public void setNgo_type(String ngo_type) {
        this.ngo_type = ngo_type;
    }
}
