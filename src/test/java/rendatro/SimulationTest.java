/*
 * Drives the experiment as a user would: it presses its button and dispatches synthetic clicks on
 * the panel, both for the experiment and for the applet. The tests check that the run starts once,
 * that Main is shown afterwards, and that destroying the applet freezes the model clock.
 */
package rendatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.presentation.Panel;

import java.awt.Component;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class SimulationTest {
    private static void click(Panel panel, int x, int y) {
        // dispatchEvent delivers the click synchronously to the panel's listener, which tries the
        // persistent shapes first and then onClickModelAt.
        panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
    }

    @Test
    public void buttonRunsOnceAndShowsMain() {
        Simulation simulation = new Simulation();
        simulation.setup(null);
        assertEquals(0, simulation.getState());
        simulation.button.action();
        Engine engine = simulation.getEngine();
        assertNotEquals(0, simulation.getState());
        Panel panel = engine.getPresentation().getPanel();
        click(panel, 210, 50);
        assertEquals("Main shows: its queue icon opens an inspect", 1, panel.getComponentCount());
        // A second press must reuse the running engine rather than start another.
        simulation.button.action();
        assertSame(engine, simulation.getEngine());
        simulation.close();
    }

    @Test
    public void appletShowsStartPageAndDestroyStopsTheRun() throws Exception {
        Simulation.Applet applet = new Simulation.Applet();
        applet.init();
        Panel panel = null;
        for (Component c : applet.getContentPane().getComponents()) if (c instanceof Panel) panel = (Panel) c;
        click(panel, 100, 130);
        Engine engine = applet.ex.getEngine();
        // In real-time mode the engine thread moves the clock forward while it waits between
        // events, so after this pause time is above zero.
        Thread.sleep(200);
        applet.destroy();
        double stopped = engine.time();
        assertNotEquals(0, stopped, 0);
        // If the engine thread were still alive, the clock would have advanced during this pause,
        // so an unchanged time shows the run stopped.
        Thread.sleep(300);
        assertEquals(stopped, engine.time(), 0);
    }
}
