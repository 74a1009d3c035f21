/*
 * Recomposition callback that calls RankTabBarKt.RankTabContent again with the captured modifier
 * and tab, returning Unit.
 */
package app.network;

public final class RankModifierLambda implements kotlin.jvm.functions.Function2 {
    private androidx.compose.ui.Modifier modifier;

    private RankTab tab;

    private int changed;

    private int changed2;

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        // Flags come from the stored fields, not from invoke's second argument: changed has bit 1
        // forced on and passes through updateChangedFlags, while changed2 is passed raw.
        RankTabBarKt.RankTabContent(modifier, tab, ((androidx.compose.runtime.Composer) (composer)), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return kotlin.Unit.INSTANCE;
    }

    public RankModifierLambda(androidx.compose.ui.Modifier modifier, RankTab tab, int changed, int changed2) {
        super();
        this.modifier = modifier;
        this.tab = tab;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
