// Ad SDK stand-in: builds the load coordinator.
package unnamed;

final class LoadCoordinatorFactory extends Factory<LoadCoordinator> {
    LoadCoordinatorFactory(ValueProvider<RequestInfo> info, ValueProvider<RequestParams> params,
            ValueProvider<AdEventEmitter> adEventEmitter,
            ValueProvider<DisplayEmitter> displayEmitter,
            ValueProvider<RequestRecorder> recorder, ValueProvider<RequestLogger> logger,
            ValueProvider<SharedListener> sharedListener,
            ValueProvider<TrackingEmitter> trackingEmitter) {
        super(LoadCoordinator::new, info, params, adEventEmitter, displayEmitter, recorder,
                logger, sharedListener, trackingEmitter);
    }
}
