/*
 * Each invoke passes the captured items through CategoryContainer.copyItems and then
 * ListConverter.convert, and returns the converted result; the work repeats on every call.
 */
package app.network;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ImmutableList;

public final class OptionValuesProvider implements Function0 {

        private ImmutableList items;

    @Override
    public final Object invoke() {
        Iterable snapshotItems = (Iterable) CategoryContainer.copyItems((List) this.items);
        return ListConverter.convert(snapshotItems);
    }

        public OptionValuesProvider(ImmutableList items) {
            this.items = items;        }
}
