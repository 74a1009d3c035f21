/*
 * Composable callback that calls ReceiptItemKt.ReceiptItem again with the captured text, enabled
 * state, click handler, flags and index.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReadScreenLambda implements Function2<Composer, Integer, Unit> {
    private String text;
    private boolean enabled;
    private Function0<Unit> onClick;
    private int changedFlags;
    private int index;

    public ReadScreenLambda(String text, boolean enabled, Function0<Unit> onClick, int changedFlags, int index) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // changedFlags | 1 sets the lowest bit before updateChangedFlags, so for example 4 becomes
        // 5; the incoming changed value is not used.
        ReceiptItemKt.ReceiptItem(text, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), index);
        return Unit.INSTANCE;
    }
}
