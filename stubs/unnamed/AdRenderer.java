// Ad SDK stand-in: an ad renderer.
package unnamed;

final class AdRenderer extends Product {
}
