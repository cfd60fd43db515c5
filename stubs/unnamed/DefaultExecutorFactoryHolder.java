// Ad SDK stand-in: holds the one DefaultExecutorFactory.
package unnamed;

final class DefaultExecutorFactoryHolder {
    static final DefaultExecutorFactory INSTANCE = new DefaultExecutorFactory();
}
