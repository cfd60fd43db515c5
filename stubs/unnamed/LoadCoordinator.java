// Ad SDK stand-in: a load coordinator.
package unnamed;

final class LoadCoordinator extends Product {
}
