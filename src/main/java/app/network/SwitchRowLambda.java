/*
 * Stores the checked state, modifier, label and toggle callback of one BottomSectionKt.SwitchRow
 * call so the Compose runtime can restart it with identical inputs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes SwitchRow with the captured arguments.
public final class SwitchRowLambda implements Function2 {
    private boolean checked;
    private Modifier modifier;
    private String label;
    private Function0 onToggle;
    private int changedFlags;
    private int defaultFlags;

    /**
     * Arguments go out in SwitchRow's order, with the label after the modifier rather than first.
     * The changed mask gets bit 0 and updateChangedFlags, and the default mask passes unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean checked = this.checked;
        Modifier modifier = this.modifier;
        String label = this.label;
        Function0 onToggle = this.onToggle;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        BottomSectionKt.SwitchRow(checked, modifier, label, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public SwitchRowLambda(boolean checked, Modifier modifier, String label, Function0 onToggle, int changedFlags, int defaultFlags) {
        this.checked = checked;
        this.modifier = modifier;
        this.label = label;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
