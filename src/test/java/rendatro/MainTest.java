/*
 * Runs the queueing model with real time off and checks it through the state text each block's
 * toString gives. It checks that entities are conserved, that the queue stays bounded, that the
 * arrival and utilisation figures match their distributions, and that two runs give the same
 * result. It also calls Main's click handler on the panel the experiment shows. start() calls the
 * experiment's hooks in the order ExperimentSimulation.run() uses, so runUntil jumps from event to
 * event without sleeping.
 */
package rendatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.presentation.Panel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JLabel;

import org.junit.Test;

public class MainTest {
    /** Builds the model through the experiment's hooks, as run() does, but with real time off. */
    private static Main start() {
        Simulation simulation = new Simulation();
        Engine engine = new Engine();
        simulation.initDefaultRandomNumberGenerator(engine);
        simulation.setupEngine(engine);
        engine.setRealTimeMode(false);
        Main root = simulation.createRoot(engine);
        simulation.setupRootParameters(root, false);
        root.create();
        root.start();
        return root;
    }

    /** A number from an object's state text, the text its inspect box shows. */
    private static double shown(Object block, String name) {
        // Only unsigned digits and dots match, so a text such as "capacity = unlimited" or a
        // negative value fails the assertion below instead of being parsed.
        Matcher matcher = Pattern.compile(name + " = ([0-9.]+)").matcher(block.toString());
        assertTrue(block + " shows " + name, matcher.find());
        return Double.parseDouble(matcher.group(1));
    }

    @Test
    public void runMovesEveryKlijentThroughTheModel() {
        Main root = start();
        double longest = 0;
        // Advancing one time unit at a time lets the invariants below be checked after every step,
        // not just at the end.
        for (int t = 1; t <= 5000; t++) {
            root.getEngine().runUntil(t);
            longest = Math.max(longest, shown(root.queue, "length"));
            double held = shown(root.source, "waiting") + shown(root.queue, "length")
                + shown(root.service, "waiting") + shown(root.service, "in service");
            // Conservation must hold exactly at every step: each arrival is either held in source,
            // queue or service, or counted by the sink.
            assertEquals(shown(root.source, "arrivals"), held + shown(root.sink, "count"), 0);
            String holding = root.source + " " + root.queue + " " + root.service;
            // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is
            // the number of separators. For example, "x cekanje = 1 cekanje = 2" gives 3 pieces,
            // so 2 entities are listed.
            assertEquals(held, holding.split("cekanje = ", -1).length - 1, 0);
        }
        assertTrue(longest <= 5);
        // gaps of triangular(1, 8) and service times of triangular(1, 6) with one unit
        assertEquals(5000 / 4.5, shown(root.source, "arrivals"), 50);
        // The pool's time-average of busy units is its utilisation: mean service 3.5 over mean gap
        // 4.5 ≈ 0.78.
        assertEquals(3.5 / 4.5, shown(root.resourcePool, "average"), 0.03);

        // A fresh model run to the same time must print identical state, which holds only if each
        // start draws the same random sequence.
        Main again = start();
        again.getEngine().runUntil(5000);
        assertEquals(root.getEmbeddedObjects().toString(), again.getEmbeddedObjects().toString());
    }

    @Test
    public void clicksInMainViewInspectAndBrowse() {
        Simulation simulation = new Simulation();
        simulation.setup(null);
        simulation.executeShapeControlAction(Simulation._button, 0);
        Main root = (Main) simulation.getEngine().getRoot();
        Panel panel = simulation.getEngine().getPresentation().getPanel();

        // (210, 50) hits the queue icon and opens one inspect box showing its state.
        assertTrue(root.onClickModelAt(panel, 210, 50, 1, false));
        assertTrue(((JLabel) panel.getComponent(0)).getText().contains("capacity = 5"));
        // An empty spot returns false and adds no second box.
        assertFalse(root.onClickModelAt(panel, 10, 10, 1, false));
        assertEquals(1, panel.getComponentCount());
        // A double click browses. setPresentable clears the panel before the new inspect box is
        // added, so the count stays 1 and the box shows the service.
        assertTrue(root.onClickModelAt(panel, 300, 50, 2, false));
        assertEquals(1, panel.getComponentCount());
        assertTrue(((JLabel) panel.getComponent(0)).getText().contains("in service = "));
        simulation.close();
    }
}
