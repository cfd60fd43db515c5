// Ad SDK stand-in: a listener for signals.
package unnamed;

interface SignalListener {
}
