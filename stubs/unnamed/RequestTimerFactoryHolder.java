// Ad SDK stand-in: holds the one RequestTimerFactory.
package unnamed;

final class RequestTimerFactoryHolder {
    static final RequestTimerFactory INSTANCE = new RequestTimerFactory();
}
