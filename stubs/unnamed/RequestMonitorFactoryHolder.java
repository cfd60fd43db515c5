// Ad SDK stand-in: holds the one RequestMonitorFactory.
package unnamed;

final class RequestMonitorFactoryHolder {
    static final RequestMonitorFactory INSTANCE = new RequestMonitorFactory();
}
