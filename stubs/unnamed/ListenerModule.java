// Ad SDK stand-in: the module whose listeners run on the default executor.
package unnamed;

import java.util.concurrent.Executor;

final class ListenerModule {
    final Executor executor = DefaultExecutorFactoryHolder.INSTANCE.get();
}
