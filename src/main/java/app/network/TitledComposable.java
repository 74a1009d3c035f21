/*
 * Remembers an id, a title, a subtitle, a value and two flag ints, then replays
 * SettlementItemKt2.Content with them whenever it is invoked with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledComposable implements Function2 {
    private long id;
    private String title;
    private String subtitle;
    private long value;
    private int changed;
    private int mask;

    @Override
    public final Object invoke(Object o1, Object o2) {
        long id = this.id;
        String title = this.title;
        String subtitle = this.subtitle;
        long value = this.value;
        // Setting bit 0 turns a stored changed of 0 into 1 before updateChangedFlags; mask is
        // unchanged.
        final int changed = this.changed | 1;
        int mask = this.mask;
        SettlementItemKt2.Content(id, title, subtitle, value, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed), mask);
        return Unit.INSTANCE;
    }

    public TitledComposable(long id, String title, String subtitle, long value, int changed, int mask) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.changed = changed;
        this.mask = mask;
    }
}
