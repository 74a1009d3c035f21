/*
 * Compose callback that calls CapturedImageAlertScreenKt.labeledAction with a captured label,
 * click and dismiss handlers and change masks, and each invoke returns Unit.
 */
package app.network;

public final class LabeledActionLambda implements kotlin.jvm.functions.Function2 {
    private int $changed;
    
    /**
     * The label String is passed exactly as captured, including null if the constructor received
     * null.
     */
    private java.lang.String label;
    
    private int $$default;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        java.lang.String label = this.label;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = this.onClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss = this.onDismiss;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // The mask gets bit 0 set before updateChangedFlags, so 16 becomes 17. $$default is
        // forwarded unchanged so the same parameters keep their defaults.
        CapturedImageAlertScreenKt.labeledAction(label, onClick, onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    public LabeledActionLambda(java.lang.String label, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, int $changed, int $$default) {
        super();
        this.label = label;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
