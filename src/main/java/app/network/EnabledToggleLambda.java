/*
 * Compose callback that calls BottomButtons.toggleButton with the modifier, the enabled and
 * checked flags, the click handler and the change masks captured at construction. Fields are set
 * only in the constructor, so every invoke uses the same values.
 */
package app.network;

public final class EnabledToggleLambda implements kotlin.jvm.functions.Function2 {
    private boolean enabled;
    
    private boolean checked;
    
    private int $changed;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    
    private androidx.compose.ui.Modifier modifier;
    
    private int $$default;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = this.onClick;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // Arguments go in the callee's order, not field order. $changed gets bit 0 set before
        // updateChangedFlags, so 8 becomes 9, and $$default passes unchanged.
        BottomButtons.toggleButton(modifier, enabled, checked, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    public EnabledToggleLambda(androidx.compose.ui.Modifier modifier, boolean enabled, boolean checked, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, int $changed, int $$default) {
        super();
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
