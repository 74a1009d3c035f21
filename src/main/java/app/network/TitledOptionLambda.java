/*
 * Compose callback that calls BottomButtonLayoutKt.titledOption with a captured title, selected
 * flag, modifier, click and long-click handlers and change masks.
 */
package app.network;

public final class TitledOptionLambda implements kotlin.jvm.functions.Function2 {
    private int $$default;
    
    private int $changed;
    
    /**
     * title is forwarded as captured, including null if the constructor got null.
     */
    private java.lang.String title;
    
    /**
     * selected is fixed at construction, so each invoke of this callback repeats the same
     * selection state.
     */
    private boolean selected;
    
    private androidx.compose.ui.Modifier modifier;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        java.lang.String title = this.title;
        boolean selected = this.selected;
        androidx.compose.ui.Modifier modifier = this.modifier;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = this.onClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick = this.onLongClick;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // Bit 0 of $changed is set before updateChangedFlags, turning a stored 2 into 3. $$default
        // goes through so the callee defaults the same parameters as before.
        BottomButtonLayoutKt.titledOption(title, selected, modifier, onClick, onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    public TitledOptionLambda(java.lang.String title, boolean selected, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick, int $changed, int $$default) {
        super();
        this.title = title;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
