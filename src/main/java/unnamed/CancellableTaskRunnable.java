/*
 * Runs one step of a task chain. If the source SimpleTask was canceled, it cancels the parent's
 * result task. Otherwise it applies the parent's continuation to the source and stores the result
 * or the exception on the result task.
 */
package unnamed;

public final class CancellableTaskRunnable implements Runnable {
    public final ContinuationListener parent;
    public final SimpleTask request;

    public CancellableTaskRunnable(ContinuationListener parent, SimpleTask request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.canceled) {
            // The source task was canceled, so cancel the resulting task as well
            SimpleTask resultTask = parent.resultTask;
            Object lock = resultTask.lock;
            synchronized (lock) {
                // A result task that is already complete is left as it is, and this path does not
                // flush its listener queue.
                if (resultTask.complete) {
                    return;
                }
                resultTask.complete = true;
                resultTask.canceled = true;
            }

            resultTask.listenerQueue.flush(resultTask);
            return;
        }
        Object res;
        try {
            res = parent.continuation.then(request);
        } catch (TaskExecutionException ex) {
            // A TaskExecutionException whose cause is not an Exception, such as an Error or null,
            // is stored itself.
            if (ex.getCause() instanceof Exception) {
                Exception exception = (Exception) ex.getCause();
                parent.resultTask.setException(exception);
            } else {
                parent.resultTask.setException(ex);
            }
            return;
        } catch (Exception ex) {
            parent.resultTask.setException(ex);
            return;
        }
        parent.resultTask.setResult(res);
    }
}
