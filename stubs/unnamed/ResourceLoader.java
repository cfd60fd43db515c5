// Ad SDK stand-in: a resource loader.
package unnamed;

final class ResourceLoader {
}
