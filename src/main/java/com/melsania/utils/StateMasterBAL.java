/*
 * Plain holder for a state's numeric id, name and image path. Getters and setters do no checks,
 * and unset fields stay 0 or null.
 */
package com.melsania.utils;

public class StateMasterBAL {

    private int stm_id;

    private String stm_name;
    private String stm_image;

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
