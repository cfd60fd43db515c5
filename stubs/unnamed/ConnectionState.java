// Ad SDK stand-in: a connection state.
package unnamed;

final class ConnectionState {
}
