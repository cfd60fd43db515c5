// Ad SDK stand-in: a listener for app events.
package unnamed;

interface AppEventListener {
}
