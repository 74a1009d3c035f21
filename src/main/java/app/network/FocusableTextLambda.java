/*
 * Compose callback that calls GoodsOptionKt.optionText with a captured modifier, focus manager,
 * index, enabled and readOnly flags, three callbacks and a change mask. Unlike its sibling
 * callbacks it has no $$default field, and the callee receives only the adjusted change mask after
 * the Composer.
 */
package app.network;

public final class FocusableTextLambda implements kotlin.jvm.functions.Function2 {
    private kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    
    private int $changed;
    
    private androidx.compose.ui.Modifier modifier;
    
    private kotlin.jvm.functions.Function1 onValueChange;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick;
    
    private androidx.compose.ui.focus.FocusManager focusManager;
    
    private boolean readOnly;
    
    private boolean enabled;
    
    /**
     * index is a plain int captured once, so each invoke targets the same position.
     */
    private int index;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        androidx.compose.ui.Modifier modifier = this.modifier;
        androidx.compose.ui.focus.FocusManager focusManager = this.focusManager;
        int index = this.index;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = this.onClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick = this.onLongClick;
        kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
        int $changed = this.$changed;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // $changed | 1 sets bit 0 before updateChangedFlags, so a saved mask of 0 is passed in as
        // updateChangedFlags(1).
        GoodsOptionKt.optionText(modifier, focusManager, index, enabled, readOnly, onClick, onLongClick, onValueChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return kotlin.Unit.INSTANCE;
    }
    
    /**
     * Argument order here matches the callee's parameter order, which differs from the order the
     * fields are declared in.
     */
    public FocusableTextLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusManager focusManager, int index, boolean enabled, boolean readOnly, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick, kotlin.jvm.functions.Function1 onValueChange, int $changed) {
        super();
        this.modifier = modifier;
        this.focusManager = focusManager;
        this.index = index;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.$changed = $changed;
    }
}
