// Ad SDK stand-in: what an ad loader component hands out.
package unnamed;

abstract class AdLoaderComponentBase {
    public abstract AdEventEmitter getAdEventEmitter();

    public abstract ListenerBundle getListenerBundle();

    public abstract ListenerCollection getListenerCollection();

    public abstract AdLoader getAdLoader();
}
