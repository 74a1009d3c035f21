/*
 * Restart lambda that redraws StatSection from the captured stat list, account list, click
 * callback and flags, using only the composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListWrapper implements Function2 {
    private List stats;
    private List accounts;
    private Function1 onClick;
    private int flags;

    public ItemListWrapper(List stats, List accounts, Function1 onClick, int flags) {
        this.stats = stats;
        this.accounts = accounts;
        this.onClick = onClick;
        this.flags = flags;
    }

    public final Object invoke(Object p1, Object p2) {
        // The raw lists are treated as StatUiModel and SocialMediaAccountUiModel lists without a
        // check; a wrong element type surfaces only where StatSection reads it.
        List<StatUiModel> list = this.stats;
        List<SocialMediaAccountUiModel> list2 = this.accounts;
        Function1 function1 = this.onClick;
        int i = this.flags;
        // Setting bit 0 of the stored flags, e.g. 6 becomes 7, precedes updateChangedFlags.
        StatSectionComposeKt.StatSection(list, list2, function1, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
