// Ad SDK stand-in: holds the ad status listener type.
package unnamed;

final class AdStatus {
    interface Listener {
    }
}
