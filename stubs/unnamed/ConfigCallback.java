// Ad SDK stand-in: a config callback.
package unnamed;

final class ConfigCallback extends Product {
}
