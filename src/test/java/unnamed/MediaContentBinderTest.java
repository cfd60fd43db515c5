/*
 * Checks what MediaContentBinder hands to a NativeAdView's delegate. InternalMediaContent and null
 * are passed on. Other content is only logged, and the delegate keeps what it had. A
 * RemoteException from the delegate is logged with its exception instead of thrown. A view with no
 * delegate gets neither a call nor a log.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediaContentBinderTest {
    /**
     * Set on the delegate first, so a test can tell whether the binder replaced it.
     */
    private final Object own = new Object();

    private static NativeAdView view() {
        return new NativeAdView(RuntimeEnvironment.getApplication());
    }

    private Object bind(AdMediaContent content) throws RemoteException {
        NativeAdView view = view();
        view.delegate.setMediaContent(own);
        new MediaContentBinder(view).bindMediaContent(content);
        return ((NativeAdView.Delegate) view.delegate).mediaContent;
    }

    /**
     * Matches a log entry by a substring of its message and by the very same throwable; a null
     * throwable matches only entries that carry none.
     */
    private static boolean logged(String text, Throwable thrown) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text) && l.throwable == thrown);
    }

    // With a delegate

    @Test
    public void internalContentIsSetOnDelegate() throws RemoteException {
        InternalMediaContent content = new InternalMediaContent();
        assertSame(content, bind(content));
    }

    @Test
    public void nullClearsDelegateContent() throws RemoteException {
        assertNull(bind(null));
    }

    @Test
    public void otherContentIsOnlyLogged() throws RemoteException {
        assertSame(own, bind(new AdMediaContent() {}));
        assertTrue(logged("MediaContent", null));
    }

    @Test
    public void remoteExceptionIsLoggedNotThrown() {
        RemoteException e = new RemoteException();
        NativeAdView view = view();
        // Replaces the delegate with one that throws on every call, so the binder's catch path
        // runs.
        view.delegate = content -> {
            throw e;
        };
        new MediaContentBinder(view).bindMediaContent(null);
        assertTrue(logged("setMediaContent", e));
    }

    // Without a delegate

    @Test
    public void viewWithoutDelegateIsLeftAlone() {
        NativeAdView view = view();
        view.delegate = null;
        new MediaContentBinder(view).bindMediaContent(new AdMediaContent() {});
        assertNull(view.delegate);
        assertFalse(logged("MediaContent", null));
    }
}
