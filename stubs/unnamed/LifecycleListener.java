// Ad SDK stand-in: a listener for lifecycle events.
package unnamed;

interface LifecycleListener {
}
