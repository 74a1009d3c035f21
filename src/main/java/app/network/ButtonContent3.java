/*
 * Function object that holds a continue handler. When called with a Composer and a boxed Integer,
 * it renders continueButton with that handler.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent3 implements Function2 {
    private Function0 $handleContinue;

    public ButtonContent3(Function0 function0) {
        this.$handleContinue = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument would throw on unboxing.
        return DomeUploadMixtureScreenKt.continueButton(this.$handleContinue, (Composer) obj, ((Integer) obj2).intValue());
    }
}
