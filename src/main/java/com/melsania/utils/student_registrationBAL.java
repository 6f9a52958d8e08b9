/*
 * Carries nine registration fields to and from a ksoap2 SOAP call by implementing KvmSerializable,
 * which addresses each field by an index from 0 to 8. getProperty, setProperty and getPropertyInfo
 * must all use the same index-to-field order, and getPropertyCount must match, because the
 * serializer pairs the name and type at an index with the value at that index. setProperty
 * converts incoming values from their string form and turns the date fields into Date objects
 * through returnDateFromServer.
 */
package com.melsania.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class student_registrationBAL implements KvmSerializable {

    /**
     * The nine fields below are, in order, indices 0 to 8 of the property list.
     */
    private int sr_id;
    private String sr_fullname;
    private String sr_mobile_no;
    private Date sr_birthdate;
    private String sr_password;
    private int sr_status;
    private Date sr_insdt;
    private Date sr_logdt;
    private int sr_logrid;

    //Create constructor for objects
    public student_registrationBAL(int sr_id, String sr_fullname, String sr_mobile_no, Date sr_birthdate, String sr_password, int sr_status, Date sr_insdt, Date sr_logdt, int sr_logrid) {
        this.sr_id = sr_id;
        this.sr_fullname = sr_fullname;
        this.sr_mobile_no = sr_mobile_no;
        this.sr_birthdate = sr_birthdate;
        this.sr_password = sr_password;
        this.sr_status = sr_status;
        this.sr_insdt = sr_insdt;
        this.sr_logdt = sr_logdt;
        this.sr_logrid = sr_logrid;
    }

    /**
     * Leaves every field at its Java default (0 or null) so the object can be filled one property
     * at a time through setProperty.
     */
    public student_registrationBAL() {
    }

    @Override
    public Object getProperty(int index)
    {
        // int fields come back boxed as Integer, and Date fields come back as Date objects, not
        // strings.
        switch(index){
            case 0:
                return sr_id;
            case 1:
                return sr_fullname;
            case 2:
                return sr_mobile_no;
            case 3:
                return sr_birthdate;
            case 4:
                return sr_password;
            case 5:
                return sr_status;
            case 6:
                return sr_insdt;
            case 7:
                return sr_logdt;
            case 8:
                return sr_logrid;
        }
        // Any index outside 0 to 8 yields null.
        return null ;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indices handled in the three switches. A larger count makes the
        // extra indices return null and carry no name.
        return 9;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // Going through toString lets both a number and its string form parse. A
                // non-numeric value throws NumberFormatException out of setProperty, and a null
                // value fails on toString.
                sr_id = Integer.parseInt(value.toString());
                break;
            case 1:
                sr_fullname = value.toString();
                break;
            case 2:
                sr_mobile_no = value.toString();
                break;
            case 3:
                try {
                    sr_birthdate = returnDateFromServer(value.toString());
                }
                catch(ParseException e1) {
                    e1.printStackTrace();
                }
                break;
            case 4:
                sr_password = value.toString();
                break;
            case 5:
                sr_status = Integer.parseInt(value.toString());
                break;
            case 6:
                try {
                    sr_insdt = returnDateFromServer(value.toString());
                }catch(ParseException e1)
                {
                    e1.printStackTrace();
                }
                break;
            case 7:
                try {
                    sr_logdt = returnDateFromServer(value.toString());
                }catch (ParseException e1) {
                    e1.printStackTrace();
                }
                break;
            case 8:
                sr_logrid = Integer.parseInt(value.toString());
                break;
            // Unknown indices are ignored and no field changes.
            default:
                break;
        }
    }
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "sr_id";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "sr_fullname";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "sr_mobile_no";
                break;
            case 3:
                // PropertyInfo has no built-in constant for Date, so the class object itself is
                // the type for the three date fields.
                info.type = Date.class;
                info.name = "sr_birthdate";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "sr_password";
                break;
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "sr_status";
                break;
            case 6:
                info.type = Date.class;
                info.name = "sr_insdt";
                break;
            case 7:
                info.type = Date.class;
                info.name = "sr_logdt";
                break;
            case 8:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "sr_logrid";
                break;
            // For an unknown index, info is left as the caller passed it.
            default:
                break;
        }
    }

    /**
     * Expects text of the form yyyy-MM-ddTHH:mm:ss followed by a literal lower-case z, since both
     * T and z are quoted in the pattern. The fields are read as wall-clock time in the default
     * time zone.
     */
    private Date returnDateFromServer(String angularDate1) throws ParseException {
        SimpleDateFormat angularFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'z'");
        Calendar cl = Calendar.getInstance(TimeZone.getTimeZone("in"), Locale.ENGLISH);
        cl.setTime(angularFormat.parse(angularDate1));
        return cl.getTime();
    }

    /**
     * These getters and setters read and write the fields directly, with none of the parsing that
     * setProperty does.
     */
    public int getSr_id() {
        return sr_id;
    }

    public void setSr_id(int sr_id) {
        this.sr_id = sr_id;
    }

    public String getSr_fullname() {
        return sr_fullname;
    }

    public void setSr_fullname(String sr_fullname) {
        this.sr_fullname = sr_fullname;
    }

    public String getSr_mobile_no() {
        return sr_mobile_no;
    }

    public void setSr_mobile_no(String sr_mobile_no) {
        this.sr_mobile_no = sr_mobile_no;
    }

    public Date getSr_birthdate() {
        return sr_birthdate;
    }

    public void setSr_birthdate(Date sr_birthdate) {
        this.sr_birthdate = sr_birthdate;
    }

    public String getSr_password() {
        return sr_password;
    }

    public void setSr_password(String sr_password) {
        this.sr_password = sr_password;
    }

    public int getSr_status() {
        return sr_status;
    }

    public void setSr_status(int sr_status) {
        this.sr_status = sr_status;
    }

    public Date getSr_insdt() {
        return sr_insdt;
    }

    public void setSr_insdt(Date sr_insdt) {
        this.sr_insdt = sr_insdt;
    }

    public Date getSr_logdt() {
        return sr_logdt;
    }

    public void setSr_logdt(Date sr_logdt) {
        this.sr_logdt = sr_logdt;
    }

    public int getSr_logrid() {
        return sr_logrid;
    }

    public void setSr_logrid(int sr_logrid) {
        this.sr_logrid = sr_logrid;
    }
}
