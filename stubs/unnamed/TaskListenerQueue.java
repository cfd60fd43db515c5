// Stand-in for the task listener queue of the bundled ad SDK; no ad service runs here.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

final class TaskListenerQueue {
    private final Queue<Consumer<SimpleTask>> listeners = new ConcurrentLinkedQueue<>();

    void add(Consumer<SimpleTask> listener) {
        listeners.add(listener);
    }

    /** Tells each listener added so far, once. */
    void flush(SimpleTask task) {
        for (Consumer<SimpleTask> listener; (listener = listeners.poll()) != null; ) {
            listener.accept(task);
        }
    }
}
