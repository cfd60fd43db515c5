// Ad SDK stand-in: pairs the request tracker with an executor.
package unnamed;

final class RequestTrackerListenerFactory extends PairFactory<RequestTracker> {
    RequestTrackerListenerFactory(ValueProvider<RequestTracker> tracker,
            DefaultExecutorFactory executorFactory) {
        super(tracker, executorFactory);
    }
}
