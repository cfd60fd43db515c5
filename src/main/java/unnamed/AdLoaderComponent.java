/*
 * Builds, in its constructor, the provider graph for one ad load: an AdLoader plus emitters for ad
 * events, interactions, impressions, lifecycle, metadata, display, app events, status, signals,
 * close, failure and tracking, drawing shared providers from appComponent and its rootComponent.
 * For each event kind, listener providers made here are joined with appComponent's providers in a
 * SetProvider, and the result feeds an emitter factory. The constructor must run in its written
 * order, because each factory receives providers already assigned above it. One cycle, between the
 * loader and its steps, is closed through a DelegateProvider at the very end. The getters only
 * call get() on the finished providers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Overrides the four getters of AdLoaderComponentBase. Every provider is a public final field, so
 * other code can read any part of the graph directly.
 */
public final class AdLoaderComponent extends AdLoaderComponentBase {
    public final AdSessionComponent appComponent;
    /**
     * A field initializer runs after super() and before the constructor body, so this one
     * ListenerModule already exists when the three Module*ListenerFactory instances below receive
     * it. All three share it.
     */
    public final ListenerModule listenerRegistry = new ListenerModule();
    public final ValueProvider<RequestParams> requestProvider;
    /**
     * Declared without a type argument. It is fed by LoaderFactory and read by
     * ModuleAdEventListenerFactory and ModuleDisplayListenerFactory.
     */
    public final ValueProvider loaderProvider;
    public final ValueProvider<ListenerPair<AdEventListener>> listenerProvider;
    public final ValueProvider<Set<ListenerPair<AdEventListener>>> listenerSetProvider;
    public final ValueProvider<AdEventEmitter> adEventEmitterProvider;
    /**
     * This single SharedListener provider is handed to the six Shared*ListenerFactory instances
     * (interaction, impression, lifecycle, metadata, app event and close) and to
     * LoadCoordinatorFactory, so all of them are built from the same provider.
     */
    public final ValueProvider<SharedListener> configProvider;
    public final ValueProvider<ListenerPair<InteractionListener>> requestListenerProvider;
    public final ValueProvider<RequestInfo> updateProvider;
    public final ValueProvider<RequestContext> localeProvider;
    public final ValueProvider<RequestHandler> requestHandlerProvider;
    public final ValueProvider<View> digestProvider;
    /**
     * The AdViewTracker provider. The five Tracker*ListenerFactory instances (interaction,
     * impression, lifecycle, display and close) are each built from it together with
     * defaultExecutorFactory.
     */
    public final ValueProvider<AdViewTracker> authProvider;
    public final ValueProvider<ListenerPair<InteractionListener>> trackerInteractionListenerProvider;
    public final ValueProvider<Set<ListenerPair<InteractionListener>>> interactionListenersProvider;
    public final ValueProvider<InteractionEmitter> interactionEmitterProvider;
    public final ValueProvider<EventReporter> reporterProvider;
    public final ValueProvider<EventLogger> storageProvider;
    public final ValueProvider<ListenerPair<ImpressionListener>> reportingImpressionListenerProvider;
    public final ValueProvider<ListenerPair<ImpressionListener>> sharedImpressionListenerProvider;
    public final ValueProvider<ListenerPair<ImpressionListener>> trackerImpressionListenerProvider;
    public final ValueProvider<Set<ListenerPair<ImpressionListener>>> impressionListenersProvider;
    public final ValueProvider<ImpressionEmitter> impressionEmitterProvider;
    public final ValueProvider<ListenerPair<LifecycleListener>> reportingLifecycleListenerProvider;
    public final ValueProvider<ListenerPair<LifecycleListener>> sharedLifecycleListenerProvider;
    public final ValueProvider<ListenerPair<MetadataListener>> sharedMetadataListenerProvider;
    /**
     * Filled from the AdMetadataStoreFactory singleton. It is read both by
     * AdMetadataListenerFactory and by AdLoaderFactory, so both receive the same provider.
     */
    public final ValueProvider<AdMetadataStore> migrationsProvider;
    public final ValueProvider<ListenerPair<MetadataListener>> filesProvider;
    public final ValueProvider<Set<ListenerPair<MetadataListener>>> metadataListenersProvider;
    public final ValueProvider<MetadataEmitter> metadataEmitterProvider;
    public final ValueProvider<ListenerPair<LifecycleListener>> displayProvider;
    public final ValueProvider<ListenerPair<LifecycleListener>> trackerLifecycleListenerProvider;
    public final ValueProvider<Set<ListenerPair<LifecycleListener>>> lifecycleListenersProvider;
    public final ValueProvider<LifecycleEmitter> lifecycleEmitterProvider;
    public final ValueProvider<RequestTracker> requestTrackerProvider;
    public final ValueProvider<ListenerPair<RequestTracker>> requestTrackerListenerProvider;
    public final ValueProvider<Set<ListenerPair<RequestTracker>>> requestTrackerListenersProvider;
    public final ValueProvider<RequestTrackerEmitter> requestTrackerEmitterProvider;
    public final ValueProvider<ListenerPair<DisplayListener>> moduleDisplayListenerProvider;
    public final ValueProvider<ListenerPair<DisplayListener>> trackerDisplayListenerProvider;
    public final ValueProvider<Set<ListenerPair<DisplayListener>>> displayListenersProvider;
    public final ValueProvider<DisplayEmitter> displayEmitterProvider;
    public final ValueProvider<InteractionEmitterAdapter> interactionEmitterAdapterProvider;
    public final ValueProvider<ListenerPair<AppEventListener>> moduleAppEventListenerProvider;
    public final ValueProvider<ListenerPair<AppEventListener>> sharedAppEventListenerProvider;
    public final ValueProvider<Set<ListenerPair<AppEventListener>>> appEventListenersProvider;
    public final ValueProvider<AppEventEmitter> appEventEmitterProvider;
    public final ValueProvider<AdViewContainer> adViewContainerProvider;
    public final ValueProvider<ContainerMonitor> containerMonitorProvider;
    public final ValueProvider<ListenerPair<AdStatus.Listener>> containerStatusListenerProvider;
    public final ValueProvider<Set<ListenerPair<AdStatus.Listener>>> adStatusListenersProvider;
    public final ValueProvider<AdStatusEmitter> adStatusEmitterProvider;
    public final ValueProvider<ListenerPair<SignalListener>> signalListenerProvider;
    public final ValueProvider<Set<ListenerPair<SignalListener>>> signalListenersProvider;
    public final ValueProvider<SignalEmitter> signalEmitterProvider;
    public final ValueProvider<ListenerPair<CloseListener>> sharedCloseListenerProvider;
    public final ValueProvider<ListenerPair<CloseListener>> trackerCloseListenerProvider;
    public final ValueProvider<Set<ListenerPair<CloseListener>>> closeListenersProvider;
    public final ValueProvider<CloseEmitter> closeEmitterProvider;
    public final ValueProvider<ListenerPair<FailureListener>> failureListenerProvider;
    public final ValueProvider<Set<ListenerPair<FailureListener>>> failureListenersProvider;
    public final ValueProvider<FailureEmitter> failureEmitterProvider;
    public final ValueProvider<String> requestStringProvider;
    public final ValueProvider<RequestLogger> requestLoggerProvider;
    public final ValueProvider<Set<ListenerPair<TrackingListener>>> trackingListenersProvider;
    public final ValueProvider<TrackingEmitter> trackingEmitterProvider;
    public final ValueProvider<LoadCoordinator> appProvider;
    public final ValueProvider<AdOptions> adOptionsProvider;
    public final ValueProvider<AdSettings> adSettingsProvider;
    public final ValueProvider<AdPreferences> adPreferencesProvider;
    public final ValueProvider<AssetRequestBuilder> importProvider;
    public final ValueProvider<AssetRequestHandler> createFormProvider;
    public final ValueProvider<RequestAnalyzer> filerProvider;
    public final ValueProvider<ConfigHandler> parseFormProvider;
    public final ValueProvider<ConfigCallback> fileProvider;
    public final ValueProvider<ContainerState> configProvider2;
    public final ValueProvider<ContainerStateTracker> configProvider3;
    public final ValueProvider<ViewBinder> dialogProvider;
    public final ValueProvider<AdLoader> adLoaderProvider;
    /**
     * This field and the four step fields below it all take adLoaderProvider while it is still an
     * empty DelegateProvider. That is how the steps can refer to the loader that is built from
     * them.
     */
    public final ValueProvider<RequestStep> loadStateHandlerProvider;
    public final ValueProvider<ResponseStep> saveRedirectHandlerProvider;
    public final ValueProvider<RenderStep> boxIntentFactoryProvider;
    public final ValueProvider<ViewStep> disableEventLoggerHandlerProvider;
    public final ValueProvider<BindStep> usePackageInstallerIfAvailableProvider;
    public final ValueProvider<AdRenderer> secondFactorManagerFactoryProvider;

