/*
 * Keeps a modifier, a StoreItem4, the editing flag and a store-click handler, so one
 * RecentStoreGoodsRow can be composed again with a new Composer. invoke forwards them with the
 * forced first flag word and the untouched second word, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentOrderStoreContent implements Function2 {
    private Modifier modifier;
    private StoreItem4 store;
    private boolean isEditing;
    private Function0 onStoreClick;
    private int changed;
    private int changed1;

    public RecentOrderStoreContent(Modifier modifier, StoreItem4 store, boolean isEditing, Function0 onStoreClick, int changed, int changed1) {
        this.modifier = modifier;
        this.store = store;
        this.isEditing = isEditing;
        this.onStoreClick = onStoreClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier modifier = this.modifier;
        StoreItem4 store = this.store;
        boolean isEditing = this.isEditing;
        Function0 onStoreClick = this.onStoreClick;
        int changed = this.changed;
        int changed1 = this.changed1;
        ((Number) p2).intValue();
        // changed | 1 turns on the force bit; for example, a saved value of 0 becomes 1 before
        // updateChangedFlags processes it.
        RecentStoreGoodsRowKt.RecentStoreGoodsRow(modifier, store, isEditing, onStoreClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
