/*
 * Captures an int count; invoke hands it, the Composer and the unboxed int to
 * SomeZzimStoreListTopViewHolder's static setDataOnView$lambda$0 and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.viewholder.SomeZzimStoreListTopViewHolder;

public final class ZzimTopLambda implements Function2 {
    private final int count;

    public ZzimTopLambda(int i) {
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeZzimStoreListTopViewHolder.setDataOnView$lambda$0(this.count, (Composer) obj, ((Integer) obj2).intValue());
    }
}
