/*
 * Restart lambda for DomeUploadInputPricePaneKt.PricePane. It captures all eight arguments of the
 * original call together with that call's changed and default flags, and replays them with the
 * composer supplied on recomposition. The field order, the constructor order and the argument
 * order in invoke must all stay aligned with PricePane's parameter list.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifiedSectionWrapper implements Function2 {
    private int index;
    private Function1 onIndexChange;
    private Modifier modifier;
    private boolean enabled;
    private boolean checked;
    private Integer badge;
    private int sectionCount;
    private Function1 onSectionChange;
    private int changedFlags;
    /**
     * Bitmask of which parameters used their default values in the original call. Unlike
     * changedFlags, it is passed through unchanged.
     */
    private int defaultFlags;

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.index;
        Function1 onIndexChange = this.onIndexChange;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        Integer badge = this.badge;
        int sectionCount = this.sectionCount;
        Function1 onSectionChange = this.onSectionChange;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) object;
        // Only changedFlags is forced with bit 1 and adjusted through updateChangedFlags.
        // defaultFlags goes to PricePane as is, so defaulted parameters are resolved the same way
        // on every replay.
        DomeUploadInputPricePaneKt.PricePane(index, onIndexChange, modifier, enabled, checked, badge, sectionCount, onSectionChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public ModifiedSectionWrapper(int n, Function1 function1, Modifier modifier, boolean bl, boolean bl2, Integer n2, int n3, Function1 function12, int n4, int n5) {
        this.index = n;
        this.onIndexChange = function1;
        this.modifier = modifier;
        this.enabled = bl;
        this.checked = bl2;
        this.badge = n2;
        this.sectionCount = n3;
        this.onSectionChange = function12;
        this.changedFlags = n4;
        this.defaultFlags = n5;
    }
}
