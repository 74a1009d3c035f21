/*
 * Sets the stored MutableState to false on invoke and returns Unit. Compose readers of that state
 * see the new value when they recompose.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideStateAction implements Function0 {
    private MutableState visible;

    @Override
    public final Object invoke() {
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public HideStateAction(MutableState visible) {
        this.visible = visible;
    }
}
