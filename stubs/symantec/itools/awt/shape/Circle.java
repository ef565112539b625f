// Stand-in for Symantec Visual Cafe's itools Circle shape, which no registry serves: a lightweight
// component that draws the outline of the circle inscribed in its bounds, in its foreground colour.
package symantec.itools.awt.shape;

import java.awt.Component;
import java.awt.Graphics;

public class Circle extends Component {
  public void paint(Graphics g) {
    g.setColor(getForeground());
    g.drawOval(0, 0, getWidth() - 1, getHeight() - 1);
  }
}
