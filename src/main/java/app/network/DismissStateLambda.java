/*
 * Sets the captured Boolean MutableState to false each time it is invoked.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissStateLambda implements Function0 {
    private MutableState visible;

    @Override
    public final Object invoke() {
        // Writes false whatever the current value is, so a second call has the same effect as the
        // first.
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public DismissStateLambda(MutableState visible) {
        this.visible = visible;
    }
}
