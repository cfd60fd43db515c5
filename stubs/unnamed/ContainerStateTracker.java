// Ad SDK stand-in: a container state tracker.
package unnamed;

final class ContainerStateTracker extends Product {
}
