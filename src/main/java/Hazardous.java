/*
 * Models a moving hazard with a position, a heading that picks one of four axis-aligned steps, and
 * a kind that picks how it is drawn: kind 0 animates a Sprite built in the constructor, and kind 1
 * draws image 21 centred. Each advance call moves it and then paints it. The active flag decides
 * which test can succeed: hitsBarrier for active hazards, hitsGate for inactive ones. Image 6 must
 * be loaded, as loadImages does, before a kind 0 hazard is constructed.
 */
import javax.microedition.lcdui.Graphics;

public final class Hazardous {
  public Sprite sprite;
  public boolean active;
  public int kind;
  public int heading;
  public int x;
  public int y;

  public Hazardous(int kind, int heading, int x, int y, boolean active) {
    this.kind = kind;
    this.heading = heading;
    this.x = x;
    this.y = y;
    this.active = active;
    if (this.kind == 0) {
      // Only kind 0 gets a sprite; for other kinds it stays null, and draw uses it only for kind
      // 0.
      this.sprite = new Sprite(Resources.images[6], SpriteData.hazardRectTable, SpriteData.hazardFrameOffsets, SpriteData.hazardAnimFrames);
    }
  }

  public static void loadImages() {
    Resources.loadImage(6);
    Resources.loadImage(21);
  }

  public static void releaseImages() {
    // Only image 21 is released; image 6 from loadImages stays loaded.
    Resources.releaseImage(21);
  }

  // Moves 15 pixels along the heading, then draws at the new position.
  public final void advance(Graphics graphics) {
    // A heading outside 0 to 3 leaves the position unchanged, but the hazard is still drawn.
    switch (heading) {
      case 0:
        y += 15;
        break;
      case 1:
        y -= 15;
        break;
      case 2:
        x += 15;
        break;
      case 3:
        x -= 15;
        break;
    }
    draw(graphics);
  }

  private void draw(Graphics graphics) {
    // Kinds other than 0 and 1 draw nothing.
    switch (kind) {
      case 0:
        sprite.nextFrame();
        sprite.paint(graphics, x, y);
        break;
      case 1:
        // x and y are the image centre, which matches the ±25 box in hitsBarrier.
        graphics.drawImage(Resources.images[21], x, y, Graphics.HCENTER | Graphics.VCENTER);
        break;
    }
  }

  // Only active hazards collide with barriers; the hazard is treated as a 50x50 box.
  public final boolean hitsBarrier(Barrier barrier) {
    if (!active) return false;
    // The direction sets which side of the centre the barrier extends to. For 2 and 3, halfWidth
    // spans y and halfHeight spans x. For example, a barrier with direction 0 at (100,100),
    // halfWidth 10 and halfHeight 30 is hit by a hazard at (120,60): 145>90, 95<110, 35<100 and
    // 85>70.
    switch (barrier.direction) {
      case 0:
        if (x + 25 > barrier.centerX - barrier.halfWidth && x - 25 < barrier.centerX + barrier.halfWidth && y - 25 < barrier.centerY && y + 25 > barrier.centerY - barrier.halfHeight)
          return true;
        break;
      case 1:
        if (x + 25 > barrier.centerX - barrier.halfWidth && x - 25 < barrier.centerX + barrier.halfWidth && y + 25 > barrier.centerY && y - 25 < barrier.centerY + barrier.halfHeight)
          return true;
        break;
      case 2:
        if (y + 25 > barrier.centerY - barrier.halfWidth && y - 25 < barrier.centerY + barrier.halfWidth && x - 25 < barrier.centerX && x + 25 > barrier.centerX - barrier.halfHeight)
          return true;
        break;
      case 3:
        if (y + 25 > barrier.centerY - barrier.halfWidth && y - 25 < barrier.centerY + barrier.halfWidth && x + 25 > barrier.centerX && x - 25 < barrier.centerX + barrier.halfHeight)
          return true;
        break;
    }
    // An unknown barrier direction never collides.
    return false;
  }

  // Only inactive hazards are tested against gates, as a point inside the gate's area.
  public final boolean hitsGate(Gate gate) {
    if (active) return false;
    // The gate area has the same layout as in hitsBarrier, but the bounds are inclusive and the
    // hazard has no size.
    switch (gate.direction) {
      case 0:
        if (x >= gate.centerX - gate.halfWidth && x <= gate.centerX + gate.halfWidth && y <= gate.centerY && y >= gate.centerY - gate.halfHeight)
          return true;
        break;
      case 1:
        if (x >= gate.centerX - gate.halfWidth && x <= gate.centerX + gate.halfWidth && y >= gate.centerY && y <= gate.centerY + gate.halfHeight)
          return true;
        break;
      case 2:
        if (y >= gate.centerY - gate.halfWidth && y <= gate.centerY + gate.halfWidth && x <= gate.centerX && x >= gate.centerX - gate.halfHeight)
          return true;
        break;
      case 3:
        if (y >= gate.centerY - gate.halfWidth && y <= gate.centerY + gate.halfWidth && x >= gate.centerX && x <= gate.centerX + gate.halfHeight)
          return true;
        break;
    }
    return false;
  }
}
