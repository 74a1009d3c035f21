/*
 * Stores every argument of one GoodsContainerKt5.GoodsItem call so the call can be run again later
 * as a Compose restart callback. invoke ignores its second argument, rebuilds the call from the
 * stored fields and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRestartLambda2 implements Function2 {
    private String itemUrl;
    private int selectedColor;
    private String itemName;
    private Function0 onItemClick;
    private int selectedSize;
    /**
     * Holds the Modifier passed to the constructor, despite its name.
     */
    private Modifier itemIndex;
    /**
     * Passed to GoodsItem as its second argument on every invoke.
     */
    private boolean isBestItem;

    public ComposableRestartLambda2(String itemUrl, boolean isBestItem, String itemName, Modifier modifier, Function0 onItemClick, int selectedColor, int selectedSize) {
        this.itemUrl = itemUrl;
        this.isBestItem = isBestItem;
        this.itemName = itemName;
        this.itemIndex = modifier;
        this.onItemClick = onItemClick;
        this.selectedColor = selectedColor;
        this.selectedSize = selectedSize;
    }

    @Override
    public final Object invoke(Object composer2, Object flags) {
        String itemUrl = this.itemUrl;
        boolean isBestItem = this.isBestItem;
        String itemName = this.itemName;
        Modifier itemIndex2 = this.itemIndex;
        Function0 onItemClick = this.onItemClick;
        int selectedColor = this.selectedColor;
        int selectedSize = this.selectedSize;
        Composer composer = (Composer) composer2;
        // selectedColor gets bit 0 set and goes through RecomposeScopeImplKt.updateChangedFlags,
        // the Compose convention that forces the restarted call to run instead of skipping.
        // selectedSize is passed through unchanged as the last argument.
        GoodsContainerKt5.GoodsItem(itemUrl, isBestItem, itemName, itemIndex2, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(selectedColor | 1), selectedSize);
        return Unit.INSTANCE;
    }
}
