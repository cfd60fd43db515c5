// Ad SDK stand-in: builds the ad settings from the config module.
package unnamed;

final class AdSettingsFactory extends Factory<AdSettings> {
    AdSettingsFactory(AdConfigModule module) {
        super(AdSettings::new, module);
    }
}
