/*
 * A click guard that caps selection at five items. Tapping an already selected item always reaches
 * onSelect. For an unselected item, the guard counts the selected entries and either forwards the
 * index or shows a toast.
 */
package app.network;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MaxSelectionGuard implements Function0 {
    private List items;
    private int index;
    private Function1 onSelect;

    @Override
    public final Object invoke() {
        // The index must lie within items. An empty list or an out-of-range index throws here
        // before any counting.
        boolean selected = ((SelectableItem) this.items.get(this.index)).selected;
        Function1 handler = this.onSelect;
        if (selected) {
            handler.invoke(this.index);
        } else {
            int count = 0;
            Iterable iterable = this.items;
            // Collections that are known to be empty skip the loop, and other Iterables are always
            // scanned.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Object next : iterable) {
                    // If the count wraps past Integer.MAX_VALUE and goes negative, it throws
                    // instead of giving a wrong total.
                    if (((SelectableItem) next).selected && (count = count + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            // With five items already selected, a tap on a sixth shows the toast and leaves the
            // selection unchanged. With four selected, the tap is forwarded.
            if (count >= 5) {
                ToastUtil toastUtil = ToastUtil.INSTANCE;
                // The toast text is two string resources joined by a single space.
                ToastUtil.show(toastUtil, new StringBuilder().append(AppUtils.getString(ResourceIds2.StringIds.loc_text_2018)).append(" ").append(AppUtils.getString(ResourceIds2.StringIds.loc_text_2911)).toString());
            } else {
                handler.invoke(this.index);
            }
        }
        return Unit.INSTANCE;
    }

    public MaxSelectionGuard(List items, int index, Function1 onSelect) {
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
    }
}
