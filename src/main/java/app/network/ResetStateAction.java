/*
 * Zero-argument action that sets the captured MutableState to false and returns Unit, giving
 * Compose callers a reusable callback that resets the flag.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    private MutableState $dismissClicked;

    public ResetStateAction(MutableState $dismissClicked) {
        this.$dismissClicked=$dismissClicked;
    }
    @Override
    public final Object invoke() {
        $dismissClicked.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
