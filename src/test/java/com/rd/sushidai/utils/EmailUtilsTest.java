/*
 * Checks EmailUtils' input rules with fixed samples: phone and password format, the length and
 * digits of a verify code, and whether a list of EditTexts all hold non-blank text. Robolectric
 * runs the class because allFilled reads real EditText views.
 */
package com.rd.sushidai.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The checks the login, register and reset screens make before they call the server. */
@RunWith(RobolectricTestRunner.class)
public class EmailUtilsTest {

    @Test
    public void phoneAndPasswordChecks() {
        assertTrue(EmailUtils.isPhone("13912345678"));
        assertFalse(EmailUtils.isPhone(""));
        // Twelve digits fail while eleven pass, so the phone rule is not just a minimum length.
        assertFalse(EmailUtils.isPhone("139123456789"));
        assertTrue(EmailUtils.isPassword("abc12345"));
        assertFalse(EmailUtils.isPassword(""));
        // An inner space makes the password fail even though it has letters and digits.
        assertFalse(EmailUtils.isPassword("abc 12345"));
    }

    @Test
    public void smsCodeIsFourToSixDigits() {
        assertTrue(EmailUtils.isVerifyCode("1234"));
        assertTrue(EmailUtils.isVerifyCode("123456"));
        assertFalse(EmailUtils.isVerifyCode("123"));
        assertFalse(EmailUtils.isVerifyCode("1234567"));
        assertFalse(EmailUtils.isVerifyCode("12a4"));
        assertFalse(EmailUtils.isVerifyCode(""));
        // Null must return false rather than throw.
        assertFalse(EmailUtils.isVerifyCode(null));
    }

    /** The rule that enables the login/next buttons: every field holds more than blanks. */
    @Test
    public void allFilledIgnoresBlanks() {
        EditText phone = new EditText(RuntimeEnvironment.getApplication());
        EditText password = new EditText(RuntimeEnvironment.getApplication());
        phone.setText("13912345678");
        password.setText("  ");
        assertFalse(EmailUtils.allFilled(Arrays.asList(phone, password)));
        password.setText("a");
        assertTrue(EmailUtils.allFilled(Arrays.asList(phone, password)));
        // A null list also counts as not filled.
        assertFalse(EmailUtils.allFilled(null));
    }
}
