/*
 * Content lambda that replays a SaleOnboardingScreen call. The first argument is cast to Composer
 * and the second is ignored. The captured content, action, modifier and both changed-flag ints are
 * then passed on unmodified.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWithModifierLambda implements Function2 {
    private int $changed$inlined;
    private int $changed1$inlined;
    private Modifier modifier$inlined;
    private Function0 onAction$inlined;
    private Function0 content$inlined;

    /**
     * The first Function0 is stored as content and the second as onAction. Both share a type, so
     * swapping them at a call site compiles but swaps their roles on screen.
     */
    public ContentWithModifierLambda(Function0 function0, Function0 function02, Modifier modifier, int i, int i2) {
        this.content$inlined = function0;
        this.onAction$inlined = function02;
        this.modifier$inlined = modifier;
        this.$changed$inlined = i;
        this.$changed1$inlined = i2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        Composer composer = (Composer) obj0;
        return SaleOnboardingScreenKt.SaleOnboardingScreen(this.content$inlined, this.onAction$inlined,
                this.modifier$inlined, this.$changed$inlined, this.$changed1$inlined, composer);
    }
}
