/*
 * Stores four strings, an enabled flag, a click callback and two ints so that alarmAlert can be
 * re-run with them given a Composer; the invoke's int argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringArgsWrapper implements Function2 {
    private String title;
    private String subtitle;
    private String description;
    private String label;
    private boolean enabled;
    private Function0 onClick;
    private int flags;
    private int flags2;

    public StringArgsWrapper(String str, String str2, String str3, String str4, boolean z, Function0 function0, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.label = str4;
        this.enabled = z;
        this.onClick = function0;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.description;
        String str4 = this.label;
        boolean z = this.enabled;
        Function0 function0 = this.onClick;
        int i = this.flags;
        int i2 = this.flags2;
        // Only the first int gets bit 0 set and is normalised by updateChangedFlags; the second is
        // passed as stored. alarmAlert's parameter order puts the four strings before enabled and
        // the callback.
        AlarmAlertCompose.alarmAlert(str, str2, str3, str4, z, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
