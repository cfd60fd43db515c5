// Ad SDK stand-in: pairs the event reporter with an executor.
package unnamed;

final class ReportingSignalListenerFactory extends PairFactory<SignalListener> {
    final ValueProvider<EventLogger> loggerProvider; // kept, not paired

    ReportingSignalListenerFactory(ValueProvider<EventReporter> reporter,
            DefaultExecutorFactory executorFactory, ValueProvider<EventLogger> logger) {
        super(reporter, executorFactory);
        this.loggerProvider = logger;
    }
}
