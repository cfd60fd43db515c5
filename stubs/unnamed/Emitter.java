// Ad SDK stand-in: base of the emitters, keeping their listener set.
package unnamed;

import java.util.Set;

abstract class Emitter<X> extends Product {
    /** The listener set, which is the first part. */
    @SuppressWarnings("unchecked")
    final Set<ListenerPair<X>> listeners() {
        return (Set<ListenerPair<X>>) parts[0];
    }
}
