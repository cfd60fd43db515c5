// Ad SDK stand-in: a listener for interactions.
package unnamed;

interface InteractionListener {
}
