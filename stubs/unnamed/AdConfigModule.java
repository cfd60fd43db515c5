// Ad SDK stand-in: a config module that the config factories keep.
package unnamed;

final class AdConfigModule {
}
