/*
 * Sets up the experiment front page and the engine for the Main model. Launched through main() or
 * the Applet, setup() groups the button and two captions into presentation and starts a
 * Presentation window; the engine then uses createRoot, setupEngine and
 * initDefaultRandomNumberGenerator to build a Main root, set its numeric and timing options and
 * seed randomness with 1. The single button runs the model if it has not started and switches the
 * view to that root.
 */
package rendatro;

import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.ExperimentSimulation;
import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.engine.presentation.Presentation;
import com.xj.anylogic.engine.presentation.ShapeButton;
import com.xj.anylogic.engine.presentation.ShapeGroup;
import com.xj.anylogic.engine.presentation.ShapeText;
import com.xj.anylogic.engine.presentation.StatusBar;
import com.xj.anylogic.engine.presentation.ToolBar;
import com.xj.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import javax.swing.JApplet;

public class Simulation extends ExperimentSimulation<Main> {
    static final Font _button_Font = new Font("Dialog", Font.PLAIN, 11);
    static final Font _text_Font = new Font("Serif", Font.BOLD, 28);
    static final Font _text1_Font = new Font("Serif", Font.ITALIC, 16);
    /**
     * Shape ids shared by getPersistentShape and executeShapeControlAction: the button is 1, the
     * captions 2 and 3, and the groups 0 and -1.
     */
    static final int _button = 1;
    static final int _text = 2;
    static final int _text1 = 3;
    static final int _presentation = 0;
    static final int _icon = -1;
    /**
     * For the button, the model is run only when getState() is 0, yet the view switches to the
     * root every time; any other id falls back to the superclass.
     */
    public void executeShapeControlAction(int _shape, int index) {
        switch (_shape) {
            case _button:
            if (getState() == 0) run();
            getEngine().getPresentation().setPresentable(getEngine().getRoot());
            break;
            default:
            super.executeShapeControlAction(_shape, index);
        }
    }
    /**
     * The label follows the same state test, so before a run it offers to run and switch, and
     * afterwards only to switch.
     */
    private void _button_SetDynamicParams(ShapeButton shape) {
        shape.setText(getState() == 0 ? "Run the model and switch to Main view" : "Switch to Main view");
    }
    ShapeButton button = new ShapeButton(
      this,
      true  /* Visible at runtime */, 40  /* X */, 120  /* Y */, 330  /* Width */, 30  /* Height */, UtilitiesColor.controlDefault  /* Colour */, UtilitiesColor.controlDefault  /* Colour */, _button_Font  /* Font */, "Run the model and switch to Main view"  /* Text */
      ) {
        // Refreshing the label just before each draw keeps it in step with the run state without a
        // separate listener.
        public void draw(Panel panel, Graphics2D graphics, AffineTransform xform, boolean publicOnly) {
            _button_SetDynamicParams(this);
            super.draw(panel, graphics, xform, publicOnly);
        }
        // Clicks go through the shared dispatcher with index 0, so the button logic lives only in
        // executeShapeControlAction.
        public void action() {
            executeShapeControlAction(_button, 0);
        }
    };
    ShapeText text = new ShapeText(
      true  /* Visible at runtime */, 40  /* X */, 30  /* Y */, 0  /* Orientation angle */, UtilitiesColor.black  /* Colour */, "Rendatro"  /* Text */, _text_Font  /* Font */, 0  /* Alignment */
      );
    ShapeText text1 = new ShapeText(
      true  /* Visible at runtime */, 40  /* X */, 63  /* Y */, 0  /* Orientation angle */, UtilitiesColor.black  /* Colour */, "Experiment setup page"  /* Text */, _text1_Font  /* Font */, 0  /* Alignment */
      );
    ShapeGroup presentation;
    ShapeGroup icon;
    public int getWindowWidth() {
        return 800;
    }
    public int getWindowHeight() {
        return 600;
    }
    /**
     * Browser entry point: init builds a Simulation bound to this applet and destroy closes it.
     */
    public static class Applet extends JApplet {
        Simulation ex;
        public void init() {
            ex = new Simulation();
            ex.setup(this);
        }
        public void destroy() {
            ex.close();
        }
    }
    /**
     * A fixed seed of 1 makes the random sequence, and so the arrival and service times, repeat
     * from run to run.
     */
    public void initDefaultRandomNumberGenerator(Engine engine) {
        engine.getDefaultRandomGenerator().setSeed(1);
    }
    public Main createRoot(Engine engine) {
        return new Main(engine, null, null);
    }
    /**
     * Main declares no parameters, so there is nothing to assign.
     */
    public void setupRootParameters(Main root, boolean callOnChangeActions) {
    }
    /**
     * Sets solver tolerances, start time 0 and real-time mode with a scale of 1, so model time is
     * paced against the wall clock.
     */
    public void setupEngine(Engine engine) {
        engine.setATOL(0.00001);
        engine.setRTOL(0.00001);
        engine.setTTOL(0.00001);
        engine.setHTOL(0.001);
        engine.setVMethods(15008);
        engine.setStartTime(0);
        engine.setTimeUnit(60000);
        engine.setRealTimeMode(true);
        engine.setRealTimeScale(1);
    }
    public Object getPersistentShape(int _shape) {
        switch (_shape) {
            case _button:
            return button;
            case _text:
            return text;
            case _text1:
            return text1;
            case _presentation:
            return presentation;
            case _icon:
            return icon;
        }
        return null;
    }
    /**
     * Desktop entry point; passing null makes setup choose presentation mode 0 rather than the
     * applet mode 1.
     */
    public static void main(String[] args) {
        new Simulation().setup(null);
    }
    public void setup(JApplet applet) {
        setName("Rendatro : Simulation");
        // The button and captions are field initialisers, so they already exist when this group is
        // built.
        this.presentation = new ShapeGroup(this,  true,  0,  0,  0  /* Show children when: Always, don't show */
          ,
        new Object[]{
        button,text,
        text1
        });
        this.icon = new ShapeGroup(this,  true,  0,  0,  0  /* Show children when: Always, don't show */
          ,
        new Object[0]
        );
        // Mode is 1 when hosted by an applet and 0 otherwise; the toolbar and status bar are
        // fetched only after start().
        Presentation _p = new Presentation(this,applet != null ? 1 : 0,applet);
        _p.start();
        ToolBar _tb = _p.getToolBar();
        StatusBar _sb = _p.getStatusBar();
        _p.getPanel().setFrameManagementBalance(2);
            // Status bar and toolbar sections are shown or hidden by index.
            _sb.setSectionVisible(5, false);
            _sb.setSectionVisible(6, false);
            _sb.setSectionVisible(3, false);
            _sb.setSectionVisible(7, false);
            _sb.setSectionVisible(8, true);
            _sb.setSectionVisible(9, true);
            _sb.setSectionVisible(4, true);
            _sb.setSectionVisible(0, true);
            _sb.setSectionVisible(2, false);
            _sb.setSectionVisible(1, true);
            _tb.setSectionVisible(4, false);
            _tb.setSectionVisible(2, true);
            _tb.setSectionVisible(1, false);
            _tb.setSectionVisible(6, true);
            _tb.setSectionVisible(3, true);
            _tb.setSectionVisible(5, false);
    }
}
