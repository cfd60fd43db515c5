// Stand-in for the ad service's ad request (no ad server runs here).
package unnamed;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    public static final class AdRequestBuilder {
    }
}
