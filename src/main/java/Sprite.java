import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Draws frames cut from one image by the tables in SpriteData and plays sequence row 0.
public final class Sprite {
  // A part's flip field as a MIDP transform: 0 as is, 1 left-right (TRANS_MIRROR), 2 top-bottom
  // (TRANS_MIRROR_ROT180), 3 both (TRANS_ROT180).
  private static final int[] TRANSFORMS = {0, 2, 1, 3};

  public Image image;
  public short[][] rects;
  public short[][][] frames;
  public short[][][] sequences;
  public int step;
  public int ticks;

  public Sprite(Image image, short[][] rects, short[][][] frames, short[][][] sequences) {
    this.image = image;
    this.rects = rects;
    this.frames = frames;
    this.sequences = sequences;
  }

  // Counts one tick; a step {frame, ticks, dx, dy, 0} is held for its ticks, then the next one
  // follows, from the last back to the first.
  public final void nextFrame() {
    ticks++;
    if (ticks >= sequences[0][step][1]) {
      ticks = 0;
      step = (step + 1) % sequences[0].length;
    }
  }

  // Draws every part {rect, dx, dy, flip} of the step's frame; frame -1 draws nothing.
  public final void paint(Graphics graphics, int x, int y) {
    short[] current = sequences[0][step];
    if (current[0] < 0) return;
    short[][] parts = frames[current[0]];
    for (int i = 0; i < parts.length; i++) {
      short[] rect = rects[parts[i][0]];
      graphics.drawRegion(image, rect[0], rect[1], rect[2], rect[3], TRANSFORMS[parts[i][3]],
          x + current[2] + parts[i][1], y + current[3] + parts[i][2], Graphics.TOP | Graphics.LEFT);
    }
  }
}
