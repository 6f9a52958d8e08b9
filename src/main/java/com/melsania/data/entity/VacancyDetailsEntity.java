/*
 * Holds the values of one vacancy-details record as a plain mutable bean, with no behaviour beyond
 * storing and returning them. It can be built in two ways: the no-argument constructor followed by
 * setters, or the all-arguments constructor in one call. The three identifiers are ints. Every
 * other value is kept as a String, including ones that look numeric such as duration, BMI, age and
 * amount, so callers must parse or format them.
 */
package com.melsania.data.entity;

public class VacancyDetailsEntity {

    /**
     * Primitive int, so a record built with the no-argument constructor reports 0 here until a
     * setter runs, and 0 cannot be told apart from a real id of 0.
     */
    private int vd_id;

    /**
     * Also an int defaulting to 0 when it is not set.
     */
    private int vd_ngo_id;

    /**
     * Also an int defaulting to 0 when it is not set.
     */
    private int vd_ngo_stm_id;

    /**
     * From here on each field is a String that stays null unless a constructor argument or setter
     * supplies it.
     */
    private String vd_type_of_volntr;

    private String vd_duration;

    private String vd_duration_type;

    private String vd_periods;

    private String vd_condition;

    private String vd_loss;

    private String vd_ambulatory;

    private String vd_bmi;

    private String vd_age;

    private String vd_amount;

    private String vd_period_1;

    private String vd_period_2;

    private String vd_period_3;

    private String vd_period_4;

    private String vd_extra_description;

    private String vd_insdt;

    /**
     * Leaves the ints at 0 and all Strings null, so the setters must fill in whatever the caller
     * needs.
     */
    public VacancyDetailsEntity() {
    }

    /**
     * Arguments are assigned strictly by position. Sixteen of them are adjacent Strings, so
     * passing two in the wrong order still compiles and silently stores values in the wrong
     * fields.
     */
    public VacancyDetailsEntity(int vd_id, int vd_ngo_id, int vd_ngo_stm_id, String vd_type_of_volntr, String vd_duration, String vd_duration_type, String vd_periods, String vd_condition, String vd_loss, String vd_ambulatory, String vd_bmi, String vd_age, String vd_amount, String vd_period_1, String vd_period_2, String vd_period_3, String vd_period_4, String vd_extra_description, String vd_insdt) {
        this.vd_id = vd_id;
        this.vd_ngo_id = vd_ngo_id;
        this.vd_ngo_stm_id = vd_ngo_stm_id;
        this.vd_type_of_volntr = vd_type_of_volntr;
        this.vd_duration = vd_duration;
        this.vd_duration_type = vd_duration_type;
        this.vd_periods = vd_periods;
        this.vd_condition = vd_condition;
        this.vd_loss = vd_loss;
        this.vd_ambulatory = vd_ambulatory;
        this.vd_bmi = vd_bmi;
        this.vd_age = vd_age;
        this.vd_amount = vd_amount;
        this.vd_period_1 = vd_period_1;
        this.vd_period_2 = vd_period_2;
        this.vd_period_3 = vd_period_3;
        this.vd_period_4 = vd_period_4;
        this.vd_extra_description = vd_extra_description;
        this.vd_insdt = vd_insdt;
    }

    /**
     * Getters and setters below pass values straight through with no validation, trimming or null
     * checks. Any value, including null or an empty string, is stored and returned as given.
     */
    public int getVd_id() {
        return vd_id;
    }

    public void setVd_id(int vd_id) {
        this.vd_id = vd_id;
    }

    public int getVd_ngo_id() {
        return vd_ngo_id;
    }

    public void setVd_ngo_id(int vd_ngo_id) {
        this.vd_ngo_id = vd_ngo_id;
    }

    public int getVd_ngo_stm_id() {
        return vd_ngo_stm_id;
    }

    public void setVd_ngo_stm_id(int vd_ngo_stm_id) {
        this.vd_ngo_stm_id = vd_ngo_stm_id;
    }

    public String getVd_type_of_volntr() {
        return vd_type_of_volntr;
    }

