/*
 * Holds a label, a color and a modifier. When invoked with a composer, it calls
 * OptionContainerKt3.ColorLabel again with them and returns Unit, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 익명 람다
public final class ColorLabelLambda implements Function2 {
    private String label;
    /**
     * Kept as a raw long and handed to ColorLabel unchanged; nothing here reads or converts it.
     */
    private long color;
    private Modifier modifier;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        String title = label;
        long subtitle = color;
        Modifier secondary = modifier;
        int tertiary = changed;
        int notes = defaultFlags;
        // changed gets its lowest bit set before updateChangedFlags, which forces the repeated
        // call, while defaultFlags goes through as stored.
        OptionContainerKt3.ColorLabel(title, subtitle, secondary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(tertiary | 1), notes);
        return Unit.INSTANCE;
    }

    public ColorLabelLambda(String title, long subtitle, Modifier secondary, int tertiary, int notes) {
        label = title;
        color = subtitle;
        modifier = secondary;
        changed = tertiary;
        defaultFlags = notes;
    }
}
