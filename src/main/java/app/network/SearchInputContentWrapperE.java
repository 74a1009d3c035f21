/*
 * Function2 that stores the arguments of one BuildingSelectorKt.ActionButton call and replays it
 * with the Composer it receives, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchInputContentWrapperE implements Function2 {
    private Function0 onAction;
    private String label;
    private Modifier modifier;
    private boolean enabled;
    private int changedFlags;
    private int index;

    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored. The stored changedFlags gets bit 1 set before
        // updateChangedFlags, so a stored 4 becomes 5, and index is passed unchanged.
        BuildingSelectorKt.ActionButton(this.onAction, this.label, this.modifier, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public SearchInputContentWrapperE(Function0 function0, String str, Modifier modifier2, boolean z, int i, int i2) {
        this.onAction = function0;
        this.label = str;
        this.modifier = modifier2;
        this.enabled = z;
        this.changedFlags = i;
        this.index = i2;
    }
}
