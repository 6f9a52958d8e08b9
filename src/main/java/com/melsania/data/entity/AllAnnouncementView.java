/*
 * Pairs an AnnouncementEntity with a separate ngoName string in one mutable holder; the
 * no-argument constructor leaves both fields null until the setters fill them.
 */
package com.melsania.data.entity;

public class AllAnnouncementView {

    private AnnouncementEntity am;

    private String ngoName;

    public AllAnnouncementView(AnnouncementEntity am, String ngoName) {
        this.am = am;
        this.ngoName = ngoName;
    }

    public AllAnnouncementView() {
    }

    public AnnouncementEntity getAm() {
        return am;
    }

    public void setAm(AnnouncementEntity am) {
        this.am = am;
    }

    public String getNgoName() {
        return ngoName;
    }

    public void setNgoName(String ngoName) {
        this.ngoName = ngoName;
    }
}
