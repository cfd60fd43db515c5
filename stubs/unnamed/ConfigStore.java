// Ad SDK stand-in: a config store.
package unnamed;

final class ConfigStore {
}
