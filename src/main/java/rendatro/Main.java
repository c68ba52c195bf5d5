/*
 * Builds and runs a single-server queueing model from the enterprise library: a source creates
 * Klijent entities, a queue holds them, a service delays each one while using a unit from a
 * resource pool, and a sink removes them. The five blocks are fields set only in create(), which
 * instantiates each, assigns its parameters, calls its create(), then wires the ports; start()
 * must come after, since it dereferences those fields. Arrival gaps and service times come from
 * triangular samples drawn through callbacks on Main. Drawing and click handling share the same
 * per-block origins.
 */
package rendatro;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.engine.presentation.ShapeGroup;
import com.xj.anylogic.libraries.enterprise.Entity;
import com.xj.anylogic.libraries.enterprise.Queue;
import com.xj.anylogic.libraries.enterprise.ResourcePool;
import com.xj.anylogic.libraries.enterprise.ResourceUnit;
import com.xj.anylogic.libraries.enterprise.Service;
import com.xj.anylogic.libraries.enterprise.Sink;
import com.xj.anylogic.libraries.enterprise.Source;

import java.awt.Graphics2D;
import java.util.LinkedList;
import java.util.List;

public class Main extends ActiveObject {
    /**
     * Shape ids answered by getPersistentShape: 0 yields presentation and -1 yields icon.
     */
    static final int _presentation = 0;
    static final int _icon = -1;
    ShapeGroup presentation;
    ShapeGroup icon;
    /**
     * Matches by reference against the five block fields in declaration order and returns null for
     * any other object.
     */
    public String getNameOf(ActiveObject ao) {
        if (ao == source) return "source";
        if (ao == sink) return "sink";
        if (ao == queue) return "queue";
        if (ao == service) return "service";
        if (ao == resourcePool) return "resourcePool";
        return null;
    }
    /**
     * Main holds no collections of embedded objects, so every collection yields null.
     */
    public String getNameOf(ActiveObjectCollection<?> aolist) {
        return null;
    }
    public Source<Entity> source;
    /**
     * The anonymous subclass sends each interarrivalTime request to Main, so every gap is a fresh
     * triangular(1.0, 8.0) sample, and newEntity makes a Klijent whose cekanje stays at 0.
     */
    private Source<Entity> instantiate_source_xjal() {
        return new Source<Entity>(getEngine(), this, null) {
            	public double interarrivalTime() {
            		
            		return Main.this._source_interarrivalTime_xjal();
            		
            	}
            	public Entity newEntity() { return new Klijent(); }
        };
    }
    /**
     * Only arrivalType is set explicitly, to 1; every other field takes the default the block
     * itself reports.
     */
    private void setupParameters_source_xjal(Source<Entity> object) {
        object.arrivalType = 1;
        object.rate = object._rate_DefaultValue_xjal();
        object.rateTable = object._rateTable_DefaultValue_xjal();
        object.arrivalTable = object._arrivalTable_DefaultValue_xjal();
        object.limitArrivals = object._limitArrivals_DefaultValue_xjal();
        object.maxArrivals = object._maxArrivals_DefaultValue_xjal();
        object.uniqueShape = object._uniqueShape_DefaultValue_xjal();
        object.enableRotation = object._enableRotation_DefaultValue_xjal();
    }
    private void create_source_xjal(Source<Entity> object) {
        object.create();
    }
    public Sink<Entity> sink;
    private Sink<Entity> instantiate_sink_xjal() {
        return new Sink<Entity>(getEngine(), this, null) {};
    }
    /**
     * The sink keeps all library defaults, so nothing is assigned here.
     */
    private void setupParameters_sink_xjal(Sink<Entity> object) {
    }
    private void create_sink_xjal(Sink<Entity> object) {
        object.create();
    }
    public Queue<Entity> queue;
    private Queue<Entity> instantiate_queue_xjal() {
        return new Queue<Entity>(getEngine(), this, null) {};
    }
    private void setupParameters_queue_xjal(Queue<Entity> object) {
        // The waiting line is given capacity 5, while the service's own queue is given 10 below.
        object.capacity = 5;
        object.maximumCapacity = object._maximumCapacity_DefaultValue_xjal();
        object.enableTimeout = object._enableTimeout_DefaultValue_xjal();
        object.enablePreemption = object._enablePreemption_DefaultValue_xjal();
        object.animationGuide = object._animationGuide_DefaultValue_xjal();
        object.animationType = object._animationType_DefaultValue_xjal();
        object.animationForward = object._animationForward_DefaultValue_xjal();
        // Statistics are switched on for the queue, the service and the resource pool alike.
        object.enableStats = true;
    }
    private void create_queue_xjal(Queue<Entity> object) {
        object.create();
    }
    public Service<Entity> service;
    private Service<Entity> instantiate_service_xjal() {
        // Each entity's delay is requested from Main, which ignores the entity and returns a new
        // triangular(1.0, 6.0) sample.
        return new Service<Entity>(getEngine(), this, null) {
            	public double delayTime(Entity entity) {
            		
            		return Main.this._service_delayTime_xjal(entity);
            		
            	}
        };
    }
    private void setupParameters_service_xjal(Service<Entity> object) {
        object.queueCapacity = 10;
        object.maximumCapacity = object._maximumCapacity_DefaultValue_xjal();
        object.enableTimeout = object._enableTimeout_DefaultValue_xjal();
        object.enablePreemption = object._enablePreemption_DefaultValue_xjal();
        object.animationGuideQueue = object._animationGuideQueue_DefaultValue_xjal();
        object.animationTypeQueue = object._animationTypeQueue_DefaultValue_xjal();
        object.animationForwardQueue = object._animationForwardQueue_DefaultValue_xjal();
        object.animationGuideDelay = object._animationGuideDelay_DefaultValue_xjal();
        object.animationTypeDelay = object._animationTypeDelay_DefaultValue_xjal();
        object.animationForwardDelay = object._animationForwardDelay_DefaultValue_xjal();
        object.enableStats = true;
    }
    private void create_service_xjal(Service<Entity> object) {
        object.create();
    }
    public ResourcePool<ResourceUnit> resourcePool;
    private ResourcePool<ResourceUnit> instantiate_resourcePool_xjal() {
        return new ResourcePool<ResourceUnit>(getEngine(), this, null) {};
    }
    /**
     * Every pool setting, capacity included, is the library default; the service reaches the pool
     * only through the access port wired in create().
     */
    private void setupParameters_resourcePool_xjal(ResourcePool<ResourceUnit> object) {
        object.unitsAreObjects = object._unitsAreObjects_DefaultValue_xjal();
        object.capacityDefinedByTable = object._capacityDefinedByTable_DefaultValue_xjal();
        object.capacity = object._capacity_DefaultValue_xjal();
        object.capacityTable = object._capacityTable_DefaultValue_xjal();
        object.enablePriorities = object._enablePriorities_DefaultValue_xjal();
        object.uniqueShape = object._uniqueShape_DefaultValue_xjal();
        object.enableRotation = object._enableRotation_DefaultValue_xjal();
        object.animationGuide = object._animationGuide_DefaultValue_xjal();
        object.animationType = object._animationType_DefaultValue_xjal();
        object.enableStats = true;
    }
    private void create_resourcePool_xjal(ResourcePool<ResourceUnit> object) {
        object.create();
    }
    /**
     * Called by the source for each arrival gap; with the seed of 1 set by the experiment, the
     * sequence of gaps repeats between runs.
     */
    public double _source_interarrivalTime_xjal () {
    return triangular(1.0, 8.0);
    }
    public double _service_delayTime_xjal (Entity entity) {
        return triangular(1.0, 6.0);
    }
    /**
     * Any id other than 0 or -1 gives null.
     */
    public Object getPersistentShape(int _shape) {
        switch (_shape) {
            case _presentation:
            return presentation;
            case _icon:
            return icon;
        }
        return null;
    }
/**
 * Each connector is a two-point line where index i of the X array pairs with index i of the Y
 * array, so this one runs from (370,110) down to (370,140).
 */
static final int[] _connector_pointsX = new int[] {
  370,
  370
};
static final int[] _connector_pointsY = new int[] {
  110,
  140
};
static final int[] _connector1_pointsX = new int[] {
  390,
  430
};
static final int[] _connector1_pointsY = new int[] {
  90,
  90
};
static final int[] _connector2_pointsX = new int[] {
  300,
  340
};
static final int[] _connector2_pointsY = new int[] {
  90,
  90
};
static final int[] _connector3_pointsX = new int[] {
  250,
  200
};
static final int[] _connector3_pointsY = new int[] {
  90,
  90
};
    /**
     * Blocks and connectors are drawn only when _publicOnly is false; the origin passed for each
     * block, such as (200,40) for queue, is the same offset subtracted in onClickModelAt.
     */
    public void drawModelElements(Panel _panel, Graphics2D _g, boolean _publicOnly) {
        if (!_publicOnly) drawEmbeddedObjectModel(_panel, _g, 100, 40, 61, 29, "source", source);
        if (!_publicOnly) drawEmbeddedObjectModel(_panel, _g, 380, 40, 59, 30, "sink", sink);
        if (!_publicOnly) drawEmbeddedObjectModel(_panel, _g, 200, 40, 55, 18, "queue", queue);
        if (!_publicOnly) drawEmbeddedObjectModel(_panel, _g, 290, 40, 55, 16, "service", service);
        if (!_publicOnly) drawEmbeddedObjectModel(_panel, _g, 320, 90, 13, 36, "resourcePool", resourcePool);
        if (!_publicOnly) drawConnector(_panel, _g, _connector_pointsX, _connector_pointsY, false);
        if (!_publicOnly) drawConnector(_panel, _g, _connector1_pointsX, _connector1_pointsY, false);
        if (!_publicOnly) drawConnector(_panel, _g, _connector2_pointsX, _connector2_pointsY, false);
        if (!_publicOnly) drawConnector(_panel, _g, _connector3_pointsX, _connector3_pointsY, false);
    }
    /**
     * Shifts the click into each block's local frame by subtracting its draw origin and tests the
     * blocks in fixed order, stopping at the first hit; a click at (210,45) reaches queue as
     * (10,5). A click count of 2 browses the block, any other count opens an inspect window, and
     * false means no block was hit.
     */
    public boolean onClickModelAt(Panel panel, double x, double y, int clickCount, boolean publicOnly) {
        if (source.onClickIconAt(x - 100, y - 40, true)) {
            if (clickCount == 2) panel.browseEmbeddedObject(x, y, this, "source"); else panel.addInspect(x, y, this, "source");
            return true;
        }
        if (sink.onClickIconAt(x - 380, y - 40, true)) {
            if (clickCount == 2) panel.browseEmbeddedObject(x, y, this, "sink"); else panel.addInspect(x, y, this, "sink");
            return true;
        }
        if (queue.onClickIconAt(x - 200, y - 40, true)) {
            if (clickCount == 2) panel.browseEmbeddedObject(x, y, this, "queue"); else panel.addInspect(x, y, this, "queue");
            return true;
        }
        if (service.onClickIconAt(x - 290, y - 40, true)) {
            if (clickCount == 2) panel.browseEmbeddedObject(x, y, this, "service"); else panel.addInspect(x, y, this, "service");
            return true;
        }
        if (resourcePool.onClickIconAt(x - 320, y - 90, true)) {
            if (clickCount == 2) panel.browseEmbeddedObject(x, y, this, "resourcePool"); else panel.addInspect(x, y, this, "resourcePool");
            return true;
        }
        return false;
    }
    public Main(Engine engine, ActiveObject owner, ActiveObjectCollection<? extends Main> collection) {
        super(engine, owner, collection);
    }
    /**
     * Each block is built and parameterised before its own create(), and ports are connected only
     * once all five exist; assignInitialConditions and onCreate run last, on the fully wired
     * model.
     */
    public void create() {
        source = instantiate_source_xjal();
        this.sink = instantiate_sink_xjal();
        queue = instantiate_queue_xjal();
        service = instantiate_service_xjal();
        resourcePool = instantiate_resourcePool_xjal();
        this.presentation = new ShapeGroup(this,  true,  0,  0,  0  /* Show children when: Always, don't show */
          ,
        new Object[0]
        );
        this.icon = new ShapeGroup(this,  true,  0,  0,  0  /* Show children when: Always, don't show */
          ,
        new Object[0]
        );
        setupParameters_source_xjal(source);
        create_source_xjal(source);
        setupParameters_sink_xjal(this.sink);
        create_sink_xjal(this.sink);
        setupParameters_queue_xjal(queue);
        create_queue_xjal(queue);
        setupParameters_service_xjal(service);
        create_service_xjal(service);
        setupParameters_resourcePool_xjal(resourcePool);
        create_resourcePool_xjal(resourcePool);
        // Entity flow is source to queue to service to sink, with the service drawing units from
        // the pool through its access port.
        service.access.connect(resourcePool.port);
        service.out.connect(this.sink.in);
        queue.out.connect(service.in);
        queue.in.connect(source.out);
        assignInitialConditions();
                onCreate();
    }
    /**
     * Requires create() first, since the block fields are null until then; blocks start in the
     * order they were created, then onStartup runs.
     */
    public void start() {
        source.start();
        this.sink.start();
        queue.start();
        service.start();
        resourcePool.start();
                onStartup();
    }
    /**
     * Returns a new list on each call, in the creation order of the blocks.
     */
    public List<Object> getEmbeddedObjects() {
        LinkedList<Object> list = new LinkedList<Object>();
        list.add(source);
        list.add(this.sink);
        list.add(queue);
        list.add(service);
        list.add(resourcePool);
        return list;
    }
    /**
     * The superclass teardown runs before each embedded block is destroyed, in creation order.
     */
    public void onDestroy() {
        super.onDestroy();
        source.onDestroy();
        this.sink.onDestroy();
        queue.onDestroy();
        service.onDestroy();
        resourcePool.onDestroy();
    }
}
