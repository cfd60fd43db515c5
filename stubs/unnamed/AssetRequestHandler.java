// Ad SDK stand-in: an asset request handler.
package unnamed;

final class AssetRequestHandler extends Product {
}
