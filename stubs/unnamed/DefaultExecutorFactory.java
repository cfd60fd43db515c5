// Ad SDK stand-in: supplies the default executor, which runs tasks on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

final class DefaultExecutorFactory implements ValueProvider<Executor> {
    private final Executor executor = Runnable::run;

    @Override
    public Executor get() {
        return executor;
    }
}
