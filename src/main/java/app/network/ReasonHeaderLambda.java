/*
 * Captures the arguments of GoodsSelectionHeaderContainer so that invoke can call it again with a
 * fresh Composer. It forwards the captured selected state, title, click action and default mask.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReasonHeaderLambda implements Function2 {
    private boolean checked;
    private String title;
    private Function0 onClick;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(final Object p, final Object p1) {
        // changed | 1 sets the low bit before updateChangedFlags runs, and flags is passed through
        // as the default-parameter bits.
        GoodsSelectionHeaderContainerKt.GoodsSelectionHeaderContainer(checked, title, onClick, (Composer) p, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ReasonHeaderLambda(
        boolean isSelected,
        String headerTitle,
        Function0 clickAction,
        int changedParam,
        int maskParam
    ) {
        super();
        checked = isSelected;
        title = headerTitle;
        onClick = clickAction;
        changed = changedParam;
        flags = maskParam;
    }
}
