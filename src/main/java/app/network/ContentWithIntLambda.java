/*
 * Content lambda that casts its first argument to Composer, ignores the second, and calls
 * SaleOnboardingScreen$lambda$2 with the changed flags captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentWithIntLambda implements Function2 {
    private int $changed$inlined;

    public ContentWithIntLambda(int i) {
        this.$changed$inlined = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        Composer composer = (Composer) obj0;
        return SaleOnboardingScreenKt.SaleOnboardingScreen$lambda$2(this.$changed$inlined, composer);
    }
}
