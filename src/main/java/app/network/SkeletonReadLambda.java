/*
 * Stores a restart callback for a Compose recompose scope. It keeps the modifier, content function
 * and flags of a MembershipSuggestion call and runs that call again when the scope is invalidated.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonReadLambda implements Function2 {
    private Modifier $modifier;
    private Function0 $content;
    private int $$changed;
    private int $$default;

    public SkeletonReadLambda(Modifier modifier, Function0 function0, int changed, int defaults) {
        this.$modifier = modifier;
        this.$content = function0;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Bit 0 is added to the saved changed flags to force execution, and updateChangedFlags
        // adjusts the saved parameter states for reuse; defaults are passed back unchanged.
        MembershipSuggestionKt.MembershipSuggestion(this.$modifier, this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
