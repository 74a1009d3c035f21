/*
 * Handles one entry of a selectable list. It reads the selected flag of the entry at index. A
 * selected entry goes straight to onSelect, and only unselected entries are checked against the
 * count of entries already selected.
 */
package app.network;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Selects the item unless five or more items are already selected; then shows a toast instead.
public final class MultiSelectLimitAction implements Function0 {
    private List items;
    private int index;
    private Function1 onSelect;

    public MultiSelectLimitAction(List items, int index, Function1 onSelect) {
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        List checked = this.items;
        int idx = this.index;
        Function1 onSelect = this.onSelect;
        // Throws if index is out of range or the entry is not a SelectableItem.
        boolean isChecked = ((SelectableItem) checked.get(idx)).selected;
        if (isChecked) {
            onSelect.invoke(idx);
        } else {
            int count = 0;
            Iterable iterable = (Iterable) checked;
            // An empty collection yields zero without creating an iterator.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = iterable.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object element = iterator.next();
                    SelectableItem item = (SelectableItem) element;
                    boolean selected = item.selected;
                    if (selected) {
                        ++count;
                        // The count only turns negative after Integer.MAX_VALUE increments;
                        // throwCountOverflow then throws instead of going on with a wrong total.
                        if (count < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
            }

            // Example: with four entries selected, the count is 4 and the index reaches onSelect.
            // With five selected, the toast is shown and onSelect is not called.
            if (count >= 5) {
                ToastUtil toast = ToastUtil.INSTANCE;
                String prefix = AppUtils.getString(StringIds.string.loc_text_1644);
                String suffix = AppUtils.getString(StringIds.string.loc_text_2911);
                // The message is the two string resources joined by one space.
                ToastUtil.show(toast, prefix + " " + suffix);
            } else {
                onSelect.invoke(idx);
            }
        }

        return Unit.INSTANCE;
    }
}
