// Ad SDK stand-in: a request client.
package unnamed;

interface RequestClient<Q, S> {
}
