// Ad SDK stand-in: a client response.
package unnamed;

final class ClientResponse {
}
