/*
 * Recomposition callback that calls RankText again with the captured text, modifier, content
 * lambda and row-content lambda, returning Unit.
 */
package app.network;

public final class RankTextLambda implements kotlin.jvm.functions.Function2 {
    private java.lang.String text;

    private androidx.compose.ui.Modifier modifier;

    /**
     * Two-argument content lambda handed through unchanged to RankText.
     */
    private kotlin.jvm.functions.Function2 content;

    /**
     * Three-argument row lambda handed through unchanged to RankText.
     */
    private kotlin.jvm.functions.Function3 rowContent;

    private int changed;

    private int changed2;

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        // invoke's second argument is not read. The stored changed field has bit 1 forced on
        // before updateChangedFlags, while changed2 is passed as stored.
        PayListPayInfoTableKt.RankText(text, modifier, content, rowContent, ((androidx.compose.runtime.Composer) (composer)), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return kotlin.Unit.INSTANCE;
    }

    public RankTextLambda(java.lang.String text, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function3 rowContent, int changed, int changed2) {
        super();
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.rowContent = rowContent;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
