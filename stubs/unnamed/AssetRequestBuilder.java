// Ad SDK stand-in: an asset request builder.
package unnamed;

final class AssetRequestBuilder extends Product {
}
