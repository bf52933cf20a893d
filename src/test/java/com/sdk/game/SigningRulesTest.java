/*
 * Pins the MD5 helper and the three SignUtils signing rules, each fed the same Fields object, then
 * checks a login request's sign against a hand-built string. setUp puts a fixed app key in the
 * static SDKService.appKey. signParams and signParamsWithSuffix append that key; signParamsWithKey
 * does not.
 */
package com.sdk.game;

import static org.junit.Assert.assertEquals;

import com.sdk.game.bean.UserRequestBean;
import com.sdk.game.dialog.SignUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signing rules the requests and the login reply check rest on (dialog/SignUtils). */
@RunWith(RobolectricTestRunner.class)
public class SigningRulesTest {
    /**
     * Its fields are declared out of order and include an upper-case name, an empty value and a
     * null value, plus sign and subUserResponse. That way each rule's sorting, skipping and
     * dropping shows in one object.
     */
    static class Fields {
        String b = "2";
        String a = "1";
        String empty = "";
        String none = null;
        Integer C = 3;
        String sign = "old";
        String subUserResponse = "x";
    }

    @Before
    public void setUp() {
        // appKey is static, so it is set before every test. The expected strings below append the
        // same literal.
        SDKService.appKey = "hzyAppKeyLocal";
    }

    @Test
    public void md5IsLowercaseHexOfTheText() {
        // Fixed digests pin both the algorithm and the lowercase hex output.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SignUtils.md5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", SignUtils.md5(""));
    }

    /**
     * signParams drops the empty and null fields but keeps sign and subUserResponse, and appends
     * the app key with no separator.
     */
    @Test
    public void eachSigningRuleDropsItsOwnFieldsAndAddsItsOwnKey() {
        // sorted case-sensitively (upper case first), joined with &; nulls never signed
        assertEquals(SignUtils.md5("C=3&a=1&b=2&sign=old&subUserResponse=x" + "hzyAppKeyLocal"),
                SignUtils.signParams(new Fields()));
        // signParamsWithSuffix keeps the empty field and puts its suffix between the joined fields
        // and the app key.
        assertEquals(SignUtils.md5("C=3&a=1&b=2&empty=&sign=old&subUserResponse=x" + "&key=" + "hzyAppKeyLocal"),
                SignUtils.signParamsWithSuffix(new Fields(), "&key="));
        // signParamsWithKey also keeps the empty field, drops sign and subUserResponse, and
        // appends only the given key, never the app key.
        assertEquals(SignUtils.md5("C=3&a=1&b=2&empty=" + "&DC=42"),
                SignUtils.signParamsWithKey(new Fields(), "&DC=42"));
    }

    @Test
    public void loginRequestIsSignedOverExactlyTheFieldsItSends() {
        UserRequestBean bean = new UserRequestBean();
        bean.setHandleType(1);
        bean.setChannelId(7);
        bean.setProductId(1001);
        bean.setMlProductId(3);
        bean.setOsType("1");
        bean.setPassword(SignUtils.md5("secret1"));
        bean.setUserName("player01");
        // signParams leaves an empty code out of the signed text, which is why expected has no
        // code field.
        bean.setCode("");
        bean.setCompanyId("2");
        // Fields appear alphabetically. The password is signed as the MD5 the bean carries, not as
        // the raw text.
        String expected = SignUtils.md5("channelId=7&companyId=2&handleType=1&mlProductId=3&osType=1&password="
                + SignUtils.md5("secret1") + "&productId=1001&userName=player01" + "hzyAppKeyLocal");
        assertEquals(expected, SignUtils.signParams(bean));
    }
}
