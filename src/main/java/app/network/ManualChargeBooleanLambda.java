/*
 * Holds the enabled flag, the text and the click action for ManualChargeAlertKt.Alert, so the
 * alert can be composed again with a new Composer. The second invoke argument is ignored and Unit
 * is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManualChargeBooleanLambda implements Function2 {
    private boolean enabled;
    private String text;
    private Function0 onClick;
    private int changed;
    private int key;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        boolean enabled = this.enabled;
        String text = this.text;
        Function0 click = this.onClick;
        int seed = this.changed;
        int x = this.key;
        Composer composer = (Composer) composerObj;
        Integer flags = (Integer) flagsObj;
        // Only the changed mask is modified, by setting its low bit, so 2 becomes 3. The final int
        // is passed as saved.
        ManualChargeAlertKt.Alert(enabled, text, click, composer, RecomposeScopeImplKt.updateChangedFlags(seed | 1), x);
        return Unit.INSTANCE;
    }

    public ManualChargeBooleanLambda(boolean enabled, String text, Function0 click, int seed, int x) {
        this.enabled = enabled;
        this.text = text;
        this.onClick = click;
        this.changed = seed;
        this.key = x;
    }
}
