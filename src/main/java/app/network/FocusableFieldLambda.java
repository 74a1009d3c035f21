/*
 * Compose callback that calls GoodsOptionKt.optionField with the modifier, focus manager, order
 * item, enabled flag, three callbacks and change masks it captured. The Composer arrives as the
 * first invoke argument, and the result is always Unit.
 */
package app.network;

public final class FocusableFieldLambda implements kotlin.jvm.functions.Function2 {
    private int $changed;
    
    private boolean enabled;
    
    private androidx.compose.ui.Modifier modifier;
    
    private OrderItem item;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick;
    
    private androidx.compose.ui.focus.FocusManager focusManager;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    
    /**
     * onValueChange is a raw Function1, so its argument type is not checked here.
     */
    private kotlin.jvm.functions.Function1 onValueChange;
    
    private int $$default;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        androidx.compose.ui.Modifier modifier = this.modifier;
        androidx.compose.ui.focus.FocusManager focusManager = this.focusManager;
        OrderItem item = this.item;
        boolean enabled = this.enabled;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = this.onClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick = this.onLongClick;
        kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // Captured values reach the callee in its declared order. $changed gets bit 0 set first,
        // so a saved mask of 2 goes into updateChangedFlags as 3, while $$default stays as
        // captured so the same omitted parameters take their defaults.
        GoodsOptionKt.optionField(modifier, focusManager, item, enabled, onClick, onLongClick, onValueChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    /**
     * The constructor stores each argument as given, and no field is changed later.
     */
    public FocusableFieldLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusManager focusManager, OrderItem item, boolean enabled, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick, kotlin.jvm.functions.Function1 onValueChange, int $changed, int $$default) {
        super();
        this.modifier = modifier;
        this.focusManager = focusManager;
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
