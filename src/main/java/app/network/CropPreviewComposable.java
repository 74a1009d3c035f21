/*
 * Renders CreditManageItem.content for the captured receipt item and click callback and always
 * returns Unit. The stored changed mask is passed with its lowest bit set through
 * updateChangedFlags, together with the stored flags. For example, a stored mask of 0 reaches
 * content as updateChangedFlags(1).
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CropPreviewComposable implements Function2 {
                private ReceiptItemUiModel item;
    private Function0 onClick;
    private int changed;
    private int flags;
                    public CropPreviewComposable(ReceiptItemUiModel item, Function0 onClick, int changed, int flags) {
                        this.item = item;
                        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object args, Object changed) {
        final  Composer $composer = ((Composer)args);
        final Integer $changed = (Integer) changed;
            CreditManageItem.content(this.item,this.onClick,$composer,RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),this.flags);
        return Unit.INSTANCE;
    }

}
