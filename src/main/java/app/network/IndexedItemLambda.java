/*
 * Maps an Integer index to an item by calling SomeHomeFragment.itemAt with the captured list and
 * fragment. A non-Integer argument fails the cast with ClassCastException.
 */
package app.network;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexedItemLambda implements Function1 {
    private ArrayList items;
    private SomeHomeFragment fragment;

    public IndexedItemLambda(ArrayList arrayList, SomeHomeFragment someHomeFragment) {
        this.items = arrayList;
        this.fragment = someHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SomeHomeFragment.itemAt(this.items, this.fragment, ((Integer) obj).intValue());
    }
}
