// Ad SDK stand-in: builds the container monitor.
package unnamed;

final class ContainerMonitorFactory extends Factory<ContainerMonitor> {
    ContainerMonitorFactory(ValueProvider<AdViewContainer> container) {
        super(ContainerMonitor::new, container);
    }
}
