// Ad SDK stand-in: pairs the ad view tracker with an executor.
package unnamed;

final class TrackerImpressionListenerFactory extends PairFactory<ImpressionListener> {
    TrackerImpressionListenerFactory(ValueProvider<AdViewTracker> tracker,
            DefaultExecutorFactory executorFactory) {
        super(tracker, executorFactory);
    }
}
