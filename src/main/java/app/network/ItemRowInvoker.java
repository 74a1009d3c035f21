/*
 * Captures the values for one StoreProfileCompose row (two strings, two flags, a long id and a
 * click callback) plus two change masks. Each time it is invoked with a Composer, it draws the row
 * with them. The call always returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemRowInvoker implements Function2 {
    private String title;
    private String subtitle;
    private boolean checked;
    private boolean enabled;
    private long id;
    private Function0 onClick;
    private int changed;
    private int changedAlt;

    public ItemRowInvoker(String title, String subtitle, boolean checked, boolean enabled, long id, Function0 onClick, int changed, int changedAlt) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.id = id;
        this.onClick = onClick;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Copying fields to locals changes nothing observable, since no method here reassigns the
        // fields after construction.
        String title = this.title;
        String subtitle = this.subtitle;
        boolean checked = this.checked;
        boolean enabled = this.enabled;
        long id = this.id;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int changedAlt = this.changedAlt;
        Composer composer = (Composer) p1;

        // changed | 1 sets bit 0 before updateChangedFlags, so 0 becomes 1 and 8 becomes 9.
        // changedAlt is forwarded unchanged, and p2 is never read.
        StoreProfileCompose.render(
                title,
                subtitle,
                checked,
                enabled,
                id,
                onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                changedAlt
        );
        return Unit.INSTANCE;
    }
}
