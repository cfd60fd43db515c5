// Ad SDK stand-in: builds the request tracker.
package unnamed;

final class RequestTrackerFactory extends Factory<RequestTracker> {
    RequestTrackerFactory(ValueProvider<RequestParams> params,
            ValueProvider<TaskRunner> taskRunner) {
        super(RequestTracker::new, params, taskRunner);
    }
}
