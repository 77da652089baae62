/*
 * Boots Game in a headless emulator, then checks that starting loaded images 6 and 21 from the jar
 * with their real widths, and that destroying the MIDlet cleared slot 21.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GameTest {
  @Test
  public void startLoadsTheHazardImagesFromTheJarResourcesAndDestroyReleasesThem() throws Exception {
    System.setProperty("java.awt.headless", "true");
    Headless.main(new String[] {"--appclassloader", "system", "Game"});
    // Polls at most 100 times, 100 ms apart, until image 21 is loaded.
    for (int i = 0; i < 100 && Resources.images[21] == null; i++) Thread.sleep(100);
    assertEquals(84, Resources.images[6].getWidth());
    assertEquals(50, Resources.images[21].getWidth());
    MIDletBridge.getMIDletAccess().destroyApp(true);
    assertNull(Resources.images[21]);
  }
}
