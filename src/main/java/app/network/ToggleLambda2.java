/*
 * Compose callback that calls OrderButtonHeaderKt.toggleHeader with a captured checked flag,
 * modifier, toggle and action handlers and change masks, returning Unit.
 */
package app.network;

public final class ToggleLambda2 implements kotlin.jvm.functions.Function2 {
    private kotlin.jvm.functions.Function0<kotlin.Unit> onAction;
    
    private int $changed;
    
    /**
     * checked is fixed at construction, so each invoke repeats the same value.
     */
    private boolean checked;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onToggle;
    
    private androidx.compose.ui.Modifier modifier;
    
    private int $$default;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        boolean checked = this.checked;
        androidx.compose.ui.Modifier modifier = this.modifier;
        kotlin.jvm.functions.Function0<kotlin.Unit> onToggle = this.onToggle;
        kotlin.jvm.functions.Function0<kotlin.Unit> onAction = this.onAction;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // onToggle comes before onAction in the callee's order. $changed has bit 0 set first, so 4
        // is passed as updateChangedFlags(5), and $$default is forwarded unchanged.
        OrderButtonHeaderKt.toggleHeader(checked, modifier, onToggle, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    /**
     * Every field is assigned only here.
     */
    public ToggleLambda2(boolean checked, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> onToggle, kotlin.jvm.functions.Function0<kotlin.Unit> onAction, int $changed, int $$default) {
        super();
        this.checked = checked;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.onAction = onAction;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
