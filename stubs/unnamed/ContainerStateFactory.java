// Ad SDK stand-in: builds the container state.
package unnamed;

final class ContainerStateFactory extends Factory<ContainerState> {
    ContainerStateFactory(ValueProvider<AdViewContainer> container) {
        super(ContainerState::new, container);
    }
}
