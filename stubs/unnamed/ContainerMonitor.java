// Ad SDK stand-in: a container monitor.
package unnamed;

final class ContainerMonitor extends Product implements AdStatus.Listener {
}
