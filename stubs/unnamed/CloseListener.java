// Ad SDK stand-in: a listener for close events.
package unnamed;

interface CloseListener {
}
