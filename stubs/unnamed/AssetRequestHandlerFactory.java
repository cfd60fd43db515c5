// Ad SDK stand-in: builds the asset request handler.
package unnamed;

final class AssetRequestHandlerFactory extends Factory<AssetRequestHandler> {
    AssetRequestHandlerFactory(AdConfigModule module, ValueProvider<AssetRequestBuilder> builder) {
        super(AssetRequestHandler::new, module, builder);
    }
}
