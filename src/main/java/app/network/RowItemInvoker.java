/*
 * Captures a RowScope, two strings and two masks. On invoke it calls StoreStats.renderRow with
 * them and the Composer and returns Unit. The changed mask gets bit 0 set (0 becomes 1) before
 * updateChangedFlags. flags passes through, and the second argument is ignored.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowItemInvoker implements Function2 {
    private RowScope scope;
    private String title;
    private String subtitle;
    private int changed;
    private int flags;

    public RowItemInvoker(RowScope scope, String title, String subtitle, int changed, int flags) {
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StoreStats.renderRow(
                this.scope,
                this.title,
                this.subtitle,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.flags
        );
        return Unit.INSTANCE;
    }
}
