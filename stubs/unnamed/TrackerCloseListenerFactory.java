// Ad SDK stand-in: pairs the ad view tracker with an executor.
package unnamed;

final class TrackerCloseListenerFactory extends PairFactory<CloseListener> {
    TrackerCloseListenerFactory(ValueProvider<AdViewTracker> tracker,
            DefaultExecutorFactory executorFactory) {
        super(tracker, executorFactory);
    }
}
