// Ad SDK stand-in: a listener for metadata changes.
package unnamed;

interface MetadataListener {
}
