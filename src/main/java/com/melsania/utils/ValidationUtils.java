/*
 * Input checks for forms. Emails use Android's built-in address pattern, and the other fields use
 * anchored regular expressions. The error-message constants and isEmptyText supply the text to
 * show.
 */
package com.melsania.utils;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {

    public static final String VALID_EMAIL = "Please enter a valid email address";
    public static final String FIELD_EMPTY = "Field can't be empty";

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    public boolean isValidName(String name){
        // Only letters and spaces match, and the + makes an empty name fail.
        String NAME_PATTERN = "^[a-zA-Z ]+$";
        Pattern pattern = Pattern.compile(NAME_PATTERN, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(name);

        return matcher.find();
    }

    public boolean isValidPhoneNumber(String mContactNumber) {
        // Exactly ten digits with a non-zero first digit, e.g. "9876543210" passes and
        // "0123456789" fails.
        String PhoneNo_Pattern = "^[1-9]\\d{9}$";

        Pattern pattern = Pattern.compile(PhoneNo_Pattern);
        Matcher matcher = pattern.matcher(mContactNumber);

        return matcher.find();
    }

    public boolean isValidPincode(String pincod) {
        // Exactly six digits; "12345" and "1234567" both fail.
        String Pincod_Pattern = "^\\d{6}$";

        Pattern pattern = Pattern.compile(Pincod_Pattern);
        Matcher matcher = pattern.matcher(pincod);

        return matcher.find();
    }

    public boolean passwordsMatch(String pass, String repass) {
        // Comparison is case-sensitive.
        return pass.equals(repass);
    }

    public String isEmptyText(boolean flag) {
        if (flag)
            return FIELD_EMPTY;
        else
            return "";
    }

    public boolean isvalidAge(double enteredAge) {
        // the fractional part is dropped before the range check
        int age = (int) enteredAge;
        // After truncation 150.9 becomes 150 and passes, and -0.5 becomes 0 and passes too.
        if (age >= 0 && age <= 150)
            return true;
        else
            return false;
    }
}
