/*
 * Stores the arguments of a SearchResultGuide call, a modifier and a no-argument click callback,
 * so invoke can replay the call with the Composer it receives. It ignores its second argument and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierActionLambda2 implements Function2 {
    private int $$changed;
    private int $$default;
    private Modifier $modifier;
    private Function0 $onOwnRegisterGuideClick;

    @Override
    public final Object invoke(Object p1, Object p2) {
        SearchResultGuideKt.SearchResultGuide(
                this.$modifier,
                this.$onOwnRegisterGuideClick,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }

    public ModifierActionLambda2(Modifier modifier, Function0 onOwnRegisterGuideClick, int changed, int defaults) {
        this.$modifier = modifier;
        this.$onOwnRegisterGuideClick = onOwnRegisterGuideClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
