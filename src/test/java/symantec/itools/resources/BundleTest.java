/*
 * Checks that GroupBundle gives group names by locale, Japanese text for Locale.JAPANESE and
 * English for the root locale. It also checks that PropBundle gives property labels, and that
 * asking for an absent key throws MissingResourceException.
 */
package symantec.itools.resources;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.junit.Test;

public class BundleTest {
  static final String GROUPS = "symantec.itools.resources.GroupBundle";

  @Test
  public void groupNamesFollowTheLocaleAndPropertiesHaveLabels() {
    assertEquals("図形", ResourceBundle.getBundle(GROUPS, Locale.JAPANESE).getString("GroupShape"));
    assertEquals("Shape", ResourceBundle.getBundle(GROUPS, Locale.ROOT).getString("GroupShape"));
    assertEquals("Fill Color", ResourceBundle.getBundle("symantec.itools.resources.PropBundle", Locale.ROOT)
        .getString("fillColor"));
  }

  @Test(expected = MissingResourceException.class)
  public void unknownKeyIsMissing() {
    ResourceBundle.getBundle(GROUPS, Locale.JAPANESE).getString("GroupUnknown");
  }
}
