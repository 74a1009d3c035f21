/*
 * Compose callback that calls ConfirmBottomSheetKt.optionItem with the tab kind, index, modifier,
 * confirm and dismiss handlers and change masks it captured. Each invoke reads the fields into
 * locals, casts the first argument to Composer and returns Unit.
 */
package app.network;

public final class OptionItemLambda implements kotlin.jvm.functions.Function2 {
    private int $changed;
    
    /**
     * index is forwarded as stored, and no range is checked here.
     */
    private int index;
    
    private androidx.compose.ui.Modifier modifier;
    
    private int $$default;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    
    private TabKind tabKind;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        TabKind tabKind = this.tabKind;
        int index = this.index;
        androidx.compose.ui.Modifier modifier = this.modifier;
        kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = this.onConfirm;
        kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss = this.onDismiss;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // $changed | 1 sets bit 0 before updateChangedFlags, so a stored 4 is passed as
        // updateChangedFlags(5). $$default is forwarded so the callee applies the same defaults.
        ConfirmBottomSheetKt.optionItem(tabKind, index, modifier, onConfirm, onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    public OptionItemLambda(TabKind tabKind, int index, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, int $changed, int $$default) {
        super();
        this.tabKind = tabKind;
        this.index = index;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
