/*
 * Checks an id card number in two passes: a regex for its shape, a century of 18, 19 or 20 and the
 * month and day ranges, then a weighted checksum over the first 17 digits.
 */
package com.sdk.game.dialog;

import java.util.regex.Pattern;

public class IdCardValidator {

    private static final Pattern ID_CARD = Pattern.compile(
            "^\\d{6}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9xX]$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'x', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18-digit resident id card: region, birth date and the ISO 7064 check character.
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The 17 weighted digits are summed, and sum % 11 picks the expected last character.
        // Lowering the input lets 'X' match 'x', so a remainder of 2 accepts either x or X.
        return Character.toLowerCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }
}
