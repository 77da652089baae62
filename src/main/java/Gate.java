/**
 * Holds a gate's direction and its box, a centre with half sizes; the fields are public and
 * unchecked.
 */
public final class Gate {
  public int direction;
  public int centerX;
  public int centerY;
  public int halfWidth;
  public int halfHeight;

  public Gate(int direction, int centerX, int centerY, int halfWidth, int halfHeight) {
    this.direction = direction;
    this.centerX = centerX;
    this.centerY = centerY;
    this.halfWidth = halfWidth;
    this.halfHeight = halfHeight;
  }
}
