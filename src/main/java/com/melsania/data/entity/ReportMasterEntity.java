/*
 * Maps one row of the report_master table, with field names matching their columns. rm_id is the
 * primary key and rm_ngo_id is a plain int with no declared foreign key, so the database does not
 * check it. The status and insertion fields are Strings stored as given.
 */
package com.melsania.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "report_master")
public class ReportMasterEntity {
    /**
     * Primary key; it is 0 when built through the no-argument constructor and never set.
     */
    @PrimaryKey
    @ColumnInfo(name = "rm_id")
    private int rm_id;

    @ColumnInfo(name = "rm_name_of_volntr")
    private String rm_name_of_volntr;

    @ColumnInfo(name = "rm_ngo_id")
    private int rm_ngo_id;

    /**
     * A String, unlike the int ngo_status in NgoMasterEntity, so any text is accepted.
     */
    @ColumnInfo(name = "rm_status")
    private String rm_status;

    /**
     * Stored as plain text, with no date parsing.
     */
    @ColumnInfo(name = "rm_insdt")
    private String rm_insdt;

    public ReportMasterEntity() {
    }

    /**
     * Arguments follow the column order, and the two ints are separated by a String.
     */
    public ReportMasterEntity(int rm_id, String rm_name_of_volntr, int rm_ngo_id, String rm_status, String rm_insdt) {
        this.rm_id = rm_id;
        this.rm_name_of_volntr = rm_name_of_volntr;
        this.rm_ngo_id = rm_ngo_id;
        this.rm_status = rm_status;
        this.rm_insdt = rm_insdt;
    }

    public int getRm_id() {
        return rm_id;
    }

    public void setRm_id(int rm_id) {
        this.rm_id = rm_id;
    }

    public String getRm_name_of_volntr() {
        return rm_name_of_volntr;
    }

    public void setRm_name_of_volntr(String rm_name_of_volntr) {
        this.rm_name_of_volntr = rm_name_of_volntr;
    }

    public int getRm_ngo_id() {
        return rm_ngo_id;
    }

    public void setRm_ngo_id(int rm_ngo_id) {
        this.rm_ngo_id = rm_ngo_id;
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
