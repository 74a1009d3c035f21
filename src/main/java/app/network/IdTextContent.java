/*
 * Holds the arguments for GoodsDetailSizeInfo and replays that call whenever invoke receives a
 * Composer; the second invoke argument is ignored and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class IdTextContent implements Function2 {

    private int id;
    private String text;
    private ImmutableList itemList;
    private int changed;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int id = this.id;
        String text = this.text;
        ImmutableList itemList = this.itemList;
        int changed = this.changed;
        // changed | 1 forces the low bit on before updateChangedFlags, so a stored mask of 4 goes
        // in as 5, while 5 stays 5.
        GoodsDetailSizeInfoCompose.GoodsDetailSizeInfo(id, text, itemList, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public IdTextContent(int id, String text, ImmutableList itemList, int changed) {
        this.id = id;
        this.text = text;
        this.itemList = itemList;
        this.changed = changed;
    }
}
