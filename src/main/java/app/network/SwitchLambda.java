/*
 * Composable lambda that stores a label, a change callback, a checked flag and two State objects.
 * On invoke it passes them to DravonixTextFieldKt2.renderFieldContent together with the Composer
 * and the unboxed second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2{

    private String text;
    private Function1 onCheckedChange;
    private boolean checked;
    private State thumbState;
    private State trackState;
    public SwitchLambda(String text, Function1 onCheckedChange, boolean checked, State thumbState, State trackState){
        this.text = text;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.thumbState = thumbState;
        this.trackState = trackState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer; a null value or any other type fails in the cast or the
        // unboxing.
        return DravonixTextFieldKt2.renderFieldContent(text, onCheckedChange, checked, thumbState, trackState, (Composer) p1, ((Integer)p2).intValue());
    }
}
