// Ad SDK stand-in: keeps the ad event listeners.
package unnamed;

final class AdEventEmitter extends Emitter<AdEventListener> {
}
