/*
 * Restart lambda for the ColorImageSelectionSection composable. It captures the twelve call
 * arguments: two lists, a label map, two booleans, the item, an index and five callbacks. It also
 * captures two changed masks. When Compose invokes it with a composer, it calls the section again
 * with the same values; the flags argument of invoke is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MixtureRateListContent implements Function2 {
    /**
     * Arguments are stored in the exact order the composable takes them, with the two changed
     * masks last. Mixing up the masks would misreport which parameters changed.
     */
    public MixtureRateListContent(List items, Map labels, List rates, boolean enabled, boolean selected, ColorItem item, int index, Function1 onChange, Function1 onClick, Function0 onReset, Function0 onFocus, Function0 onDone, int changed, int changed2) {
        this.items = items;
        this.labels = labels;
        this.rates = rates;
        this.enabled = enabled;
        this.selected = selected;
        this.item = item;
        this.index = index;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onReset = onReset;
        this.onFocus = onFocus;
        this.onDone = onDone;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        List items = this.items;
        Map labels = this.labels;
        List rates = this.rates;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        ColorItem item = this.item;
        int index = this.index;
        Function1 onChange = this.onChange;
        Function1 onClick = this.onClick;
        Function0 onReset = this.onReset;
        Function0 onFocus = this.onFocus;
        Function0 onDone = this.onDone;
        int changed = this.changed;
        int changed2 = this.changed2;
        // Only the first mask gets bit 1 ORed in, which forces the restarted call to run. changed2
        // goes through updateChangedFlags without that bit.
        DomeUploadColorImageSelectionScreen.ColorImageSelectionSection(items, labels, rates, enabled, selected, item, index, onChange, onClick, onReset, onFocus, onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }

    private List items;
    private Map labels;
    private List rates;
    private boolean enabled;
    private boolean selected;
    private ColorItem item;
    private int index;
    private Function1 onChange;
    private Function1 onClick;
    private Function0 onReset;
    private Function0 onFocus;
    private Function0 onDone;
    private int changed;
    private int changed2;
}
