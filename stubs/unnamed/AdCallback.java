// Stand-in for the ad service's initialization callback (no ad server runs here).
package unnamed;

public interface AdCallback {
    void onAdInitialized(InitializationStatus initializationStatus);
}
