/*
 * Holds one shared table of 22 images by index, filled from jar resources and cleared slot by
 * slot.
 */
import java.io.IOException;
import javax.microedition.lcdui.Image;

public final class Resources {
  public static Image[] images = new Image[22];

  // Loads "/<index>.png" from the jar into images[index].
  public static void loadImage(int index) {
    try {
      images[index] = Image.createImage("/" + index + ".png");
    } catch (IOException e) {
      // Rethrown unchecked, so callers need no throws clause.
      throw new RuntimeException(e.toString());
    }
  }

  public static void releaseImage(int index) {
    images[index] = null;
  }
}
