/*
 * Compose callback that calls TopAppBarKt.button with the onClick, modifier and flag values
 * captured when it was built. The Composer comes in as the first invoke argument, and the result
 * is always Unit.
 */
package app.network;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    private androidx.compose.ui.Modifier modifier;
    
    private int $changed;
    
    private int $$default;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = this.onClick;
        androidx.compose.ui.Modifier modifier = this.modifier;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // Bit 0 is set on the saved change mask before updateChangedFlags adjusts it, so a mask of
        // 4 goes in as 5. $$default passes through as given.
        TopAppBarKt.button(onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    public ButtonLambda(kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.ui.Modifier modifier, int $changed, int $$default) {
        super();
        this.onClick = onClick;
        this.modifier = modifier;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
