// Ad SDK stand-in: a holder of app-wide providers, filled by the caller.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class AppComponent {
    public ValueProvider<ClientSettings> clientSettingsProvider;
    public ValueProvider<ClientCache> clientCacheProvider;
    public ValueProvider<Executor> executorProvider;
    public ValueProvider<ClientConfig> clientConfigProvider;
    public ValueProvider<LoaderSettings> loaderSettingsProvider;
    public ValueProvider<ConfigStore> configStoreProvider;
    public ValueProvider<TaskRunner> taskRunnerProvider;
    public ValueProvider<ScheduledExecutorService> scheduledExecutorProvider;
    public ValueProvider<ListeningExecutor> listeningExecutorProvider;
    public ValueProvider<ViewCache> viewCacheProvider;
    public ValueProvider<ResourceLoader> resourceLoaderProvider;
    public ValueProvider<ListenerPair<DisplayListener>> displayListenerProvider;
    public ValueProvider<?> clockProvider;
    public ValueProvider<?> pingClientProvider;
    public ValueProvider<?> requestQueueProvider;
    public ValueProvider<?> sdkInfoProvider;
}
