import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

// Starts the hazards on a 176x176 screen: each repaint moves and draws them, and drops the ones
// that hit the barrier or the gate.
public final class Game extends MIDlet {
  public Barrier barrier;
  public Gate gate;
  public Vector hazards = new Vector();
  public Timer timer;

  protected void startApp() {
    if (timer != null) return;
    Hazardous.loadImages();
    // The barrier covers the bottom edge (y 160..176); the gate the right edge (x 160..176).
    barrier = new Barrier(0, 88, 176, 88, 16);
    gate = new Gate(2, 176, 88, 20, 16);
    hazards.addElement(new Hazardous(0, 0, 44, 10, true));
    hazards.addElement(new Hazardous(1, 0, 132, 10, true));
    hazards.addElement(new Hazardous(1, 2, 10, 88, false));
    final Canvas canvas = new Canvas() {
      protected void paint(Graphics graphics) {
        graphics.setColor(0xffffff);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        for (int i = hazards.size() - 1; i >= 0; i--) {
          Hazardous hazard = (Hazardous) hazards.elementAt(i);
          hazard.advance(graphics);
          if (hazard.hitsBarrier(barrier) || hazard.hitsGate(gate)) hazards.removeElementAt(i);
        }
      }
    };
    Display.getDisplay(this).setCurrent(canvas);
    timer = new Timer();
    timer.schedule(new TimerTask() {
      public void run() {
        canvas.repaint();
      }
    }, 200, 200);
  }

  protected void pauseApp() {
  }

  protected void destroyApp(boolean unconditional) {
    if (timer != null) timer.cancel();
    Hazardous.releaseImages();
  }
}
