// Ad SDK stand-in: a container state.
package unnamed;

final class ContainerState extends Product {
}
