/*
 * Checks under Robolectric how AdRequestComponent wires its providers from an AppComponent, a
 * Context and a string. The built request builder holds, in order, the string, the pipeline and
 * the context. The response parser gets that same pipeline. A null context is rejected when the
 * component is constructed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestComponentTest {
    /**
     * Fills four of the app-wide providers and leaves the rest null. The executor runs each task
     * at once on the calling thread.
     */
    private static AppComponent app() {
        AppComponent app = new AppComponent();
        app.clientSettingsProvider = new InstanceProvider<>(new ClientSettings());
        app.clientCacheProvider = new InstanceProvider<>(new ClientCache());
        app.executorProvider = new InstanceProvider<>(Runnable::run);
        app.clientConfigProvider = new InstanceProvider<>(new ClientConfig());
        return app;
    }

    @Test
    public void buildsRequestProductsFromFilledHolders() {
        Context context = RuntimeEnvironment.getApplication();
        AdRequestComponent component = new AdRequestComponent(app(), context, "agent");
        RequestBuilder builder = component.requestBuilderProvider.get();
        RequestPipeline pipeline = component.pipelineProvider.get();

        assertEquals("agent", builder.parts[0]);
        assertSame(context, builder.parts[2]);
        // The parser and the builder share the one pipeline, and each is built once.
        assertSame(pipeline, builder.parts[1]);
        assertSame(pipeline, component.responseParserProvider.get().parts[0]);
        assertSame(builder, component.requestBuilderProvider.get());
    }

    @Test
    public void nullContextFails() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new AdRequestComponent(app(), null, "agent"));
        // The message is compared exactly, so rewording the null check breaks this test.
        assertEquals("instance cannot be null", e.getMessage());
    }
}