    public void setVd_type_of_volntr(String vd_type_of_volntr) {
        this.vd_type_of_volntr = vd_type_of_volntr;
    }

    public String getVd_duration() {
        return vd_duration;
    }

    public void setVd_duration(String vd_duration) {
        this.vd_duration = vd_duration;
    }

    public String getVd_duration_type() {
        return vd_duration_type;
    }

    public void setVd_duration_type(String vd_duration_type) {
        this.vd_duration_type = vd_duration_type;
    }

    public String getVd_periods() {
        return vd_periods;
    }

    public void setVd_periods(String vd_periods) {
        this.vd_periods = vd_periods;
    }

    public String getVd_condition() {
        return vd_condition;
    }

    public void setVd_condition(String vd_condition) {
        this.vd_condition = vd_condition;
    }

    public String getVd_loss() {
        return vd_loss;
    }

    public void setVd_loss(String vd_loss) {
        this.vd_loss = vd_loss;
    }

    public String getVd_ambulatory() {
        return vd_ambulatory;
    }

    public void setVd_ambulatory(String vd_ambulatory) {
        this.vd_ambulatory = vd_ambulatory;
    }

    public String getVd_bmi() {
        return vd_bmi;
    }

    public void setVd_bmi(String vd_bmi) {
        this.vd_bmi = vd_bmi;
    }

    public String getVd_age() {
        return vd_age;
    }

    public void setVd_age(String vd_age) {
        this.vd_age = vd_age;
    }

    public String getVd_amount() {
        return vd_amount;
    }

    public void setVd_amount(String vd_amount) {
        this.vd_amount = vd_amount;
    }

    public String getVd_period_1() {
        return vd_period_1;
    }

    public void setVd_period_1(String vd_period_1) {
        this.vd_period_1 = vd_period_1;
    }

    public String getVd_period_2() {
        return vd_period_2;
    }

    public void setVd_period_2(String vd_period_2) {
        this.vd_period_2 = vd_period_2;
    }

    public String getVd_period_3() {
        return vd_period_3;
    }

    public void setVd_period_3(String vd_period_3) {
        this.vd_period_3 = vd_period_3;
    }

    public String getVd_period_4() {
        return vd_period_4;
    }

    public void setVd_period_4(String vd_period_4) {
        this.vd_period_4 = vd_period_4;
    }

    public String getVd_extra_description() {
        return vd_extra_description;
    }

    public void setVd_extra_description(String vd_extra_description) {
        this.vd_extra_description = vd_extra_description;
    }

    public String getVd_insdt() {
        return vd_insdt;
    }

    public void setVd_insdt(String vd_insdt) {
        this.vd_insdt = vd_insdt;
    }

    /**
     * Used for logging and debugging. A null String field prints as the text null through string
     * concatenation.
     */
    @Override
    public String toString() {
        // Fields such as vd_duration, vd_periods and vd_loss are printed without surrounding
        // quotes while most other Strings are quoted, so do not parse this text back into values.
        return "VacancyDetailsEntity{" +
                "vd_id=" + vd_id +
                ", vd_ngo_id=" + vd_ngo_id +
                ", vd_ngo_stm_id=" + vd_ngo_stm_id +
                ", vd_type_of_volntr='" + vd_type_of_volntr + '\'' +
                ", vd_duration=" + vd_duration +
                ", vd_duration_type='" + vd_duration_type + '\'' +
                ", vd_periods=" + vd_periods +
                ", vd_condition='" + vd_condition + '\'' +
                ", vd_loss=" + vd_loss +
                ", vd_ambulatory='" + vd_ambulatory + '\'' +
                ", vd_bmi='" + vd_bmi + '\'' +
                ", vd_amount='" + vd_amount + '\'' +
                ", vd_period_1='" + vd_period_1 + '\'' +
                ", vd_period_2='" + vd_period_2 + '\'' +
                ", vd_period_3='" + vd_period_3 + '\'' +
                ", vd_period_4='" + vd_period_4 + '\'' +
                ", vd_extra_description='" + vd_extra_description + '\'' +
                ", vd_insdt='" + vd_insdt + '\'' +
                '}';
    }
}
