/*
 * Maps one row of the state_master table. StateMasterDao_Impl binds these three fields in the
 * order id, name, image when writing, and rebuilds each row on read through the no-argument
 * constructor and the setters.
 */
package com.melsania.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "state_master")
public class StateMasterEntity {
    /**
     * Primary key, used as the match key for the DAO's update and delete.
     */
    @PrimaryKey
    @ColumnInfo(name = "stm_id")
    private int stm_id;

    @ColumnInfo(name = "stm_name")
    private String stm_name;

    /**
     * Nullable; the DAO writes SQL NULL when this is null and reads NULL back as null.
     */
    @ColumnInfo(name = "stm_image")
    private String stm_image;

    /**
     * The DAO's read queries create each entity through this constructor before calling the three
     * setters.
     */
    public StateMasterEntity() {
    }

    public StateMasterEntity(int stm_id, String stm_name, String stm_image) {
        this.stm_id = stm_id;
        this.stm_name = stm_name;
        this.stm_image = stm_image;
    }

    public int getStm_id() {
        return stm_id;
    }

    public void setStm_id(int stm_id) {
        this.stm_id = stm_id;
    }

    public String getStm_name() {
        return stm_name;
    }

    public void setStm_name(String stm_name) {
        this.stm_name = stm_name;
    }

    public String getStm_image() {
        return stm_image;
    }

    public void setStm_image(String stm_image) {
        this.stm_image = stm_image;
    }
}
