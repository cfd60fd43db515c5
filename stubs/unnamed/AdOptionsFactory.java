// Ad SDK stand-in: builds the ad options from the config module.
package unnamed;

final class AdOptionsFactory extends Factory<AdOptions> {
    AdOptionsFactory(AdConfigModule module) {
        super(AdOptions::new, module);
    }
}
