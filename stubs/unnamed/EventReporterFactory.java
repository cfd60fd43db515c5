// Ad SDK stand-in: builds the event reporter.
package unnamed;

import android.content.Context;

final class EventReporterFactory extends Factory<EventReporter> {
    EventReporterFactory(ValueProvider<Context> context, ValueProvider<?> clock,
            ValueProvider<?> pingClient, ValueProvider<RequestInfo> info,
            ValueProvider<RequestParams> params, ValueProvider<ConfigStore> configStore) {
        super(EventReporter::new, context, clock, pingClient, info, params, configStore);
    }
}
