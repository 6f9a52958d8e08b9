/*
 * Maps one row of the announcement table to fields named the same as their columns. am_id is the
 * primary key, so two rows cannot share an id. am_ngo_id and am_stm_id are plain ints, and the
 * @Entity annotation declares no foreign keys, so the database does not check them against other
 * tables.
 */
package com.melsania.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "announcement")
public class AnnouncementEntity {
    /**
     * Primary key; with the no-argument constructor it stays 0 until set.
     */
    @PrimaryKey
    @ColumnInfo(name = "am_id")
    private int am_id;

    @ColumnInfo(name = "am_content")
    private String am_content;

    @ColumnInfo(name = "am_ngo_id")
    private int am_ngo_id;

    @ColumnInfo(name = "am_stm_id")
    private int am_stm_id;

    /**
     * Kept as a String, so no date format is parsed or enforced.
     */
    @ColumnInfo(name = "am_insdt")
    private String am_insdt;

    public AnnouncementEntity() {
    }

    /**
     * Arguments follow the column order; the two adjacent ints, ngo id then stm id, are easy to
     * swap without any compiler error.
     */
    public AnnouncementEntity(int am_id, String am_content, int am_ngo_id, int am_stm_id, String am_insdt) {
        this.am_id = am_id;
        this.am_content = am_content;
        this.am_ngo_id = am_ngo_id;
        this.am_stm_id = am_stm_id;
        this.am_insdt = am_insdt;
    }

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

    public int getAm_ngo_id() {
        return am_ngo_id;
    }

    public void setAm_ngo_id(int am_ngo_id) {
        this.am_ngo_id = am_ngo_id;
    }

    public int getAm_stm_id() {
        return am_stm_id;
    }

    public void setAm_stm_id(int am_stm_id) {
        this.am_stm_id = am_stm_id;
    }

    public String getAm_insdt() {
        return am_insdt;
    }

    public void setAm_insdt(String am_insdt) {
        this.am_insdt = am_insdt;
    }
}
