/*
 * Restart callback for ToggleSection that holds the expanded flag, the DetailCutData and the
 * changed flags from the earlier call, and repeats that call with the composer given to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionComposeLambda implements Function2 {
    private int changed;
    private DetailCutData data;
    private boolean expanded;

    public ToggleSectionComposeLambda(boolean expanded, DetailCutData detailCutData, int changed) {
        this.expanded = expanded;
        this.data = detailCutData;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // expanded and data are replayed as captured. Only changed is modified, by setting bit 0
        // (6 becomes 7), and changedArg is ignored.
        DetailCutDetailScreenKt.ToggleSection(expanded, data, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
