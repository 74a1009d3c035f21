/*
 * Zero-argument action that writes false into the captured MutableState and returns Unit, giving
 * Compose callers a reusable callback that clears that flag.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissStateAction implements Function0 {
    private MutableState $dismissClicked;

    public DismissStateAction(MutableState $dismissClicked) {
        this.$dismissClicked=$dismissClicked;
    }
    @Override
    public final Object invoke() {
        $dismissClicked.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
