// Ad SDK stand-in: builds the ad view tracker.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.ScheduledExecutorService;

final class AdViewTrackerFactory extends Factory<AdViewTracker> {
    AdViewTrackerFactory(ValueProvider<Context> context, DefaultExecutorFactory executorFactory,
            ValueProvider<ScheduledExecutorService> scheduledExecutor,
            ValueProvider<RequestInfo> info, ValueProvider<RequestParams> params,
            ValueProvider<ConnectionState> connectionState,
            ValueProvider<RequestHandler> handler, ValueProvider<View> view,
            ValueProvider<ListeningExecutor> listeningExecutor, ValueProvider<ViewPool> viewPool,
            ValueProvider<ViewCache> viewCache) {
        super(AdViewTracker::new, context, executorFactory, scheduledExecutor, info, params,
                connectionState, handler, view, listeningExecutor, viewPool, viewCache);
    }
}
