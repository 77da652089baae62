/*
 * Runs Sprite on real SpriteData tables with a null image, which RecordingGraphics only stores,
 * checking part placement, transforms and step timing.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class SpriteTest {
  @Test
  public void drawsEveryPartOfAFrameWithItsFlipAndTheStepOffset() {
    // Frame 14 of frameOffsetsO has flips 0, 2, 3; frame 5 has flips 0, 0, 1.
    short[][][] sequences = {{{14, 1, 3, 4, 0}, {5, 1, 0, 0, 0}}};
    Sprite sprite = new Sprite(null, SpriteData.rectTableH, SpriteData.frameOffsetsO, sequences);
    RecordingGraphics graphics = new RecordingGraphics();
    // The first paint uses step 0, whose offset 3,4 is added: target 80,186 is 100+3 plus the
    // part's -23 and 200+4 plus its -18.
    sprite.paint(graphics, 100, 200);
    // Step 1 has no offset, so the next three targets carry only part offsets.
    sprite.nextFrame();
    sprite.paint(graphics, 100, 200);
    assertEquals(Arrays.asList("region 231 0 43 55 1 80 186 20", "region 275 6 5 9 1 81 222 20",
        "region 275 6 5 9 3 119 222 20", "region 231 0 43 55 0 77 163 20",
        "region 275 6 5 9 0 78 174 20", "region 275 6 5 9 2 117 174 20"), graphics.calls);
  }

  @Test
  public void holdsAStepForItsTicksAndDrawsNothingForFrameMinusOne() {
    // Steps: frame 10 for 1 tick, frame 12 for 2, -1 for 1, frame 12 for 2, ...
    short[][][] sequences = {SpriteData.animFramesJ[7]};
    Sprite sprite = new Sprite(null, SpriteData.rectTableE, SpriteData.frameOffsetsI, sequences);
    String frame12 = "region 522 0 42 66 0 -23 -42 20";
    Object[] expected = {frame12, frame12, null, frame12};
    for (int i = 0; i < expected.length; i++) {
      RecordingGraphics graphics = new RecordingGraphics();
      // Ticking before each paint means frame 10's single tick ends at once, so frame 12 shows
      // twice, -1 draws nothing, then frame 12 returns.
      sprite.nextFrame();
      sprite.paint(graphics, 0, 0);
      assertEquals("tick " + i, expected[i] == null ? Collections.emptyList() : Arrays.asList(expected[i]), graphics.calls);
    }
  }
}
