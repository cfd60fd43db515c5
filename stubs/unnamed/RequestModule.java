// Ad SDK stand-in: a holder of the request string.
package unnamed;

final class RequestModule {
    public String requestString;
}
