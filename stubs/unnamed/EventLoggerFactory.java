// Ad SDK stand-in: builds the event logger.
package unnamed;

import android.content.Context;

final class EventLoggerFactory extends Factory<EventLogger> {
    EventLoggerFactory(ValueProvider<Context> context, ValueProvider<?> clock,
            ValueProvider<RequestInfo> info, ValueProvider<RequestParams> params,
            ValueProvider<ConfigStore> configStore, ValueProvider<?> requestQueue,
            ValueProvider<String> string) {
        super(EventLogger::new, context, clock, info, params, configStore, requestQueue, string);
    }
}
