/*
 * Compose callback that calls OptionRowKt.optionRow with a captured index and count, two click
 * handlers, a modifier and change masks.
 */
package app.network;

public final class OptionRowLambda implements kotlin.jvm.functions.Function2 {
    private int $changed;
    
    private int $$default;
    
    private int index;
    
    /**
     * index and count are passed as given, and nothing here checks that index is below count.
     */
    private int count;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick;
    
    private androidx.compose.ui.Modifier modifier;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        int index = this.index;
        int count = this.count;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = this.onClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick = this.onLongClick;
        androidx.compose.ui.Modifier modifier = this.modifier;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // The modifier comes after the handlers here, matching the callee's order. $changed gets
        // bit 0 set, so 6 becomes 7, before updateChangedFlags, and $$default passes unchanged.
        OptionRowKt.optionRow(index, count, onClick, onLongClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    /**
     * Values are stored once in the constructor and never reassigned, so every invoke repeats the
     * original call.
     */
    public OptionRowLambda(int index, int count, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick, androidx.compose.ui.Modifier modifier, int $changed, int $$default) {
        super();
        this.index = index;
        this.count = count;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
