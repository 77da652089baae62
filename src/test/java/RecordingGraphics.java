/*
 * Subclasses Graphics so tests can see what would be drawn: each overridden call appends a text
 * line to calls and its image to images, keeping both lists index-aligned.
 */
import java.util.ArrayList;
import java.util.List;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Records each drawImage and drawRegion call as a line, and the image it drew.
public final class RecordingGraphics extends Graphics {
  public List<String> calls = new ArrayList<String>();
  public List<Image> images = new ArrayList<Image>();

  public void drawImage(Image image, int x, int y, int anchor) {
    images.add(image);
    calls.add("image " + x + " " + y + " " + anchor);
  }

  public void drawRegion(Image image, int x, int y, int width, int height, int transform, int toX, int toY, int anchor) {
    images.add(image);
    // Fields follow the parameter order: source rectangle, transform, target corner, anchor.
    calls.add("region " + x + " " + y + " " + width + " " + height + " " + transform + " " + toX + " " + toY + " " + anchor);
  }
}
