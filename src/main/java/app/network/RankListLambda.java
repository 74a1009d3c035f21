/*
 * Recomposition callback that calls RankTabBar again with the captured items and click handler,
 * returning Unit.
 */
package app.network;

public final class RankListLambda implements kotlin.jvm.functions.Function2 {
    private RankItemList items;

    private kotlin.jvm.functions.Function1 onClick;

    private int changed;

    private int changed2;

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        // invoke's own second argument is ignored. The stored changed field gets its lowest bit
        // forced on before updateChangedFlags, while changed2 is passed raw without going through
        // updateChangedFlags.
        RankTabBarKt.RankTabBar(items, onClick, ((androidx.compose.runtime.Composer) (composer)), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return kotlin.Unit.INSTANCE;
    }

    public RankListLambda(RankItemList items, kotlin.jvm.functions.Function1 onClick, int changed, int changed2) {
        super();
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
