// Ad SDK stand-in: builds the metadata store.
package unnamed;

final class AdMetadataStoreFactory extends Factory<AdMetadataStore> {
    static final AdMetadataStoreFactory INSTANCE = new AdMetadataStoreFactory();

    private AdMetadataStoreFactory() {
        super(AdMetadataStore::new);
    }
}
