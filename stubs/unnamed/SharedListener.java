// Ad SDK stand-in: a listener shared by six emitters.
package unnamed;

final class SharedListener extends Product implements InteractionListener, ImpressionListener,
        LifecycleListener, MetadataListener, AppEventListener, CloseListener {
}
