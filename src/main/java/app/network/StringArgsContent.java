/*
 * Captures an enabled flag, three strings, a callback and a label, and forwards them with the
 * Composer and the invoke's int to alarmAlertBody, returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringArgsContent implements Function2 {
    private boolean enabled;
    private String title;
    private String subtitle;
    private String description;
    private Function0 onClick;
    private String label;

    public StringArgsContent(boolean z, String str, String str2, String str3, Function0 function0, String str4) {
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.onClick = function0;
        this.label = str4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unlike StringArgsWrapper, the flags come straight from obj2 with no bit set, and enabled
        // goes first rather than after the strings.
        return AlarmAlertCompose.alarmAlertBody(this.enabled, this.title, this.subtitle, this.description, this.onClick, this.label, (Composer) obj, ((Number) obj2).intValue());
    }
}
