/*
 * Drives a Shabon applet through init, start and synthetic mouse events sent straight to the
 * component, without a window, and checks its palette, bounds, held bubble and released Bubble
 * components. Helpers build an initialised applet, send button-1 mouse events and poll a condition
 * until it holds. The tests read and write Shabon's static fields, such as the wind speeds and
 * cursor, which every instance shares.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class ShabonTest {
  static Shabon initialised() {
    Shabon shabon = new Shabon();
    shabon.init();
    return shabon;
  }

  /**
   * dispatchEvent runs the listeners before it returns, so callers can check state at once; button
   * 1 is held, with a click count of 1 and no popup trigger.
   */
  static void mouse(Shabon shabon, int id, int x, int y) {
    shabon.dispatchEvent(new MouseEvent(shabon, id, System.currentTimeMillis(),
        MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false));
  }

  static void drag(Shabon shabon, int fromX, int fromY, int toX, int toY) {
    mouse(shabon, MouseEvent.MOUSE_PRESSED, fromX, fromY);
    mouse(shabon, MouseEvent.MOUSE_DRAGGED, toX, toY);
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // The condition is checked before each 10 ms sleep, and the test fails with "timed out" once
    // 10 seconds pass without it holding.
    for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
      assertTrue("timed out", System.currentTimeMillis() < end);
    }
  }

  /**
   * Builds palette entry i from Shabon's three parallel red, green and blue arrays.
   */
  static Color palette(int i) {
    return new Color(Shabon.rc[i], Shabon.gc[i], Shabon.bc[i]);
  }

  @Test
  public void initFillsThePaletteOnABlackBackground() {
    Shabon shabon = initialised();
    // The six hue corners sit 51 entries apart, from 0 to 255.
    assertEquals(Color.RED, palette(0));
    assertEquals(Color.YELLOW, palette(51));
    assertEquals(Color.GREEN, palette(102));
    assertEquals(Color.CYAN, palette(153));
    assertEquals(Color.BLUE, palette(204));
    assertEquals(Color.MAGENTA, palette(255));
    assertEquals(Color.BLACK, shabon.getBackground());
    assertEquals(new Rectangle(0, 0, 1000, 465), shabon.getBounds());
  }

  @Test
  public void startCyclesTheBackgroundAndShrinksTheHeldBubble() throws InterruptedException {
    final Shabon shabon = initialised();
    shabon.x = 100;
    shabon.y = 200;
    shabon.size = 50;
    shabon.start();
    waitFor(() -> shabon.getBackground().getBlue() > 0);
    // The held bubble must shrink below its starting 50 but stay above 0, with circle1 centred on
    // (100, 200); for size 20 that is bounds (90, 190, 20, 20).
    waitFor(() -> {
      int size = shabon.size;
      return size > 0 && size < 50
          && shabon.circle1.getBounds().equals(new Rectangle(100 - size / 2, 200 - size / 2, size, size));
    });
    // A second start while running must keep the same thread.
    Thread thread = shabon.th;
    shabon.start();
    assertSame(thread, shabon.th);
  }

  @Test
  public void dragBlowsTheBubbleWithTheWind() {
    Shabon shabon = initialised();
    // The wind takes the drag delta (5, 3) and the size becomes 8, the sum of the deltas; the
    // circle is centred on the cursor: 105 - 8/2 = 101 and 103 - 8/2 = 99.
    drag(shabon, 100, 100, 105, 103);
    assertEquals(5, Shabon.wind_xspeed);
    assertEquals(3, Shabon.wind_yspeed);
    assertEquals(8, shabon.size);
    assertEquals(new Rectangle(101, 99, 8, 8), shabon.circle1.getBounds());
    assertEquals(palette(8), shabon.circle1.getForeground());
    assertEquals(105, Shabon.xcursor);
    drag(shabon, 400, 300, 402, 301);
    assertEquals(2, Shabon.wind_xspeed);
    assertEquals(11, shabon.size);
    assertEquals(1, shabon.getComponentCount());
  }

  @Test
  public void fastDragLetsTheBubbleGo() {
    Shabon shabon = initialised();
    shabon.size = 30;
    // A 20-pixel drag still grows the held bubble, 30 + 20 = 50, but a 21-pixel drag lets it go:
    // size drops to 0 and a Bubble becomes the second component.
    drag(shabon, 100, 100, 120, 100);
    assertEquals(50, shabon.size);
    assertEquals(1, shabon.getComponentCount());
    shabon.size = 30;
    drag(shabon, 100, 100, 121, 100);
    assertEquals(0, shabon.size);
    assertTrue(shabon.getComponent(1) instanceof Bubble);
  }

  @Test
  public void releaseLetsTheHeldBubbleGo() {
    Shabon shabon = initialised();
    // This drag gives size 10 + 5 = 15, which the released Bubble keeps; a second release with
    // nothing held adds no bubble.
    drag(shabon, 100, 100, 110, 105);
    mouse(shabon, MouseEvent.MOUSE_RELEASED, 110, 105);
    assertEquals(0, shabon.size);
    assertEquals(2, shabon.getComponentCount());
    assertEquals(15, ((Bubble) shabon.getComponent(1)).size);
    mouse(shabon, MouseEvent.MOUSE_RELEASED, 110, 105);
    assertEquals(2, shabon.getComponentCount());
  }

  @Test
  public void bubbleDriftsWithTheWindAndHides() throws InterruptedException {
    initialised();
    Shabon.wind_xspeed = 40;
    Shabon.wind_yspeed = 0;
    final Bubble bubble = new Bubble(100, 100, 10);
    waitFor(() -> !bubble.isVisible());
    // Each tick adds at least 20 - 11 to the speed, so five ticks carry it at least 9 * 15 right.
    assertTrue(bubble.getX() >= 100 - 5 + 9 * 15);
    waitFor(() -> !bubble.th.isAlive());
    // A size far past the palette still gets the last colour, index 255.
    assertEquals(palette(255), new Bubble(100, 100, 300).getForeground());
  }
}
