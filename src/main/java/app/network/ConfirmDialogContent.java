/*
 * Restart lambda for FolderComposeKt2.ConfirmDialog that replays the captured title, message,
 * color, three flags and dismiss callback. It also holds a static call-counting cache of a
 * free-memory reading that is shared by every instance.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {
    public static int cachedValue;
    public static int callCount;
    private String $title;
    private String $message;
    private long $color;
    private boolean $enabled;
    private boolean $selected;
    private boolean $checked;
    private Function0 $onDismiss;
    private int $$changed;
    private int $$default;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags gain bit 0 so the replay is forced to execute, and the defaults mask
        // passes unchanged so omitted parameters get their defaults again.
        FolderComposeKt2.ConfirmDialog(this.$title, this.$message, this.$color, this.$enabled, this.$selected, this.$checked, this.$onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }

    // Returns a cached free-memory reading, refreshed once every 7141124 calls.
    public static int opaqueValue() {
        int count = callCount;
        // The remainder is taken before the increment, so the very first call (count 0) reads
        // memory and calls 1 through 7141123 return the cache.
        int remainder = count % 7141124;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // The long from freeMemory is narrowed to int, which keeps only its low 32 bits.
        return cachedValue = (int) Runtime.getRuntime().freeMemory();
    }

    public ConfirmDialogContent(String str, String str2, long j, boolean z, boolean z2, boolean z3, Function0 function0, int i, int i2) {
        this.$title = str;
        this.$message = str2;
        this.$color = j;
        this.$enabled = z;
        this.$selected = z2;
        this.$checked = z3;
        this.$onDismiss = function0;
        this.$$changed = i;
        this.$$default = i2;
    }
}
