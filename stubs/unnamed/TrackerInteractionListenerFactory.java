// Ad SDK stand-in: pairs the ad view tracker with an executor.
package unnamed;

final class TrackerInteractionListenerFactory extends PairFactory<InteractionListener> {
    TrackerInteractionListenerFactory(ValueProvider<AdViewTracker> tracker,
            DefaultExecutorFactory executorFactory) {
        super(tracker, executorFactory);
    }
}
