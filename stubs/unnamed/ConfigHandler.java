// Ad SDK stand-in: a config handler.
package unnamed;

final class ConfigHandler extends Product {
}
