/*
 * Evaluates sine, cosine and tangent of decimal angle strings, in radians or degrees, with
 * arbitrary precision and returns each result as a string. init must run first: it reads the idiom
 * and digit-count parameters and builds the degree-to-radian factor used by the d-prefixed
 * methods. Each function parses its argument, lifts it to digits_comp precision and passes the
 * result through show.
 */
package applet;

import java.applet.Applet;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Properties;

import org.apfloat.Apfloat;
import org.apfloat.ApfloatContext;
import org.apfloat.ApfloatMath;

public class TrigonometricFunctions extends Applet {
    private static ApfloatContext ctx;
    private long digits_show = 200;
    private long digits_comp = 400;
    private int idiom = 0;
    
    protected String[] undefined_trans = new String[] {"indefinido", "undefined"};
    
    protected Apfloat d2r;
    protected BigInteger bi90, bi0;
    
    static {
	// Turns off the apfloat cleanup at exit and installs this context for the thread that loads
	// the class.
	Properties p = new Properties();
	p.setProperty("cleanupAtExit", "false");
	ctx = new ApfloatContext(p);
	ctx.setCleanupAtExit(false);
	ApfloatContext.setThreadContext(ctx);    
    }    
    
    public TrigonometricFunctions() {}
    
    public void init() {
	super.init();
	// idiom indexes undefined_trans, so it must be 0 or 1.
	this.idiom = Integer.valueOf(getParameter("idiom"));
	this.digits_show = Long.valueOf(getParameter("digits_show"));
	this.digits_comp = Long.valueOf(getParameter("digits_comp"));
	
	// degrees-to-radians factor: pi / 180
	d2r = new Apfloat("180", digits_comp);
	d2r = Apfloat.ONE.divide(d2r);
        // Pi is requested at twice digits_comp precision.
        d2r = d2r.multiply(ApfloatMath.pi(2*digits_comp));
        
        bi90 = new BigInteger("90");
        bi0 = BigInteger.ZERO;
        System.out.println("TrigonometricFunctions() initialized ...");
    }
    
    // The result to digits_comp digits, cut to at most digits_show characters.
    private String show(Apfloat value) {
	String s = value.precision(digits_comp).toString(true);
	// The cut counts characters, so a sign and decimal point use up part of digits_show.
	return s.substring(0, (int)Math.min(s.length(), digits_show));
    }
    
    public String rsin(String x) {
	BigDecimal ss = new BigDecimal(x);
	Apfloat f_angle = new Apfloat(ss, digits_comp);
	return show(ApfloatMath.sin(f_angle));
    }
    
    public String dsin(String x) {
	BigDecimal ss = new BigDecimal(x);
	Apfloat f_angle = new Apfloat(ss, digits_comp);
	f_angle = f_angle.multiply(d2r);
	return show(ApfloatMath.sin(f_angle));
    }
    
    public String rcos(String x) {
	BigDecimal ss = new BigDecimal(x);
	Apfloat f_angle = new Apfloat(ss, digits_comp);
	return show(ApfloatMath.cos(f_angle));
    }
    
    public String dcos(String x) {
	BigDecimal ss = new BigDecimal(x);
	Apfloat f_angle = new Apfloat(ss, digits_comp);
	f_angle = f_angle.multiply(d2r);
	return show(ApfloatMath.cos(f_angle));
    }
    
    public String rtan(String x) {
	BigDecimal ss = new BigDecimal(x);
	Apfloat f_angle = new Apfloat(ss, digits_comp);
	try {
	    return show(ApfloatMath.tan(f_angle));
	} catch (Exception e) {
	    // Any exception from tan, not only a pole, yields the undefined word in the chosen idiom.
	    return undefined_trans[idiom];
	}
    }
    
    
    public String dtan(String x) {
	BigDecimal ss = new BigDecimal(x);
	Apfloat f_angle = new Apfloat(ss, digits_comp);
	f_angle = f_angle.multiply(d2r);
	try {
	    return show(ApfloatMath.tan(f_angle));
	} catch (Exception e) {
	    return undefined_trans[idiom];
	}
    }
    
    // true unless the angle is an integer multiple of 90
    public boolean checkAngle(String angle) {
        if (angle.length() == 0) return true;
        // Any decimal point, as in "90.0", skips the check.
        if (angle.indexOf(".") != -1) return true;
        // For example, "180" leaves remainder 0 and returns false, while "45" returns true.
        if (new BigInteger(angle).remainder(bi90).compareTo(bi0) != 0) return true;
        return false;
    }
}
