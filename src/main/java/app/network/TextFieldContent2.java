/*
 * Compose content lambda holding a text value, its change callback and a change-flag word. It
 * re-renders IntroductionSectionKt.TextField with them whenever Compose invokes it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    private String value;
    private Function1 onValueChange;
    private int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        String textValue = value;
        Function1 callback = onValueChange;
        int changedFlags = changed;
        Composer composer = (Composer) composerObject;
        Integer changedInt = (Integer) changedObject;

        // The value and callback are passed in the stored order. The flags are the stored word
        // with bit 0 set, e.g. 0 becomes 1, then passed through updateChangedFlags.
        IntroductionSectionKt.TextField(
                textValue,
                callback,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public TextFieldContent2(String value, Function1 onValueChange, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }
}
