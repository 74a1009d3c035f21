/*
 * Forwards the captured STATUS, int value, content callback and flags, with the supplied Composer,
 * to MyMbsMainCompose.statusContent and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.STATUS;

public final class StatusContent implements Function2 {
    private Function0 content;
    private int flags;
    private STATUS status;
    private int value;

    public StatusContent(STATUS status, int i, Function0 function0, int i2) {
        this.status = status;
        this.value = i;
        this.content = function0;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // flags is passed as stored with no bit set; the second invoke argument is unused, and a
        // non-Composer first argument throws ClassCastException.
        return MyMbsMainCompose.statusContent(this.status, this.value, this.content, this.flags, (Composer) o);
    }
}
