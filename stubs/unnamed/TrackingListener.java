// Ad SDK stand-in: a listener for tracking events.
package unnamed;

interface TrackingListener {
}
