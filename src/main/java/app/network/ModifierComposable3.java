/*
 * Keeps the arguments of one BottomButtonsBar call so Compose can replay it with a fresh Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable3 implements Function2 {
    private Modifier modifier;
    private boolean enabled;
    private boolean checked;
    private Function0 onClick;
    private int changedFlags;
    private int index;

    /**
     * The second argument is unused. The stored flags get their lowest bit set through
     * updateChangedFlags to mark a forced rerun. index passes through unchanged, and a
     * non-Composer first argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        BottomButtons3.BottomButtonsBar(this.modifier, this.enabled, this.checked, this.onClick, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public ModifierComposable3(Modifier modifier, boolean enabled, boolean checked, Function0 onClick, int changedFlags, int index) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.index = index;
    }
}
