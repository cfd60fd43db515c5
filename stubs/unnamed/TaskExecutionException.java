// Stand-in for the task execution wrapper exception of the bundled ad SDK; no ad service runs here.
package unnamed;

final class TaskExecutionException extends RuntimeException {
    TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
