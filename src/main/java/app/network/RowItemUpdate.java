/*
 * Captures a raw List, a TextStyle and one flag word. On invoke it calls
 * GoodsDetailSizeInfoCompose.SizeInfoRow with them and the received Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowItemUpdate implements Function2 {
    private int changed;
    /**
     * A raw List, so element types are not checked here and the list is handed on as it is.
     */
    private List item;
    private TextStyle textStyle;

    public RowItemUpdate(List item, TextStyle textStyle, int changed) {
        this.item = item;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        List item = this.item;
        TextStyle textStyle = this.textStyle;
        int changedFlags = changed;
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        // Normalization is applied to a local, so the field keeps the original word for later
        // invocations.
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        GoodsDetailSizeInfoCompose.SizeInfoRow(item, textStyle, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
