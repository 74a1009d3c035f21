/*
 * Holds one call's arguments to AddToCartBottomSheetItem so Compose can replay the call with a
 * fresh Composer. The stored fields follow the order of that call's parameters.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipComposable implements Function2 {
    private GoodsItem2 goodsItem;
    private Function1 onClick;
    private Function1 onSelect;
    private Function2 content;
    private Function0 onClear;
    private int changedFlags;
    private int index;

    /**
     * Ignores its second argument and sets the lowest bit of the stored flags before
     * updateChangedFlags, so the replay counts as forced. It passes index as given and returns
     * Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        AddToCartBottomSheetItemKt.AddToCartBottomSheetItem(this.goodsItem, this.onClick, this.onSelect, this.content, this.onClear, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public ChipComposable(GoodsItem2 goodsItem, Function1 onClick, Function1 onSelect, Function2 content, Function0 onClear, int changedFlags, int index) {
        this.goodsItem = goodsItem;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.content = content;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
        this.index = index;
    }
}
