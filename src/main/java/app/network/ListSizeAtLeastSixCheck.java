/*
 * Reports as a boxed Boolean whether the captured list has six or more elements.
 */
package app.network;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeAtLeastSixCheck implements Function0 {
    private List list;

    public ListSizeAtLeastSixCheck(List list) {
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The size is read on each call, so later changes to the list show up.
        return Boolean.valueOf(this.list.size() >= 6);
    }
}
