/*
 * Composable lambda that stores text, a change callback and two State objects. On invoke it passes
 * them to DravonixTextFieldKt.renderFieldContent with the Composer and the second argument unboxed
 * to an int.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2{

    private String text;
    private Function1 onValueChange;
    private State leadingState;
    private State trailingState;
    public TextFieldContentLambda(String text, Function1 onValueChange, State leadingState, State trailingState){
        this.text = text;
        this.onValueChange = onValueChange;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer, or the cast or unboxing throws.
        return DravonixTextFieldKt.renderFieldContent(text, onValueChange, leadingState, trailingState, (Composer) p1, ((Integer)p2).intValue());
    }
}
