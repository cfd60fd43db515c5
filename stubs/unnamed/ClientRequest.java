// Ad SDK stand-in: a client request.
package unnamed;

final class ClientRequest {
}
