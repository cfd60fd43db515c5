// Stand-in for the ad service's initialization status (no ad server runs here).
package unnamed;

public final class InitializationStatus {
}
