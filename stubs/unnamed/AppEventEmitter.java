// Ad SDK stand-in: keeps the app event listeners.
package unnamed;

final class AppEventEmitter extends Emitter<AppEventListener> {
}
