// Ad SDK stand-in: a view pool.
package unnamed;

final class ViewPool {
}
