/*
 * Content lambda that casts its first argument to Composer, ignores the second, and calls
 * SaleOnboardingScreen with onBack, onNext and the changed flags captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWithTwoFunctionsLambda implements Function2 {
    private Function0 onBack$inlined;
    private Function0 onNext$inlined;
    private int $changed$inlined;

    /**
     * The first Function0 becomes onBack and the second onNext. Swapping them at a call site still
     * compiles but reverses the two callbacks.
     */
    public ContentWithTwoFunctionsLambda(Function0 function0, Function0 function02, int i) {
        this.onBack$inlined = function0;
        this.onNext$inlined = function02;
        this.$changed$inlined = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        Composer composer = (Composer) obj0;
        return SaleOnboardingScreenKt.SaleOnboardingScreen(this.onBack$inlined, this.onNext$inlined,
                this.$changed$inlined, composer);
    }
}
