// Ad SDK stand-in: loader settings.
package unnamed;

final class LoaderSettings {
}
