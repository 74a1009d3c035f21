/*
 * Content lambda that casts its first argument to Composer, ignores the second, and calls
 * SaleOnboardingScreen with the captured content and changed flags, returning that call's result
 * unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWithFunctionLambda implements Function2 {
    private Function0 content$inlined;
    private int $changed$inlined;

    public ContentWithFunctionLambda(Function0 function0, int i) {
        this.content$inlined = function0;
        this.$changed$inlined = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        Composer composer = (Composer) obj0;
        return SaleOnboardingScreenKt.SaleOnboardingScreen(this.content$inlined, this.$changed$inlined, composer);
    }
}
