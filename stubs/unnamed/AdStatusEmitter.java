// Ad SDK stand-in: keeps the ad status listeners.
package unnamed;

final class AdStatusEmitter extends Emitter<AdStatus.Listener> {
}
