/*
 * Compose callback that calls RestockTab.soldOutList with a captured item list, modifier, primary
 * and secondary handlers, header and footer content, and change masks. The Composer arrives as the
 * first invoke argument, and the call always returns Unit.
 */
package app.network;

public final class SoldOutListLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * items is a raw List stored by reference, so the callee sees whatever that list holds when
     * invoke runs.
     */
    private java.util.List items;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onPrimary;
    
    /**
     * headerContent and footerContent are raw Function2 values passed to the callee as they are,
     * and their parameter types are not checked here.
     */
    private kotlin.jvm.functions.Function2 headerContent;
    
    private int $$default;
    
    private int $changed;
    
    private androidx.compose.ui.Modifier modifier;
    
    private kotlin.jvm.functions.Function2 footerContent;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onSecondary;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        java.util.List items = this.items;
        androidx.compose.ui.Modifier modifier = this.modifier;
        kotlin.jvm.functions.Function0<kotlin.Unit> onPrimary = this.onPrimary;
        kotlin.jvm.functions.Function0<kotlin.Unit> onSecondary = this.onSecondary;
        kotlin.jvm.functions.Function2 headerContent = this.headerContent;
        kotlin.jvm.functions.Function2 footerContent = this.footerContent;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // $changed gets bit 0 set, so 8 becomes 9 before updateChangedFlags. $$default is
        // forwarded as captured.
        RestockTab.soldOutList(items, modifier, onPrimary, onSecondary, headerContent, footerContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    public SoldOutListLambda2(java.util.List items, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> onPrimary, kotlin.jvm.functions.Function0<kotlin.Unit> onSecondary, kotlin.jvm.functions.Function2 headerContent, kotlin.jvm.functions.Function2 footerContent, int $changed, int $$default) {
        super();
        this.items = items;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
