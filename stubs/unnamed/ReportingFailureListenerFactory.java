// Ad SDK stand-in: pairs the event reporter with an executor.
package unnamed;

final class ReportingFailureListenerFactory extends PairFactory<FailureListener> {
    final ValueProvider<EventLogger> loggerProvider; // kept, not paired

    ReportingFailureListenerFactory(ValueProvider<EventReporter> reporter,
            DefaultExecutorFactory executorFactory, ValueProvider<EventLogger> logger) {
        super(reporter, executorFactory);
        this.loggerProvider = logger;
    }
}
