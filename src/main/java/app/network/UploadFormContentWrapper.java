/*
 * Repeats an AutoInputEditBottomSheetKt.AutoInputSection call with the stored immutable item list,
 * per-item callback and action callback. The section is drawn again under the Composer given to
 * invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class UploadFormContentWrapper implements Function2 {
    private ImmutableList items;
    private Function1 onItem;
    private Function0 onAction;
    private int changed;

    public UploadFormContentWrapper(ImmutableList items, Function1 onItem, Function0 onAction, int changed) {
        this.items = items;
        this.onItem = onItem;
        this.onAction = onAction;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object changedArg) {
        // The stored changed mask goes through updateChangedFlags with its lowest bit set, and
        // this call takes no separate flags argument.
        AutoInputEditBottomSheetKt.AutoInputSection(this.items, this.onItem, this.onAction, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
