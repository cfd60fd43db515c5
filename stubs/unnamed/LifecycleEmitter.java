// Ad SDK stand-in: keeps the lifecycle listeners.
package unnamed;

final class LifecycleEmitter extends Emitter<LifecycleListener> {
}
