// Ad SDK stand-in: a load registry.
package unnamed;

final class LoadRegistry {
}
