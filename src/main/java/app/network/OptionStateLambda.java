/*
 * Compose callback that keeps an OptionState and an index and, on each invoke, passes them with
 * the Composer to OptionState.render, returning what render returns.
 */
package app.network;

public final class OptionStateLambda implements kotlin.jvm.functions.Function2 {
    private int $index;
    
    private OptionState this$unbox$0;
    
    public OptionStateLambda(OptionState this$unbox$0, int $index) {
        super();
        this.this$unbox$0 = this$unbox$0;
        // Both fields are set only here, so repeated invokes reuse the same state and index.
        this.$index = $index;
    }
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o1, java.lang.Object o2) {
        OptionState this$unbox$0 = this.this$unbox$0;
        int $index = this.$index;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        java.lang.Integer num = (java.lang.Integer) o2;
        return OptionState.render(this$unbox$0, $index, composer);
    }
}
