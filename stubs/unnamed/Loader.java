// Ad SDK stand-in: the loader that hears ad and display events.
package unnamed;

final class Loader extends Product implements AdEventListener, DisplayListener {
}
