/*
 * Recomposition callback that calls RankContent again with every argument captured at
 * construction, returning Unit.
 */
package app.network;

public final class RankContentLambda implements kotlin.jvm.functions.Function2 {
    private boolean enabled;

    private StoreUiModel uiModel;

    private androidx.compose.ui.Modifier modifier;

    private kotlin.jvm.functions.Function0 action;

    private kotlin.jvm.functions.Function1 onSelect;

    private kotlin.jvm.functions.Function1 onChange;

    private kotlin.jvm.functions.Function1 onTabChange;

    private kotlin.jvm.functions.Function1 onItemClick;

    private kotlin.jvm.functions.Function0 onRefresh;

    private kotlin.jvm.functions.Function0 onDismiss;

    private kotlin.jvm.functions.Function0 header;

    /**
     * First flags word, captured when the lambda is built; invoke sets its lowest bit before
     * passing it on.
     */
    private int changed;

    private int changed2;

    /**
     * Handed to RankContent exactly as stored, with no bit changes.
     */
    private int defaultFlags;

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        // The Integer passed as invoke's second argument is never read; the stored field
        // this.changed is used instead. Its lowest bit is forced on before updateChangedFlags,
        // changed2 goes through updateChangedFlags without that bit, and defaultFlags is passed as
        // stored.
        PayListPayInfoTableKt.RankContent(enabled, uiModel, modifier, action, onSelect, onChange, onTabChange, onItemClick, onRefresh, onDismiss, header, ((androidx.compose.runtime.Composer) (composer)), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }

    public RankContentLambda(boolean enabled, StoreUiModel uiModel, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onTabChange, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 header, int changed, int changed2, int defaultFlags) {
        super();
        this.enabled = enabled;
        this.uiModel = uiModel;
        this.modifier = modifier;
        this.action = action;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onTabChange = onTabChange;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.header = header;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }
}
