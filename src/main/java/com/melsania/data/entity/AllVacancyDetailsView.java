/*
 * Pairs a VacancyDetailsEntity with a separate ngoName string in one mutable holder; the
 * no-argument constructor leaves both null, and no setter checks its input.
 */
package com.melsania.data.entity;

public class AllVacancyDetailsView {

    private VacancyDetailsEntity vd;

    private String ngoName;

    public AllVacancyDetailsView(VacancyDetailsEntity vd, String ngoName) {
        this.vd = vd;
        this.ngoName = ngoName;
    }

    public AllVacancyDetailsView() {

    }

    public VacancyDetailsEntity getVd() {
        return vd;
    }

    public void setVd(VacancyDetailsEntity vd) {
        this.vd = vd;
    }

    public String getNgoName() {
        return ngoName;
    }

    public void setNgoName(String ngoName) {
        this.ngoName = ngoName;
    }
}
