// Ad SDK stand-in: a holder of one ad session's providers, filled by the caller.
package unnamed;

import android.content.Context;

import java.util.Set;

final class AdSessionComponent {
    public AppComponent rootComponent;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<Context> appContextProvider;
    public ValueProvider<ConnectionState> connectionStateProvider;
    public ValueProvider<ViewPool> viewPoolProvider;
    public ValueProvider<RequestRecorder> requestRecorderProvider;
    public ValueProvider<AdConfiguration> adConfigurationProvider;
    public ValueProvider<ImageLoader> imageLoaderProvider;
    public ValueProvider<LoadRegistry> loadRegistryProvider;
    public ValueProvider<String> stringValueProvider;
    public ValueProvider<?> logSinkProvider;
    public ValueProvider<?> sessionEmitterProvider;
    public ValueProvider<Set<ListenerPair<AdEventListener>>> adEventListenersProvider;
    public ValueProvider<Set<ListenerPair<AdEventListener>>> secondAdEventListenersProvider;
    public ValueProvider<ListenerPair<InteractionListener>> interactionListenerProvider;
    public ValueProvider<Set<ListenerPair<InteractionListener>>> interactionListenersProvider;
    public ValueProvider<Set<ListenerPair<InteractionListener>>> secondInteractionListenersProvider;
    public ValueProvider<ListenerPair<ImpressionListener>> impressionListenerProvider;
    public ValueProvider<ListenerPair<ImpressionListener>> secondImpressionListenerProvider;
    public ValueProvider<Set<ListenerPair<ImpressionListener>>> impressionListenersProvider;
    public ValueProvider<Set<ListenerPair<ImpressionListener>>> secondImpressionListenersProvider;
    public ValueProvider<Set<ListenerPair<MetadataListener>>> metadataListenersProvider;
    public ValueProvider<ListenerPair<LifecycleListener>> lifecycleListenerProvider;
    public ValueProvider<ListenerPair<LifecycleListener>> secondLifecycleListenerProvider;
    public ValueProvider<Set<ListenerPair<LifecycleListener>>> lifecycleListenersProvider;
    public ValueProvider<Set<ListenerPair<LifecycleListener>>> secondLifecycleListenersProvider;
    public ValueProvider<Set<ListenerPair<RequestTracker>>> requestTrackerListenersProvider;
    public ValueProvider<ListenerPair<DisplayListener>> displayListenerProvider;
    public ValueProvider<ListenerPair<DisplayListener>> secondDisplayListenerProvider;
    public ValueProvider<ListenerPair<DisplayListener>> thirdDisplayListenerProvider;
    public ValueProvider<ListenerPair<DisplayListener>> fourthDisplayListenerProvider;
    public ValueProvider<Set<ListenerPair<DisplayListener>>> displayListenersProvider;
    public ValueProvider<Set<ListenerPair<DisplayListener>>> secondDisplayListenersProvider;
    public ValueProvider<Set<ListenerPair<DisplayListener>>> thirdDisplayListenersProvider;
    public ValueProvider<Set<ListenerPair<AppEventListener>>> appEventListenersProvider;
    public ValueProvider<Set<ListenerPair<AdStatus.Listener>>> adStatusListenersProvider;
    public ValueProvider<Set<ListenerPair<CloseListener>>> closeListenersProvider;
    public ValueProvider<ListenerPair<TrackingListener>> trackingListenerProvider;
    public ValueProvider<Set<ListenerPair<TrackingListener>>> trackingListenersProvider;
}
