/*
 * Restart lambda for OptionPricePaneKt.OptionPrice. It holds the option list, the selected id, the
 * KeyedRequest, the select and action callbacks and the changed flags, and replays them in that
 * order with the composer handed in on recomposition.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionWrapper implements Function2 {
    private List options;
    /**
     * This is stored as a primitive long and passed unboxed in OptionPrice's second position.
     */
    private long selectedId;
    private KeyedRequest request;
    private Function1 onSelect;
    private Function0 onAction;
    private int changedFlags;

    @Override
    public final Object invoke(Object object, Object object2) {
        List options = this.options;
        long selectedId = this.selectedId;
        KeyedRequest request = this.request;
        Function1 onSelect = this.onSelect;
        Function0 onAction = this.onAction;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) object;
        // The flags are ORed with 1 so the replayed call is forced, and updateChangedFlags adjusts
        // them before OptionPrice sees them. The second invoke argument is not used.
        OptionPricePaneKt.OptionPrice(options, selectedId, request, onSelect, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ListSectionWrapper(List list, long l, KeyedRequest request, Function1 function1, Function0 function0, int n) {
        this.options = list;
        this.selectedId = l;
        this.request = request;
        this.onSelect = function1;
        this.onAction = function0;
        this.changedFlags = n;
    }
}
