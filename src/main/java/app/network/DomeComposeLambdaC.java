/*
 * Replays AllAccountMemoBottomSheet.Content with the memo text, FocusRequester, text-change
 * callback, and done and dismiss callbacks captured at construction. Because the memo string is
 * fixed when the object is built, a replay shows that stored value, not any later edit, until a
 * new instance is made with the new text.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable with updated changed flags.
public final class DomeComposeLambdaC implements Function2 {
    private String memo;
    private FocusRequester focusRequester;
    private Function1 onMemoChange;
    private Function0 onDone;
    private Function0 onDismiss;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed gains bit 0 before updateChangedFlags, so a stored 4 enters as 5; defaultFlags
        // is forwarded as is.
        AllAccountMemoBottomSheet.Content(memo, focusRequester, onMemoChange, onDone, onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public DomeComposeLambdaC(String memo, FocusRequester focusRequester, Function1 onMemoChange,
                              Function0 onDone, Function0 onDismiss, int changed, int defaultFlags) {
        this.memo = memo;
        this.focusRequester = focusRequester;
        this.onMemoChange = onMemoChange;
        this.onDone = onDone;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
