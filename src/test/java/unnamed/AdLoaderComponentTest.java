/*
 * Robolectric tests that wire an AdLoaderComponent from hand-filled holders and check how its
 * products are shared. component fills every public provider field of the session and app holders
 * by reflection. Listener providers get the one probe pair, and the other providers get a value
 * chosen by type; the request and view modules are then added. The tests reach into products by
 * position in their parts arrays, so those indexes follow the component's construction order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderComponentTest {
    /** One listener of each kind, in every listener provider of the holders. */
    static final class Probe implements AdEventListener, InteractionListener, ImpressionListener,
            LifecycleListener, MetadataListener, DisplayListener, AppEventListener, CloseListener,
            TrackingListener, AdStatus.Listener {
    }

    /**
     * The pair runs its callbacks inline, and this one object is what the emitters are checked to
     * contain.
     */
    private final ListenerPair<Probe> pair = new ListenerPair<>(new Probe(), Runnable::run);

    private AdLoaderComponent component() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Values for providers whose type argument matches a key; Map.of rejects duplicate keys
        // and null values.
        Map<Type, Object> values = Map.of(Context.class, context, String.class, "session",
                Executor.class, (Executor) Runnable::run,
                ScheduledExecutorService.class, Executors.newSingleThreadScheduledExecutor(),
                ListeningExecutor.class, new ListeningExecutor() {});
        AdSessionComponent session = new AdSessionComponent();
        session.rootComponent = new AppComponent();
        // fill walks only the given object's own public fields, so the session holder and its app
        // holder are filled separately.
        fill(session, values);
        fill(session.rootComponent, values);
        RequestModule requestModule = new RequestModule();
        requestModule.requestString = "request";
        AdViewModule viewModule = new AdViewModule();
        viewModule.view = new View(context);
        return new AdLoaderComponent(session, requestModule, viewModule, new AdConfigModule());
    }

    /** Fills each provider field: listener ones with the probe, the others by type. */
    private void fill(Object holder, Map<Type, Object> values) throws Exception {
        for (Field field : holder.getClass().getFields()) {
            if (!(field.getGenericType() instanceof ParameterizedType)) {
                continue;
            }
            // Only the first type argument picks the value; for example, a String provider gets
            // session.
            Type type = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            String name = field.getName();
            Object value = name.endsWith("ListenersProvider") ? Set.of(pair)
                    : name.endsWith("ListenerProvider") ? pair
                    : values.containsKey(type) ? values.get(type)
                    : type instanceof Class ? ((Class<?>) type).getDeclaredConstructor().newInstance()
                    : new Object();
            field.set(holder, new InstanceProvider<>(value));
        }
    }

    @Test
    public void buildsAdLoaderFromFilledHolders() throws Exception {
        AdLoaderComponent component = component();
        AdLoader loader = component.getAdLoader();
        RequestStep step = (RequestStep) loader.parts[7];

        // The loader is built once per component, so a second call returns the same object.
        assertSame(loader, component.getAdLoader());
        assertEquals("request", step.parts[0]);
        // The step reaches the loader through the provider that was given its delegate last.
        assertSame(loader, ((ValueProvider<?>) step.parts[1]).get());
    }

    @Test
    public void sessionListenersReachTheEmitters() throws Exception {
        AdLoaderComponent component = component();
        Object[] emitters = component.getListenerBundle().parts;

        for (Object emitter : List.of(component.getAdEventEmitter(), emitters[0], emitters[1],
                emitters[2], emitters[3], emitters[5], emitters[6])) {
            assertTrue(((Emitter<?>) emitter).listeners().contains(pair));
        }
        // emitters[4] is not checked for the pair; it must be the app holder's session emitter
        // itself.
        assertSame(component.appComponent.sessionEmitterProvider.get(), emitters[4]);
    }

    @Test
    public void sharedProductsAreBuiltOnce() throws Exception {
        AdLoaderComponent component = component();
        LoadCoordinator coordinator = (LoadCoordinator) component.getAdLoader().parts[0];
        Object[] emitters = component.getListenerBundle().parts;

        // The coordinator holds the same event emitter that the component hands out, not a
        // separate one.
        assertSame(component.getAdEventEmitter(), coordinator.parts[2]);
        assertArrayEquals(emitters, component.getListenerCollection().parts);
        // The coordinator and the interaction emitter hold the one shared listener.
        assertTrue(((InteractionEmitter) emitters[2]).listeners().stream()
                .anyMatch(p -> p.listener == coordinator.parts[6]));
    }
}
