// Ad SDK stand-in: pairs the ad view tracker with an executor.
package unnamed;

final class TrackerLifecycleListenerFactory extends PairFactory<LifecycleListener> {
    TrackerLifecycleListenerFactory(ValueProvider<AdViewTracker> tracker,
            DefaultExecutorFactory executorFactory) {
        super(tracker, executorFactory);
    }
}
