// Ad SDK stand-in: an event reporter.
package unnamed;

final class EventReporter extends Product implements ImpressionListener, LifecycleListener,
        SignalListener, FailureListener {
}
