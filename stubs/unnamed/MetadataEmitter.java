// Ad SDK stand-in: keeps the metadata listeners.
package unnamed;

final class MetadataEmitter extends Emitter<MetadataListener> implements LifecycleListener {
}
