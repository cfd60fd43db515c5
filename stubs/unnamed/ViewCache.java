// Ad SDK stand-in: a view cache.
package unnamed;

final class ViewCache {
}
