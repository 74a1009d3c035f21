/*
 * Captures one BuildingSelector call with a building, the selected building, a modifier, a click
 * handler and nested content, so the selector can be redrawn through invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeComposeLambda implements Function2 {
    private BuildingUiModel building;
    private BuildingUiModel selected;
    private Modifier modifier;
    private Function0 onClick;
    private Function2 content;
    private int changed;
    private int flags;

    public ThemeComposeLambda(BuildingUiModel building, BuildingUiModel selected, Modifier modifier, Function0 onClick, Function2 content, int changed, int flags) {
        this.building = building;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The changedFlags passed in is unused. The saved mask is ORed with 1, so 6 becomes 7
        // before updateChangedFlags, and the saved flags are forwarded unchanged.
        BuildingContainerKt2.BuildingSelector(this.building, this.selected, this.modifier, this.onClick, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
