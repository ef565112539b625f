// Stand-in for the applet viewer (a browser's Java plug-in or the JDK's appletviewer), which JDK 17
// lacks: it creates the applet class whose name it is given, as an applet tag's code=, shows it in
// a Frame, and calls init() and start(); closing the window calls stop() and destroy() and exits.
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer {
  public static void main(String[] args) throws Exception {
    final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    Frame frame = new Frame(args[0]);
    frame.add(applet);
    applet.init();
    applet.setPreferredSize(applet.getSize());
    frame.pack();
    frame.setVisible(true);
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
  }
}
