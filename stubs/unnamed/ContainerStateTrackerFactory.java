// Ad SDK stand-in: builds the container state tracker.
package unnamed;

final class ContainerStateTrackerFactory extends Factory<ContainerStateTracker> {
    ContainerStateTrackerFactory(ValueProvider<ContainerState> state) {
        super(ContainerStateTracker::new, state);
    }
}
