/*
 * Stateless checks and formatting for form input. Precompiled regexes check the phone, user name
 * and password, and each check returns false on null. The other methods format amounts and mask
 * phone and id numbers for display.
 */
package com.sdk.game.dialog;

import java.util.Locale;
import java.util.regex.Pattern;

public class InputValidator {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern USER_NAME = Pattern.compile("^[A-Za-z0-9_]{4,20}$");
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7e]{6,20}$");

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 4 to 20 letters, digits or underscores.
     */
    public static boolean isUserName(String userName) {
        return userName != null && USER_NAME.matcher(userName).matches();
    }

    /**
     * 6 to 20 printable ASCII characters without spaces.
     */
    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String formatAmount(double amount) {
        // Locale.US keeps the decimal point a dot whatever the device locale is.
        return String.format(Locale.US, "%.2f", amount);
    }

    /**
     * 13812345678 gives 138****5678.
     */
    public static String maskPhone(String phone) {
        // Input shorter than 7 characters comes back unchanged, and null stays null, because 3
        // characters kept at the front and 4 at the end need at least 7.
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        // Always four stars whatever the length: 12345678 gives 123****5678, with the middle
        // character replaced by four stars.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * Keeps the first 4 and the last 4 characters, e.g. 1101**********1234.
     */
    public static String maskIdCard(String idCard) {
        // At 8 characters or fewer nothing would be starred, so the input comes back as it is.
        if (idCard == null || idCard.length() < 9) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        // One star per hidden character, so an 18-character number gets 10 stars.
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }
}
