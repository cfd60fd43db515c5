// Ad SDK stand-in: pairs the ad view tracker with an executor.
package unnamed;

final class TrackerDisplayListenerFactory extends PairFactory<DisplayListener> {
    TrackerDisplayListenerFactory(ValueProvider<AdViewTracker> tracker,
            DefaultExecutorFactory executorFactory) {
        super(tracker, executorFactory);
    }
}
