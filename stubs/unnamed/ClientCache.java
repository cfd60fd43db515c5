// Ad SDK stand-in: a client cache.
package unnamed;

final class ClientCache {
}
