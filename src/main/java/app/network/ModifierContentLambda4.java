/*
 * Compose callback that calls RestockListHelper.render with the captured modifier and change
 * masks, returning Unit.
 */
package app.network;

public final class ModifierContentLambda4 implements kotlin.jvm.functions.Function2 {
    private int $changed;
    
    private androidx.compose.ui.Modifier modifier;
    
    private int $$default;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        androidx.compose.ui.Modifier modifier = this.modifier;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // Bit 0 of $changed is set before updateChangedFlags, so a saved mask of 0 becomes 1.
        // $$default is passed unchanged, so a defaulted modifier stays defaulted.
        RestockListHelper.render(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    public ModifierContentLambda4(androidx.compose.ui.Modifier modifier, int $changed, int $$default) {
        super();
        this.modifier = modifier;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
