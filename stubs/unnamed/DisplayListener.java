// Ad SDK stand-in: a listener for display events.
package unnamed;

interface DisplayListener {
}
