// Ad SDK stand-in: a set of single values plus whole sets.
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class SetProvider<T> implements ValueProvider<Set<T>> {
    private final List<ValueProvider<T>> singleProviders;
    private final List<ValueProvider<Set<T>>> setProviders;

    SetProvider(List<ValueProvider<T>> singleProviders, List<ValueProvider<Set<T>>> setProviders) {
        this.singleProviders = singleProviders;
        this.setProviders = setProviders;
    }

    @Override
    public Set<T> get() {
        Set<T> values = new LinkedHashSet<>();
        for (ValueProvider<T> provider : singleProviders) {
            values.add(provider.get());
        }
        for (ValueProvider<Set<T>> provider : setProviders) {
            values.addAll(provider.get());
        }
        return values;
    }
}
