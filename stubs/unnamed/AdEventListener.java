// Ad SDK stand-in: a listener for ad events.
package unnamed;

interface AdEventListener {
}
