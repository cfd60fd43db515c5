/*
 * Runs CancellableTaskRunnable once on the test thread, against a source task and a result task
 * joined by a ContinuationListener. A canceled source cancels an incomplete result and notifies
 * its listeners, but a completed result keeps its value with no notice. Otherwise the
 * continuation's return value becomes the result. A TaskExecutionException fails the result with
 * its cause when that cause is an Exception, and with itself when it wraps an Error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CancellableTaskRunnableTest {
    private final SimpleTask source = new SimpleTask();
    private final SimpleTask result = new SimpleTask();
    private final List<SimpleTask> told = new ArrayList<>();

    /**
     * The listener is added before the run, so any completion during the run lands in told.
     */
    private void run(Continuation continuation) {
        result.listenerQueue.add(told::add);
        new CancellableTaskRunnable(new ContinuationListener(continuation, result), source).run();
    }

    private Exception failureOf(Exception thrown) {
        run(task -> {
            throw thrown;
        });
        return result.exception;
    }

    // Canceled source

    @Test
    public void canceledSourceCancelsResultAndTellsListeners() {
        source.canceled = true;
        run(null);
        assertTrue(result.complete && result.canceled);
        assertEquals(List.of(result), told);
    }

    @Test
    public void canceledSourceLeavesCompleteResultAsItIs() {
        source.canceled = true;
        result.setResult("done");
        run(null);
        assertFalse(result.canceled);
        assertEquals("done", result.result);
        assertTrue(told.isEmpty());
    }

    // Continuation outcomes

    @Test
    public void continuationValueBecomesResult() {
        // Returning the argument shows that the continuation is given the source task.
        run(task -> task);
        assertSame(source, result.result);
    }

    @Test
    public void wrappedExceptionFailsWithItsCause() {
        Exception cause = new Exception();
        assertSame(cause, failureOf(new TaskExecutionException(cause)));
    }

    @Test
    public void wrappedErrorFailsWithWrapper() {
        Exception wrapper = new TaskExecutionException(new Error());
        assertSame(wrapper, failureOf(wrapper));
    }

    @Test
    public void otherExceptionFailsWithIt() {
        Exception thrown = new IllegalStateException();
        assertSame(thrown, failureOf(thrown));
    }
}
