/*
 * Restart lambda that re-runs FolderComposeKt2.BoxContent with the box scope, color and two flags
 * it captured, whenever Compose recomposes that scope.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentWrapper2 implements Function2 {
    private BoxScope boxScope;
    private long color;
    private boolean enabled;
    private boolean selected;
    private int changed;
    private int changed1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 0 of the changed flags forces the re-run to execute instead of skipping,
        // while changed1 is forwarded exactly as captured.
        FolderComposeKt2.BoxContent(this.boxScope, this.color, this.enabled, this.selected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }

    public BoxContentWrapper2(BoxScope boxScope, long j, boolean z, boolean z2, int i, int i2) {
        this.boxScope = boxScope;
        this.color = j;
        this.enabled = z;
        this.selected = z2;
        this.changed = i;
        this.changed1 = i2;
    }
}
