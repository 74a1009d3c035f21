/*
 * Captures a label, four booleans, a click callback and two masks, and replays
 * MembershipContent.render with them and the given Composer, returning Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MembershipContentWrapper implements Function2 {
    private int changed;
    private int defaults;
    private boolean enabled2;
    private String label;
    private boolean onClick;
    private Function0 onClicked;
    private boolean selected2;
    private boolean showLeftOption;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        String label = this.label;
        boolean showLeftOption = this.showLeftOption;
        // Field names do not match render's slots. The constructor's third boolean, stored in
        // onClick, goes out third as selected. Its fifth, stored in selected2, goes out fifth as
        // onClick. Positions, not names, decide the mapping.
        boolean selected = this.onClick;
        boolean enabled = this.enabled2;
        boolean onClick = this.selected2;
        Function0 onClicked = this.onClicked;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on changed only; defaults is passed unchanged, and the Integer argument is
        // ignored.
        MembershipContent.render(label, showLeftOption, selected, enabled, onClick, onClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public MembershipContentWrapper(String label, boolean showLeftOption, boolean onClick, boolean enabled2, boolean selected2, Function0 onClicked, int changed, int defaults) {
        this.label = label;
        this.showLeftOption = showLeftOption;
        this.onClick = onClick;
        this.enabled2 = enabled2;
        this.selected2 = selected2;
        this.onClicked = onClicked;
        this.changed = changed;
        this.defaults = defaults;
    }
}
