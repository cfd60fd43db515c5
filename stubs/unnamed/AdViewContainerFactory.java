// Ad SDK stand-in: builds the ad view container.
package unnamed;

final class AdViewContainerFactory extends Factory<AdViewContainer> {
    AdViewContainerFactory(AdViewModule module) {
        super(AdViewContainer::new, module);
    }
}
