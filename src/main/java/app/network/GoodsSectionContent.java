/*
 * Restart lambda that reruns GoodsSectionHeader with the captured title, subtitle, value, enabled
 * flag, modifier and click callback, using the Composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoodsSectionContent implements Function2 {
    private String title;
    private String subtitle;
    private String value;
    private boolean enabled;
    private Modifier modifier;
    private Function0 onClick;
    /**
     * Changed flags of the first call. The lowest bit, the one shouldExecute reads as its force
     * flag elsewhere, is ORed in on each rerun before updateChangedFlags.
     */
    private int changed;
    /**
     * Handed to GoodsSectionHeader as given, unchanged by reruns.
     */
    private int defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        String title = this.title;
        String subtitle = this.subtitle;
        String value = this.value;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        // The Integer second argument is ignored, and the flags always come from the captured
        // fields.
        GoodsContainerKt2.GoodsSectionHeader(title, subtitle, value, enabled, modifier, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public GoodsSectionContent(String title, String subtitle, String value, boolean enabled, Modifier modifier, Function0 onClick, int changed, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
