/*
 * Checks the trigonometry applet the way a page would load it, through AppletHost parameters and
 * init. Degree and radian sine, cosine and tangent are compared with known values or Math, result
 * length is tied to digits_show, and the untangentable angle's text follows idiom.
 */
package applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class TrigonometricFunctionsTest {
    // The applet as the page loads it: its parameters come through the host, then init runs.
    private static TrigonometricFunctions applet(String... params) {
	TrigonometricFunctions applet = new TrigonometricFunctions();
	applet.setStub(new AppletHost(params));
	applet.init();
	return applet;
    }

    /**
     * Shared by the tests that need 60 shown and 120 computed digits.
     */
    private static final TrigonometricFunctions APPLET = applet("idiom=1", "digits_show=60", "digits_comp=120");

    private static void assertNear(String expected, String actual, String tolerance) {
	// Passes when the absolute difference is strictly below the tolerance, reporting the actual
	// string on failure.
	assertTrue(actual, new BigDecimal(actual).subtract(new BigDecimal(expected)).abs().compareTo(new BigDecimal(tolerance)) < 0);
    }

    @Test
    public void sine() {
	String half = APPLET.dsin("30");
	assertNear("0.5", half, "1e-30");
	// Sine of 30 is about 0.5, yet the string fills exactly digits_show characters.
	assertEquals(60, half.length());
	assertEquals(Math.sin(1.2), Double.parseDouble(APPLET.rsin("1.2")), 1e-15);
    }

    @Test
    public void cosine() {
	String half = APPLET.dcos("60");
	assertNear("0.5", half, "1e-30");
	assertEquals(60, half.length());
	assertEquals(Math.cos(1.2), Double.parseDouble(APPLET.rcos("1.2")), 1e-15);
    }

    @Test
    public void tangent() {
	assertNear("1", APPLET.dtan("45"), "1e-30");
	assertEquals(Math.tan(1.2), Double.parseDouble(APPLET.rtan("1.2")), 1e-14);
	// Tangent of 90 degrees yields a word rather than a number, chosen by idiom.
	assertEquals("undefined", applet("idiom=1", "digits_show=40", "digits_comp=60").dtan("90"));
	assertEquals("indefinido", applet("idiom=0", "digits_show=40", "digits_comp=60").dtan("90"));
    }

    @Test
    public void exactResultsShorterThanDigitsShow() {
	TrigonometricFunctions applet = applet("idiom=1", "digits_show=40", "digits_comp=60");
	// Exact results come back as short strings, not padded to digits_show.
	assertEquals("0", applet.rsin("0"));
	assertEquals("1", applet.rcos("0"));
	assertEquals("0", applet.rtan("0"));
	assertEquals("1", applet.dsin("90"));
	assertEquals("-1", applet.dcos("180"));
	assertEquals("0", applet.dtan("180"));
    }

    @Test
    public void checkAngle() {
	assertTrue(APPLET.checkAngle("45"));
	assertTrue(APPLET.checkAngle("90.5"));
	assertFalse(APPLET.checkAngle("-270"));
	assertFalse(APPLET.checkAngle("180"));
    }
}
