/*
 * Binds a view holder, a StoreList.StoreItem and a string into a two-argument function for
 * Compose. Each invoke passes all three, plus the Composer and the unboxed int, to the view holder
 * class's static setDataOnView$lambda$0 and returns its result; a null Integer throws
 * NullPointerException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.viewholder.SomeZzimStoreListItemViewHolder;

public final class ZzimListItemLambda implements Function2 {
    private final SomeZzimStoreListItemViewHolder viewHolder;
    private final StoreList.StoreItem item;
    private final String text;

    public ZzimListItemLambda(SomeZzimStoreListItemViewHolder obj, StoreList.StoreItem item, String str) {
        this.viewHolder = obj;
        this.item = item;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeZzimStoreListItemViewHolder.setDataOnView$lambda$0(this.viewHolder, this.item, this.text, (Composer) obj, ((Integer) obj2).intValue());
    }
}
