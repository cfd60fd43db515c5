// Ad SDK stand-in: a listener and the executor it runs on.
package unnamed;

import java.util.concurrent.Executor;

final class ListenerPair<T> {
    final T listener;
    final Executor executor;

    ListenerPair(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
