// Ad SDK stand-in: keeps the nine emitters of one ad load.
package unnamed;

final class ListenerBundle extends Product {
    ListenerBundle(ImpressionEmitter impressions, LifecycleEmitter lifecycle,
            InteractionEmitter interactions, DisplayEmitter displays, Object session,
            AppEventEmitter appEvents, AdStatusEmitter statuses, SignalEmitter signals,
            FailureEmitter failures) {
        parts = new Object[] {impressions, lifecycle, interactions, displays, session, appEvents,
                statuses, signals, failures};
    }
}
