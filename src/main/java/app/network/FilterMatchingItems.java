/*
 * Zero-argument supplier that keeps only the BytesWrapper elements whose type matches the captured
 * FilterType and returns them as a new immutable list in their original order. An empty source
 * gives an empty result.
 */
package app.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ImmutableList;

public final class FilterMatchingItems implements Function0 {
    private ImmutableList items;
    private BytesWrapper.FilterType type;

    @Override
    public final Object invoke() {
        ImmutableList list = this.items;
        BytesWrapper.FilterType filterType = this.type;
        Iterable iterable = (Iterable) list;
        Collection destination = new ArrayList();
        for (Object element : iterable) {
            // The comparison uses == (reference identity), not equals. For example, items [A:X,
            // B:Y, C:X] filtered by X yield [A, C]. Any element that is not a BytesWrapper fails
            // the cast.
            if (((BytesWrapper) element).type == filterType) {
                destination.add(element);
            }
        }
        List filtered = (List) destination;
        // The intermediate ArrayList is converted before returning, so callers get an immutable
        // list.
        return ListConverter.toImmutableList((Iterable) filtered);
    }

    public FilterMatchingItems(ImmutableList items, BytesWrapper.FilterType type) {
        this.items = items;
        this.type = type;
    }
}
