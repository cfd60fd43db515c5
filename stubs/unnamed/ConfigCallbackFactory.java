// Ad SDK stand-in: builds the config callback from the config module.
package unnamed;

final class ConfigCallbackFactory extends Factory<ConfigCallback> {
    ConfigCallbackFactory(AdConfigModule module) {
        super(ConfigCallback::new, module);
    }
}
