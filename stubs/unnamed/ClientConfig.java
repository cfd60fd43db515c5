// Ad SDK stand-in: a client config.
package unnamed;

final class ClientConfig {
}
