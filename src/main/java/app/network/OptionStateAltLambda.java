/*
 * Compose callback that captures an OptionStateHolder and an index, then passes them with the
 * incoming Composer to OptionStateHolder.render and returns its result.
 */
package app.network;

public final class OptionStateAltLambda implements kotlin.jvm.functions.Function2 {
    private int $index;
    
    private OptionStateHolder this$unbox$0;
    
    public OptionStateAltLambda(OptionStateHolder this$unbox$0, int $index) {
        super();
        this.this$unbox$0 = this$unbox$0;
        this.$index = $index;
    }
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o1, java.lang.Object o2) {
        OptionStateHolder this$unbox$0 = this.this$unbox$0;
        int $index = this.$index;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        java.lang.Integer num = (java.lang.Integer) o2;
        // No change mask is forwarded here, unlike the callbacks that call updateChangedFlags.
        return OptionStateHolder.render(this$unbox$0, $index, composer);
    }
}
