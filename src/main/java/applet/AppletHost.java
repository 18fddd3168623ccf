package applet;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.Properties;

/*
 * Stands in for the web page and the browser that host the applet: the name=value arguments are its
 * param tags, and the method named after them is called on each angle as the page's script would.
 * Usage: AppletHost idiom=1 digits_show=60 digits_comp=120 dsin 30 45
 */
public class AppletHost implements AppletStub {
    private final Properties params = new Properties();

    public AppletHost(String... nameValues) {
	for (String nameValue : nameValues) {
	    // Every argument needs an '=', since indexOf gives -1 otherwise and substring throws. The
	    // value is everything after the first '='. A repeated name keeps its last value.
	    int eq = nameValue.indexOf('=');
	    params.setProperty(nameValue.substring(0, eq), nameValue.substring(eq + 1));
	}
    }

    public String getParameter(String name) { return params.getProperty(name); }
    public boolean isActive() { return true; }
    public URL getDocumentBase() { return null; }
    public URL getCodeBase() { return null; }
    public AppletContext getAppletContext() { return null; }
    public void appletResize(int width, int height) {}

    public static void main(String[] args) throws Exception {
	// Leading name=value arguments are parameters. The first argument without '=' names the
	// method, so one must follow them.
	int i = 0;
	while (args[i].indexOf('=') != -1) i++;
	TrigonometricFunctions applet = new TrigonometricFunctions();
	applet.setStub(new AppletHost(Arrays.copyOf(args, i)));
	applet.init();
	Method method = TrigonometricFunctions.class.getMethod(args[i], String.class);
	for (String angle : Arrays.copyOfRange(args, i + 1, args.length))
	    System.out.println(args[i] + "(" + angle + ") = " + method.invoke(applet, angle));
    }
}
