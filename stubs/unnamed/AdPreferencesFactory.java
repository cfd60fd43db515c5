// Ad SDK stand-in: builds the ad preferences from the config module.
package unnamed;

final class AdPreferencesFactory extends Factory<AdPreferences> {
    AdPreferencesFactory(AdConfigModule module) {
        super(AdPreferences::new, module);
    }
}
