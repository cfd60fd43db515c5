// Stand-in for a continuation listener of the bundled ad SDK; no ad service runs here.
package unnamed;

final class ContinuationListener {
    final Continuation continuation;
    final SimpleTask resultTask;

    ContinuationListener(Continuation continuation, SimpleTask resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }
}
