// Ad SDK stand-in: an ad metadata store.
package unnamed;

final class AdMetadataStore extends Product implements MetadataListener {
}
