// Ad SDK stand-in: builds the config handler from the config module.
package unnamed;

final class ConfigHandlerFactory extends Factory<ConfigHandler> {
    ConfigHandlerFactory(AdConfigModule module) {
        super(ConfigHandler::new, module);
    }
}
