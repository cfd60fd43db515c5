// Ad SDK stand-in: pairs the event reporter with an executor.
package unnamed;

final class ReportingImpressionListenerFactory extends PairFactory<ImpressionListener> {
    final ValueProvider<EventLogger> loggerProvider; // kept, not paired

    ReportingImpressionListenerFactory(ValueProvider<EventReporter> reporter,
            DefaultExecutorFactory executorFactory, ValueProvider<EventLogger> logger) {
        super(reporter, executorFactory);
        this.loggerProvider = logger;
    }
}
