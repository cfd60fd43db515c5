// Ad SDK stand-in: pairs the event reporter with an executor.
package unnamed;

final class ReportingLifecycleListenerFactory extends PairFactory<LifecycleListener> {
    final ValueProvider<EventLogger> loggerProvider; // kept, not paired

    ReportingLifecycleListenerFactory(ValueProvider<EventReporter> reporter,
            DefaultExecutorFactory executorFactory, ValueProvider<EventLogger> logger) {
        super(reporter, executorFactory);
        this.loggerProvider = logger;
    }
}
