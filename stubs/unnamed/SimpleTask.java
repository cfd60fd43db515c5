// Stand-in for a task of the bundled ad SDK; no ad service runs here.
package unnamed;

final class SimpleTask {
    final Object lock = new Object();
    final TaskListenerQueue listenerQueue = new TaskListenerQueue();
    boolean complete;
    boolean canceled;
    Object result;
    Exception exception;

    void setResult(Object value) {
        finish(value, null);
    }

    void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = e;
        }
        listenerQueue.flush(this);
    }
}
