/*
 * Calls each static check of StringValidator with inputs on both sides of its rule.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules that login, registration and the payment gateway rest on. */
public class StringValidatorTest {

    @Test
    public void blankCountsWhitespaceAndTheWordNull() {
        assertTrue(StringValidator.isBlank(null));
        assertTrue(StringValidator.isBlank("  "));
        // Spaces around the word null are ignored, so " null " counts as blank, while "0" does
        // not.
        assertTrue(StringValidator.isBlank(" null "));
        assertFalse(StringValidator.isBlank("0"));
    }

    @Test
    public void joinNonBlankKeepsTheUsablePart() {
        assertEquals("http://h/a.action", StringValidator.joinNonBlank("http://h", "/a.action"));
        // A blank second part is dropped rather than appended, and a null first part leaves only
        // the second part.
        assertEquals("http://h", StringValidator.joinNonBlank("http://h", " "));
        assertEquals("/a.action", StringValidator.joinNonBlank(null, "/a.action"));
    }

    @Test
    public void mobileNeedsAKnownPrefixAndElevenDigits() {
        assertTrue(StringValidator.isMobile("13812345678"));
        // The same eleven digits fail with the prefix 12, and ten digits fail even with a good
        // prefix.
        assertFalse(StringValidator.isMobile("12812345678"));
        assertFalse(StringValidator.isMobile("1381234567"));
    }

    @Test
    public void passwordMixesLettersAndDigits() {
        assertTrue(StringValidator.isAlphanumericPassword("abc123"));
        assertFalse(StringValidator.isAlphanumericPassword("123456"));
        assertFalse(StringValidator.isAlphanumericPassword("abcdef"));
        // "ab12" mixes letters and digits, so it fails only because its four characters are too
        // short.
        assertFalse(StringValidator.isAlphanumericPassword("ab12"));
    }

    @Test
    public void platformIdIsLowercasePAndDigits() {
        assertTrue(StringValidator.isPrefixedNumber("p42"));
        // An uppercase P fails, and so does a p with no digits after it.
        assertFalse(StringValidator.isPrefixedNumber("P42"));
        assertFalse(StringValidator.isPrefixedNumber("p"));
    }

    @Test
    public void emailNeedsHostAndShortDomain() {
        assertTrue(StringValidator.isEmail("a_b@mail.example.cn"));
        // "a@b" fails because no dotted domain follows the @.
        assertFalse(StringValidator.isEmail("a@b"));
    }
}
