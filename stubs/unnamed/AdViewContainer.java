// Ad SDK stand-in: an ad view container.
package unnamed;

final class AdViewContainer extends Product {
}
