/*
 * Captures a label, a value, a click callback and two flag words so that a SettingsItem call can
 * be replayed. invoke passes the stored values, along with the composer it receives, to
 * SettingsItemCompose.SettingsItem.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringSlotComposable implements Function2 {
    private String label;
    private String value;
    private Function0 onClick;
    private int changed;
    private int extraChanged;

    @Override
    public final Object invoke(Object object, Object object2) {
        String str = this.label;
        String str2 = this.value;
        Function0 function0 = this.onClick;
        int i = this.changed;
        int changed = this.extraChanged;
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // OR-ing 1 into the stored flags sets the force bit, so SettingsItem runs when replayed
        // instead of being skipped.
        SettingsItemCompose.SettingsItem(str, str2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), changed);
        return Unit.INSTANCE;
    }

    public StringSlotComposable(String str, String str2, Function0 function0, int changed, int extraChanged) {
        this.label = str;
        this.value = str2;
        this.onClick = function0;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }
}
