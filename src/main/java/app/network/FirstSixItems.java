package app.network;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Returns at most the first six items; with fewer it returns the same list.
 */
public final class FirstSixItems implements Function0 {
    private List items;

    public FirstSixItems(List list) {
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list = this.items;
        // subList is a view, so later changes to the source list show through it.
        return list.size() < 6 ? list : list.subList(0, 6);
    }
}