    /**
     * requestModule feeds the request value factories (params, info, context, string). appModule
     * feeds the view, container and renderer factories. configModule feeds the status listener,
     * the options, settings and preferences, and the handler and callback factories.
     */
    public AdLoaderComponent(AdSessionComponent appComponent, RequestModule requestModule, AdViewModule appModule, AdConfigModule configModule) {
        super();
        this.appComponent = appComponent;
        // Left unwrapped. It is passed to more factories below than any other provider made here.
        this.requestProvider = new RequestParamsFactory(requestModule);

        final ValueProvider<Context> contextProvider = appComponent.contextProvider;
        final ValueProvider<LoaderSettings> loaderSettingsProvider =
                appComponent.rootComponent.loaderSettingsProvider;
        // LoaderFactory needs the request params provider assigned just above, so these two lines
        // cannot change places.
        LoaderFactory loaderFactory = new LoaderFactory(contextProvider, this.requestProvider, loaderSettingsProvider);
        // The factory is wrapped in CachingProvider unless it already is one, so it is never
        // wrapped twice. The same test-and-wrap is repeated for many factories below. The cast to
        // Object lets the instanceof test compile against the factory's declared type.
        this.loaderProvider =
                (Object) loaderFactory instanceof CachingProvider ? loaderFactory : new CachingProvider<>(loaderFactory);

        ValueProvider adListenerProvider = new ModuleAdEventListenerFactory(listenerRegistry, loaderProvider);
        this.listenerProvider =
                !(adListenerProvider instanceof CachingProvider) ? new CachingProvider<>(adListenerProvider) : adListenerProvider;

        // SetProvider takes two lists: the first holds providers of single ListenerPair values,
        // the second holds providers taken from appComponent. Each list is sized to the exact
        // number of entries added. Here that is one local listener and two appComponent providers.
        List listElementsProvider = new ArrayList<>(1);
        List listMappingsProvider = new ArrayList<>(2);
        listMappingsProvider.add(appComponent.adEventListenersProvider);
        listMappingsProvider.add(appComponent.secondAdEventListenersProvider);
        listElementsProvider.add(this.listenerProvider);
        this.listenerSetProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        ValueProvider adEventEmitterFactory = new AdEventEmitterFactory(listenerSetProvider);
        this.adEventEmitterProvider =
                !(adEventEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(adEventEmitterFactory) : adEventEmitterFactory;
        // A shared singleton factory. Whether it is wrapped is decided by the same test as for the
        // built factories.
        SharedListenerFactory sharedListenerFactory = SharedListenerFactoryHolder.INSTANCE;
        this.configProvider =
                (Object) sharedListenerFactory instanceof CachingProvider
                        ? sharedListenerFactory
                        : new CachingProvider<>(sharedListenerFactory);
        // The root executor provider. It is given to the shared-listener factories here and to
        // ContainerStatusListenerFactory further down.
        final ValueProvider<Executor> executorProvider = appComponent.rootComponent.executorProvider;
        SharedInteractionListenerFactory loadExecutorProvider =
                new SharedInteractionListenerFactory(configProvider, executorProvider);
        this.requestListenerProvider =
                (Object) loadExecutorProvider instanceof CachingProvider
                        ? loadExecutorProvider
                        : new CachingProvider<>(loadExecutorProvider);
        // RequestInfo and RequestContext both come straight from requestModule and are left
        // unwrapped. The RequestContext provider is read only by RequestHandlerFactory.
        this.updateProvider = new RequestInfoFactory(requestModule);
        this.localeProvider = new RequestContextFactory(requestModule);
        final ValueProvider<ConfigStore> configStoreProvider = appComponent.rootComponent.configStoreProvider;
        final ValueProvider<TaskRunner> taskRunnerProvider = appComponent.rootComponent.taskRunnerProvider;
        // The request handler combines the root config store and task runner with the request
        // params and context. It must be built before AdViewTrackerFactory, which takes it.
        final ValueProvider loadHandlerFactoryProvider =
                new RequestHandlerFactory(configStoreProvider, taskRunnerProvider, requestProvider, localeProvider);
        this.requestHandlerProvider =
                !(loadHandlerFactoryProvider instanceof CachingProvider)
                        ? new CachingProvider<>(loadHandlerFactoryProvider)
                        : loadHandlerFactoryProvider;
        // The View built from appModule. It is read only by AdViewTrackerFactory.
        this.digestProvider = new AdViewFactory(appModule);

        final ValueProvider<Context> appContextProvider = appComponent.appContextProvider;
        // A singleton executor factory. It is passed to the tracker factory and, as the executor
        // argument, to most listener and emitter factories below.
        final DefaultExecutorFactory defaultExecutorFactory = DefaultExecutorFactoryHolder.INSTANCE;
        // A local alias of updateProvider. LoadCoordinatorFactory and the reporter and logger
        // factories use it under this name.
        final ValueProvider<RequestInfo> requestInfoProvider = this.updateProvider;
        final ValueProvider<ScheduledExecutorService> scheduledExecutorProvider =
                appComponent.rootComponent.scheduledExecutorProvider;
        final ValueProvider<ConnectionState> connectionStateProvider = appComponent.connectionStateProvider;
        final ValueProvider<ListeningExecutor> listeningExecutorProvider =
                appComponent.rootComponent.listeningExecutorProvider;
        final ValueProvider<ViewPool> viewPoolProvider = appComponent.viewPoolProvider;
        final ValueProvider<ViewCache> viewCacheProvider = appComponent.rootComponent.viewCacheProvider;
        final ValueProvider<ListenerPair<InteractionListener>> sharedInteractionListenerProvider =
                this.requestListenerProvider;
        // Takes eleven providers, among them requestHandlerProvider and digestProvider, which are
        // assigned above. Moving this block higher would hand it unassigned fields.
        final ValueProvider loadManagerProvider =
                new AdViewTrackerFactory(
                        appContextProvider,
                        defaultExecutorFactory,
                        scheduledExecutorProvider,
                        requestInfoProvider,
                        requestProvider,
                        connectionStateProvider,
                        requestHandlerProvider,
                        digestProvider,
                        listeningExecutorProvider,
                        viewPoolProvider,
                        viewCacheProvider);
        this.authProvider =
                !(loadManagerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(loadManagerProvider)
                        : loadManagerProvider;

        // Left unwrapped. It is the third of the three single-listener providers in the
        // interaction set built next.
        this.trackerInteractionListenerProvider = new TrackerInteractionListenerFactory(authProvider, defaultExecutorFactory);
        // Interaction set: three single providers (appComponent's interaction listener, the shared
        // listener under its local alias, and the tracker listener) plus two appComponent set
        // providers. This matches the capacities 3 and 2.
        listElementsProvider = new ArrayList<>(3);
        listMappingsProvider = new ArrayList<>(2);
        listElementsProvider.add(appComponent.interactionListenerProvider);
        listMappingsProvider.add(appComponent.interactionListenersProvider);
        listMappingsProvider.add(appComponent.secondInteractionListenersProvider);
        listElementsProvider.add(sharedInteractionListenerProvider);
        listElementsProvider.add(this.trackerInteractionListenerProvider);
        this.interactionListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        InteractionEmitterFactory authStateListenerMappingsProvider =
                new InteractionEmitterFactory(this.interactionListenersProvider);
        this.interactionEmitterProvider =
                (Object) authStateListenerMappingsProvider instanceof CachingProvider
                        ? authStateListenerMappingsProvider
                        : new CachingProvider<>(authStateListenerMappingsProvider);

        // EventReporterFactory is given the app context, clock, ping client, request info, request
        // params and config store. Its wrapped provider is paired with storageProvider in every
        // Reporting*ListenerFactory.
        EventReporterFactory eventReporterFactory =
                new EventReporterFactory(
                        appComponent.appContextProvider,
                        appComponent.rootComponent.clockProvider,
                        appComponent.rootComponent.pingClientProvider,
                        requestInfoProvider,
                        requestProvider,
                        appComponent.rootComponent.configStoreProvider);
        this.reporterProvider =
                (Object) eventReporterFactory instanceof CachingProvider
                        ? eventReporterFactory
                        : new CachingProvider<>(eventReporterFactory);

        // EventLoggerFactory takes the same context, clock, request and config inputs as the
        // reporter, plus the root request queue and appComponent's string value provider, but not
        // the ping client.
        EventLoggerFactory eventLoggerFactory =
                new EventLoggerFactory(
                        appComponent.appContextProvider,
                        appComponent.rootComponent.clockProvider,
                        requestInfoProvider,
                        requestProvider,
                        appComponent.rootComponent.configStoreProvider,
                        appComponent.rootComponent.requestQueueProvider,
                        appComponent.stringValueProvider);
        this.storageProvider =
                (Object) eventLoggerFactory instanceof CachingProvider ? eventLoggerFactory : new CachingProvider<>(eventLoggerFactory);

        // requestOptimizerProvider is a scratch variable, reused for each following factory. Each
        // value is wrapped and stored in its field before the variable is overwritten, so the
        // field keeps the earlier value. Reporting factories here: impression, lifecycle, signal
        // and failure.
        ValueProvider requestOptimizerProvider =
                new ReportingImpressionListenerFactory(reporterProvider, defaultExecutorFactory, storageProvider);
        this.reportingImpressionListenerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        requestOptimizerProvider =
                new SharedImpressionListenerFactory(configProvider, appComponent.rootComponent.executorProvider);
        this.sharedImpressionListenerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;

        this.trackerImpressionListenerProvider = new TrackerImpressionListenerFactory(authProvider, defaultExecutorFactory);
        // Impression set: two appComponent single providers, then the reporting, shared and
        // tracker listeners (five elements), plus two appComponent set providers.
        listElementsProvider = new ArrayList<>(5);
        listMappingsProvider = new ArrayList<>(2);
        listElementsProvider.add(appComponent.impressionListenerProvider);
        listElementsProvider.add(appComponent.secondImpressionListenerProvider);
        listMappingsProvider.add(appComponent.impressionListenersProvider);
        listMappingsProvider.add(appComponent.secondImpressionListenersProvider);
        listElementsProvider.add(this.reportingImpressionListenerProvider);
        listElementsProvider.add(this.sharedImpressionListenerProvider);
        listElementsProvider.add(this.trackerImpressionListenerProvider);
        this.impressionListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        // The impression emitter is read later by AssetRequestBuilderFactory and by both listener
        // getters.
        ValueProvider adEventProviderProvider = new ImpressionEmitterFactory(this.impressionListenersProvider);
        this.impressionEmitterProvider =
                !(adEventProviderProvider instanceof CachingProvider)
                        ? new CachingProvider<>(adEventProviderProvider)
                        : adEventProviderProvider;
        requestOptimizerProvider =
                new ReportingLifecycleListenerFactory(reporterProvider, defaultExecutorFactory, storageProvider);
        this.reportingLifecycleListenerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        requestOptimizerProvider =
                new SharedLifecycleListenerFactory(configProvider, appComponent.rootComponent.executorProvider);
        this.sharedLifecycleListenerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        requestOptimizerProvider =
                new SharedMetadataListenerFactory(configProvider, appComponent.rootComponent.executorProvider);
        this.sharedMetadataListenerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        // A singleton metadata store factory, wrapped like the built factories.
        requestOptimizerProvider = AdMetadataStoreFactory.INSTANCE;
        this.migrationsProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;

        // A metadata listener built from the store. It joins the shared metadata listener, and
        // with one appComponent set provider forms the metadata set.
        this.filesProvider = new AdMetadataListenerFactory(this.migrationsProvider, defaultExecutorFactory);
        listElementsProvider = new ArrayList<>(2);
        listMappingsProvider = new ArrayList<>(1);
        listMappingsProvider.add(appComponent.metadataListenersProvider);
        listElementsProvider.add(this.sharedMetadataListenerProvider);
        listElementsProvider.add(this.filesProvider);
        this.metadataListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        // The metadata emitter takes the request params besides its listener set.
        ValueProvider preLoadsProvider = new MetadataEmitterFactory(this.metadataListenersProvider, requestProvider);
        this.metadataEmitterProvider =
                !(preLoadsProvider instanceof CachingProvider)
                        ? new CachingProvider<>(preLoadsProvider)
                        : preLoadsProvider;

        // Despite its name, this is a lifecycle listener built from the metadata emitter. It must
        // follow metadataEmitterProvider and precede the lifecycle set, which includes it.
        this.displayProvider = new MetadataLifecycleListenerFactory(metadataEmitterProvider, defaultExecutorFactory);
        this.trackerLifecycleListenerProvider = new TrackerLifecycleListenerFactory(authProvider, defaultExecutorFactory);
        // Lifecycle set: two appComponent providers, then the reporting, shared, metadata-backed
        // and tracker listeners (six elements), plus two appComponent set providers.
        listElementsProvider = new ArrayList<>(6);
        listMappingsProvider = new ArrayList<>(2);
        listElementsProvider.add(appComponent.lifecycleListenerProvider);
        listElementsProvider.add(appComponent.secondLifecycleListenerProvider);
        listMappingsProvider.add(appComponent.lifecycleListenersProvider);
        listMappingsProvider.add(appComponent.secondLifecycleListenersProvider);
        listElementsProvider.add(this.reportingLifecycleListenerProvider);
        listElementsProvider.add(this.sharedLifecycleListenerProvider);
        listElementsProvider.add(this.displayProvider);
        listElementsProvider.add(this.trackerLifecycleListenerProvider);
        this.lifecycleListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        // The lifecycle emitter is read later by AssetRequestBuilderFactory and by both getters.
        LifecycleEmitterFactory authResultHandlerProvider = new LifecycleEmitterFactory(this.lifecycleListenersProvider);
        this.lifecycleEmitterProvider =
                (Object) authResultHandlerProvider instanceof CachingProvider
                        ? authResultHandlerProvider
                        : new CachingProvider<>(authResultHandlerProvider);
        // The request tracker is built from the request params and the root task runner. It then
        // becomes a listener (next block), a one-element set with one appComponent set provider,
        // and an emitter that no getter here returns.
        ValueProvider contactDetailsProvider = new RequestTrackerFactory(requestProvider, taskRunnerProvider);
        this.requestTrackerProvider =
                !(contactDetailsProvider instanceof CachingProvider)
                        ? new CachingProvider<>(contactDetailsProvider)
                        : contactDetailsProvider;

        this.requestTrackerListenerProvider = new RequestTrackerListenerFactory(requestTrackerProvider, defaultExecutorFactory);
        listElementsProvider = new ArrayList<>(1);
        listMappingsProvider = new ArrayList<>(1);
        listMappingsProvider.add(appComponent.requestTrackerListenersProvider);
        listElementsProvider.add(this.requestTrackerListenerProvider);
        this.requestTrackerListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        final ValueProvider contactDetailsHandlerProvider =
                new RequestTrackerEmitterFactory(this.requestTrackerListenersProvider);
        this.requestTrackerEmitterProvider =
                !(contactDetailsHandlerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(contactDetailsHandlerProvider)
                        : contactDetailsHandlerProvider;
        // The module display listener reuses listenerRegistry and loaderProvider, the same pair
        // given to the module ad-event listener.
        requestOptimizerProvider = new ModuleDisplayListenerFactory(listenerRegistry, loaderProvider);
        this.moduleDisplayListenerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;

        this.trackerDisplayListenerProvider = new TrackerDisplayListenerFactory(authProvider, defaultExecutorFactory);
        // The largest set. It holds seven single providers: the root component's display listener,
        // four from appComponent (plain, second, third, fourth), and the module and tracker
        // listeners. It also takes three appComponent set providers, matching the capacities 7 and
        // 3.
        listElementsProvider = new ArrayList<>(7);
        listMappingsProvider = new ArrayList<>(3);
        listElementsProvider.add(appComponent.rootComponent.displayListenerProvider);
        listElementsProvider.add(appComponent.displayListenerProvider);
        listElementsProvider.add(appComponent.secondDisplayListenerProvider);
        listElementsProvider.add(appComponent.thirdDisplayListenerProvider);
        listMappingsProvider.add(appComponent.displayListenersProvider);
        listMappingsProvider.add(appComponent.secondDisplayListenersProvider);
        listMappingsProvider.add(appComponent.thirdDisplayListenersProvider);
        listElementsProvider.add(appComponent.fourthDisplayListenerProvider);
        listElementsProvider.add(this.moduleDisplayListenerProvider);
        listElementsProvider.add(this.trackerDisplayListenerProvider);
        this.displayListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        // The display emitter feeds both getters and LoadCoordinatorFactory.
        DisplayEmitterFactory ongoingTransferProvider = new DisplayEmitterFactory(this.displayListenersProvider);
        this.displayEmitterProvider =
                (Object) ongoingTransferProvider instanceof CachingProvider
                        ? ongoingTransferProvider
                        : new CachingProvider<>(ongoingTransferProvider);
        contactDetailsProvider = new InteractionEmitterAdapterFactory(interactionEmitterProvider);
        // moduleAppEventListenerProvider takes interactionEmitterAdapterProvider, which in turn takes
        // interactionEmitterProvider, so both must be assigned before it.
        this.interactionEmitterAdapterProvider =
                !(contactDetailsProvider instanceof CachingProvider)
                        ? new CachingProvider<>(contactDetailsProvider)
                        : contactDetailsProvider;

        // Left unwrapped. It uses the shared listenerRegistry together with the adapter provider
        // assigned just above.
        this.moduleAppEventListenerProvider = new ModuleAppEventListenerFactory(listenerRegistry, interactionEmitterAdapterProvider);
        requestOptimizerProvider =
                new SharedAppEventListenerFactory(configProvider, appComponent.rootComponent.executorProvider);
        this.sharedAppEventListenerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        // App event set: the module and shared listeners plus one appComponent set provider.
        listElementsProvider = new ArrayList<>(2);
        listMappingsProvider = new ArrayList<>(1);
        listMappingsProvider.add(appComponent.appEventListenersProvider);
        listElementsProvider.add(this.moduleAppEventListenerProvider);
        listElementsProvider.add(this.sharedAppEventListenerProvider);
        this.appEventListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        final ValueProvider provider = new AppEventEmitterFactory(this.appEventListenersProvider);
        this.appEventEmitterProvider =
                !(provider instanceof CachingProvider) ? new CachingProvider<>(provider) : provider;

        // Container chain: appModule gives the AdViewContainer, the container gives a
        // ContainerMonitor, and the monitor, configModule and the root executor give the status
        // listener. The container provider is reused below by the state, binder, step, loader and
        // renderer factories.
        this.adViewContainerProvider = new AdViewContainerFactory(appModule);
        this.containerMonitorProvider = new ContainerMonitorFactory(adViewContainerProvider);
        this.containerStatusListenerProvider =
                new ContainerStatusListenerFactory(configModule, this.containerMonitorProvider, executorProvider);
        // Ad status set: just the container status listener plus one appComponent set provider.
        // this.appComponent and appComponent refer to the same object here.
        listElementsProvider = new ArrayList<>(1);
        listMappingsProvider = new ArrayList<>(1);
        listMappingsProvider.add(this.appComponent.adStatusListenersProvider);
        listElementsProvider.add(this.containerStatusListenerProvider);
        this.adStatusListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        requestOptimizerProvider = new AdStatusEmitterFactory(this.adStatusListenersProvider);
        this.adStatusEmitterProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        // The signal listener is built from the same reporter, executor and logger trio as the
        // other reporting listeners.
        requestOptimizerProvider =
                new ReportingSignalListenerFactory(reporterProvider, defaultExecutorFactory, storageProvider);
        this.signalListenerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        listElementsProvider = new ArrayList<>(1);
        // No set providers are passed, so signalListenerProvider is the only provider SetProvider
        // receives for this set. Collections.emptyList() is immutable, so nothing can be added to
        // it later.
        listMappingsProvider = Collections.emptyList();
        listElementsProvider.add(this.signalListenerProvider);
        this.signalListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        requestOptimizerProvider = new SignalEmitterFactory(this.signalListenersProvider);
        this.signalEmitterProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        requestOptimizerProvider =
                new SharedCloseListenerFactory(configProvider, this.appComponent.rootComponent.executorProvider);
        this.sharedCloseListenerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        // Close set: the shared and tracker close listeners plus one appComponent set provider.
        this.trackerCloseListenerProvider = new TrackerCloseListenerFactory(authProvider, defaultExecutorFactory);
        listElementsProvider = new ArrayList<>(2);
        listMappingsProvider = new ArrayList<>(1);
        listMappingsProvider.add(this.appComponent.closeListenersProvider);
        listElementsProvider.add(this.sharedCloseListenerProvider);
        listElementsProvider.add(this.trackerCloseListenerProvider);
        this.closeListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);
        // Left unwrapped. It must be assigned before FailureEmitterFactory, which takes it.
        this.closeEmitterProvider = new CloseEmitterFactory(this.closeListenersProvider);

        requestOptimizerProvider =
                new ReportingFailureListenerFactory(reporterProvider, defaultExecutorFactory, storageProvider);
        this.failureListenerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        listElementsProvider = new ArrayList<>(1);
        // As with the signal set, the failure set receives no set providers, only the reporting
        // failure listener.
        listMappingsProvider = Collections.emptyList();
        listElementsProvider.add(this.failureListenerProvider);
        this.failureListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);

        // The failure emitter is built from the close emitter, the failure listener set and the
        // default executor factory. It is the last of the nine emitters the getters return.
        contactDetailsProvider =
                new FailureEmitterFactory(this.closeEmitterProvider, this.failureListenersProvider, defaultExecutorFactory);
        this.failureEmitterProvider =
                !(contactDetailsProvider instanceof CachingProvider)
                        ? new CachingProvider<>(contactDetailsProvider)
                        : contactDetailsProvider;

        // Neither the request string nor the request logger is wrapped. The string provider is
        // read by the logger and by the request, response and render step factories.
        this.requestStringProvider = new RequestStringFactory(requestModule);
        this.requestLoggerProvider =
                new RequestLoggerFactory(requestProvider, requestStringProvider, this.appComponent.logSinkProvider);
        // Tracking set: no listener made here, only appComponent's single tracking listener and
        // its set provider.
        listElementsProvider = new ArrayList<>(1);
        listMappingsProvider = new ArrayList<>(1);
        listMappingsProvider.add(this.appComponent.trackingListenersProvider);
        listElementsProvider.add(this.appComponent.trackingListenerProvider);
        this.trackingListenersProvider = new SetProvider<>(listElementsProvider, listMappingsProvider);
        this.trackingEmitterProvider = new TrackingEmitterFactory(this.trackingListenersProvider);

        final ValueProvider<RequestRecorder> requestRecorderProvider = this.appComponent.requestRecorderProvider;
        // Eight inputs: request info and params, the ad-event and display emitters, appComponent's
        // request recorder, the logger, the shared listener and the tracking emitter. Left
        // unwrapped, it is the first argument to AdLoaderFactory.
        this.appProvider =
                new LoadCoordinatorFactory(
                        requestInfoProvider,
                        requestProvider,
                        adEventEmitterProvider,
                        displayEmitterProvider,
                        requestRecorderProvider,
                        requestLoggerProvider,
                        configProvider,
                        trackingEmitterProvider);
        // These three providers come from configModule, are left unwrapped, and within this
        // constructor are read only by AssetRequestBuilderFactory.
        this.adOptionsProvider = new AdOptionsFactory(configModule);
        this.adSettingsProvider = new AdSettingsFactory(configModule);
        this.adPreferencesProvider = new AdPreferencesFactory(configModule);

        // Nine inputs, including the lifecycle and impression emitters, so it must follow both.
        // The root SDK info and appComponent's ad configuration are passed directly, without local
        // aliases.
        final ValueProvider readFormProvider =
                new AssetRequestBuilderFactory(
                        adOptionsProvider,
                        adSettingsProvider,
                        adPreferencesProvider,
                        lifecycleEmitterProvider,
                        impressionEmitterProvider,
                        this.appComponent.contextProvider,
                        requestProvider,
                        this.appComponent.rootComponent.sdkInfoProvider,
                        this.appComponent.adConfigurationProvider);
        this.importProvider =
                !(readFormProvider instanceof CachingProvider)
                        ? new CachingProvider<>(readFormProvider)
                        : readFormProvider;

        // The asset request handler combines configModule with the wrapped builder provider.
        this.createFormProvider = new AssetRequestHandlerFactory(configModule, importProvider);
        // Built from the request params alone. The wrapped provider is read by ViewBinderFactory
        // and AdLoaderFactory.
        RequestAnalyzerFactory androidProvider = new RequestAnalyzerFactory(requestProvider);
        this.filerProvider =
                (Object) androidProvider instanceof CachingProvider
                        ? androidProvider
                        : new CachingProvider<>(androidProvider);

        // Both come from configModule, are left unwrapped, and are read only by ViewBinderFactory.
        this.parseFormProvider = new ConfigHandlerFactory(configModule);
        this.fileProvider = new ConfigCallbackFactory(configModule);

        // The container state is derived from the same container provider. The wrapped state
        // tracker is read by ViewBinderFactory and AdLoaderFactory.
        this.configProvider2 = new ContainerStateFactory(adViewContainerProvider);
        ContainerStateTrackerFactory containerStateTrackerFactory = new ContainerStateTrackerFactory(configProvider2);
        this.configProvider3 =
                (Object) containerStateTrackerFactory instanceof CachingProvider
                        ? containerStateTrackerFactory
                        : new CachingProvider<>(containerStateTrackerFactory);

        final ValueProvider<ImageLoader> imageLoaderProvider = this.appComponent.imageLoaderProvider;
        final ValueProvider<AdConfiguration> adConfigurationProvider = this.appComponent.adConfigurationProvider;
        final ValueProvider<Executor> rpcSendChannelProvider = this.appComponent.rootComponent.executorProvider;
        // Nine inputs, including the state tracker, analyzer, handler and callback assigned above.
        // Left unwrapped, it is read by BindStepFactory and AdLoaderFactory.
        this.dialogProvider = new ViewBinderFactory(
                imageLoaderProvider,
                adConfigurationProvider,
                filerProvider,
                adViewContainerProvider,
                parseFormProvider,
                fileProvider,
                rpcSendChannelProvider,
                defaultExecutorFactory,
                configProvider3);

        // Created empty because the five step factories below need an AdLoader provider, while
        // AdLoaderFactory in turn needs those steps. Calling get() on it during construction would
        // come before setDelegate has run.
        this.adLoaderProvider = new DelegateProvider<>();
        // The request, response and render steps each take the request string, the loader
        // placeholder and the container. The view step takes only the loader and the container.
        requestOptimizerProvider = new RequestStepFactory(requestStringProvider, adLoaderProvider, adViewContainerProvider);
        this.loadStateHandlerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        requestOptimizerProvider = new ResponseStepFactory(requestStringProvider, adLoaderProvider, adViewContainerProvider);
        this.saveRedirectHandlerProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;
        RenderStepFactory renderStepFactory =
                new RenderStepFactory(requestStringProvider, adLoaderProvider, adViewContainerProvider);
        this.boxIntentFactoryProvider =
                (Object) renderStepFactory instanceof CachingProvider
                        ? renderStepFactory
                        : new CachingProvider<>(renderStepFactory);
        ViewStepFactory viewStepFactory = new ViewStepFactory(adLoaderProvider, adViewContainerProvider);
        this.disableEventLoggerHandlerProvider =
                (Object) viewStepFactory instanceof CachingProvider
                        ? viewStepFactory
                        : new CachingProvider<>(viewStepFactory);
        final ValueProvider<Context> callActivityProvider2 = this.appComponent.appContextProvider;
        // The bind step adds the app context and the view binder to the loader placeholder and the
        // container.
        requestOptimizerProvider =
                new BindStepFactory(callActivityProvider2, adViewContainerProvider, dialogProvider, adLoaderProvider);
        this.usePackageInstallerIfAvailableProvider =
                !(requestOptimizerProvider instanceof CachingProvider)
                        ? new CachingProvider<>(requestOptimizerProvider)
                        : requestOptimizerProvider;

        final ValueProvider<Context> activityProvider = this.appComponent.appContextProvider;
        // Left unwrapped. The renderer is built from appModule, the app context and the ad
        // configuration.
        this.secondFactorManagerFactoryProvider =
                new AdRendererFactory(appModule, activityProvider, this.appComponent.adConfigurationProvider);

        // Local aliases of appComponent and root providers, given to AdLoaderFactory under these
        // names.
        final ValueProvider<Executor> callActivityProvider = this.appComponent.rootComponent.executorProvider;
        final ValueProvider<LoadRegistry> disconnectDialogProvider = this.appComponent.loadRegistryProvider;
        final ValueProvider<ListeningExecutor> usagesProvider = this.appComponent.rootComponent.listeningExecutorProvider;
        final ValueProvider dispatcherProvider2 = this.appComponent.rootComponent.sdkInfoProvider;
        final ValueProvider<Context> enchantProvider = this.appComponent.appContextProvider;
        final ValueProvider<ResourceLoader> referenceProvider = this.appComponent.rootComponent.resourceLoaderProvider;

        // Nineteen inputs. Four of them are step providers that hold adLoaderProvider, and the
        // bind step reaches it as well, so this factory depends on the placeholder it will be
        // installed into.
        final ValueProvider flowDialogProvider = new AdLoaderFactory(
                appProvider,
                callActivityProvider,
                adViewContainerProvider,
                createFormProvider,
                dialogProvider,
                filerProvider,
                disconnectDialogProvider,
                loadStateHandlerProvider,
                saveRedirectHandlerProvider,
                boxIntentFactoryProvider,
                disableEventLoggerHandlerProvider,
                usePackageInstallerIfAvailableProvider,
                secondFactorManagerFactoryProvider,
                usagesProvider,
                dispatcherProvider2,
                enchantProvider,
                configProvider3,
                migrationsProvider,
                referenceProvider);
        // This must be the last step: only from here does adLoaderProvider resolve to the
        // wrapped AdLoaderFactory, which getAdLoader depends on.
        DelegateProvider.setDelegate(this.adLoaderProvider, !(flowDialogProvider instanceof CachingProvider)
                ? new CachingProvider<>(flowDialogProvider)
                : flowDialogProvider);
    }

    @Override
    public final AdEventEmitter getAdEventEmitter() {
        // Returns whatever the wrapped ad-event emitter provider yields. It depends only on
        // listenerSetProvider, not on the loader.
        return adEventEmitterProvider.get();
    }

    @Override
    public final ListenerBundle getListenerBundle() {
        // Builds a new ListenerBundle on each call from nine emitters: eight created here and the
        // session emitter from appComponent.
        return new ListenerBundle(impressionEmitterProvider.get(), lifecycleEmitterProvider.get(), interactionEmitterProvider.get(), displayEmitterProvider.get(), appComponent.sessionEmitterProvider.get(), appEventEmitterProvider.get(), adStatusEmitterProvider.get(), signalEmitterProvider.get(), failureEmitterProvider.get());
    }

    @Override
    public final ListenerCollection getListenerCollection() {
        // Passes the same nine emitters, in the same order, to a new ListenerCollection on each
        // call.
        return new ListenerCollection(impressionEmitterProvider.get(), lifecycleEmitterProvider.get(), interactionEmitterProvider.get(), displayEmitterProvider.get(), appComponent.sessionEmitterProvider.get(), appEventEmitterProvider.get(), adStatusEmitterProvider.get(), signalEmitterProvider.get(), failureEmitterProvider.get());
    }

    @Override
    public final AdLoader getAdLoader() {
        // Resolves through the DelegateProvider, so it gives a loader only after the constructor
        // has set the delegate.
        return adLoaderProvider.get();
    }

}
