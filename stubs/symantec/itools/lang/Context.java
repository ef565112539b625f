// Stand-in for Symantec Visual Cafe's itools Context, which no registry serves: it keeps the
// applet that it is given, and nothing more.
package symantec.itools.lang;

import java.applet.Applet;

public class Context {
  static Applet applet;

  public static void setApplet(Applet a) {
    applet = a;
  }
}
