// Ad SDK stand-in: an ad view tracker.
package unnamed;

final class AdViewTracker extends Product implements InteractionListener, ImpressionListener,
        LifecycleListener, DisplayListener, CloseListener {
}
