/*
 * Exercises Hazardous through its public behaviour: advance moves by heading and draws by kind,
 * hitsBarrier answers only for active hazards and hitsGate only for inactive ones, and
 * releaseImages clears one slot. Tests write Image objects straight into the shared
 * Resources.images table, and RecordingGraphics captures what is drawn.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class HazardousTest {
  @Test
  public void kindOneMovesAlongItsHeadingAndDrawsImage21AtItsCentre() {
    Resources.images[21] = new Image();
    // Headings 0..3 are down, up, right, left; heading 4 stays put but still draws.
    String[] expected = {"image 50 75 3", "image 50 45 3", "image 65 60 3", "image 35 60 3", "image 50 60 3"};
    for (int heading = 0; heading < expected.length; heading++) {
      RecordingGraphics graphics = new RecordingGraphics();
      // A new hazard per heading, so moves never accumulate across iterations.
      new Hazardous(1, heading, 50, 60, true).advance(graphics);
      assertEquals(Arrays.asList(expected[heading]), graphics.calls);
      assertSame(Resources.images[21], graphics.images.get(0));
    }
  }

  @Test
  public void kindZeroDrawsItsAnimatedSpriteAndOtherKindsDrawNothing() {
    Resources.images[6] = new Image();
    // Heading 4 keeps the hazard at 50,60, so the four draw positions differ only by the frame
    // data.
    Hazardous hazard = new Hazardous(0, 4, 50, 60, true);
    RecordingGraphics graphics = new RecordingGraphics();
    for (int i = 0; i < 4; i++) hazard.advance(graphics);
    // Frames 1, 2, 3, 0 of hazardFrameOffsets, each cut from hazardRectTable.
    assertEquals(Arrays.asList("region 21 0 21 21 0 42 50 20", "region 42 0 21 21 0 40 52 20",
        "region 63 0 21 21 0 38 50 20", "region 0 0 21 21 0 40 48 20"), graphics.calls);
    assertSame(Resources.images[6], graphics.images.get(0));

    // Kind 2 still moves, 50 to 65 at heading 2, yet adds no call to the four already recorded.
    Hazardous other = new Hazardous(2, 2, 50, 60, true);
    other.advance(graphics);
    assertEquals(65, other.x);
    assertEquals(4, graphics.calls.size());
  }

  @Test
  public void activeHazardsHitOverlappingBarriersOnly() {
    // Per direction: a centre that overlaps the barrier, then two whose 50x50 box only touches it.
    int[][] cases = {{0, 100, 70, 100, 65, 55, 95}, {1, 100, 130, 100, 135, 145, 105},
        {2, 70, 100, 65, 100, 95, 55}, {3, 130, 100, 135, 100, 105, 145}};
    for (int[] c : cases) {
      // Centre 100,100 with half sizes 20 and 10 spans x 80..120 and y 90..110.
      Barrier barrier = new Barrier(c[0], 100, 100, 20, 10);
      assertTrue("direction " + c[0], new Hazardous(1, 0, c[1], c[2], true).hitsBarrier(barrier));
      assertFalse("direction " + c[0], new Hazardous(1, 0, c[3], c[4], true).hitsBarrier(barrier));
      assertFalse("direction " + c[0], new Hazardous(1, 0, c[5], c[6], true).hitsBarrier(barrier));
      // The same overlapping centre no longer hits once the hazard is inactive.
      assertFalse("direction " + c[0], new Hazardous(1, 0, c[1], c[2], false).hitsBarrier(barrier));
    }
  }

  @Test
  public void inactiveHazardsHitGatesEdgesIncluded() {
    // Per direction: a point on the gate's edge, then two just outside it.
    int[][] cases = {{0, 120, 90, 100, 89, 121, 95}, {1, 80, 110, 100, 111, 79, 105},
        {2, 90, 120, 89, 100, 95, 121}, {3, 110, 80, 111, 100, 105, 79}};
    for (int[] c : cases) {
      // For directions 0 and 1 the edges are x 80..120 and y 90..110; for 2 and 3 the half sizes
      // swap, giving x 90..110 and y 80..120.
      Gate gate = new Gate(c[0], 100, 100, 20, 10);
      assertTrue("direction " + c[0], new Hazardous(1, 0, c[1], c[2], false).hitsGate(gate));
      assertFalse("direction " + c[0], new Hazardous(1, 0, c[3], c[4], false).hitsGate(gate));
      assertFalse("direction " + c[0], new Hazardous(1, 0, c[5], c[6], false).hitsGate(gate));
      // An active hazard misses the gate even on its edge.
      assertFalse("direction " + c[0], new Hazardous(1, 0, c[1], c[2], true).hitsGate(gate));
    }
  }

  @Test
  public void releaseImagesDropsImage21AndKeepsImage6() {
    // releaseImages must leave slot 6 holding this exact object.
    Image sheet = new Image();
    Resources.images[6] = sheet;
    Resources.images[21] = new Image();
    Hazardous.releaseImages();
    assertNull(Resources.images[21]);
    assertSame(sheet, Resources.images[6]);
  }
}
