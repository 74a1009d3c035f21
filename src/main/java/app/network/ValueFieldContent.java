package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda that draws IntroductionSectionKt.ActionButton with a click handler. The
 * handler is a ClearAction over the stored value-change callback, remembered in the composer so it
 * is rebuilt only when that callback changes. If the composer says this group need not run, it
 * skips to the group end instead.
 */
public final class ValueFieldContent implements Function2 {
    private Function1 onValueChange;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Function1 callback = onValueChange;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;

        // (changed & 3) != 2 is false only when the low two bits are binary 10. For example,
        // changed = 6 passes false and bit 0 = 0, while changed = 1 passes true and 1.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing calls run only while a trace is active, and each start is paired with
                // the end below.
                ComposerKt.traceEventStart(
                        -935412641,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.component.IntroductionSectionCompose.<anonymous> " +
                                "(IntroductionSectionCompose.kt:34)");
            }

            Function0 onClick;
            boolean callbackChanged = composer.changed(callback);
            Object rememberedValue = composer.rememberedValue();

            // The remembered ClearAction is reused only if the callback is unchanged and a value
            // was stored before. On first composition the slot is empty, so a new one is created
            // and saved.
            if (!callbackChanged && rememberedValue != Composer.Companion_2.getEmpty()) {
                onClick = (Function0) rememberedValue;
            } else {
                onClick = new ClearAction(callback);
                composer.updateRememberedValue(onClick);
            }


            // A change mask of 0 is passed, so ActionButton gets no change information from this
            // caller.
            IntroductionSectionKt.ActionButton((Function0) onClick, composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when shouldExecute returns false; the group's previous output stays in place.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public ValueFieldContent(Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }
}
