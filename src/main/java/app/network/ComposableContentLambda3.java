/*
 * Holds every argument of one GlobalDeliveryAddressListScreenKt.DeliveryAddressCard call, so the
 * card can be run again with the same inputs. Invoking the object with a Composer as its first
 * argument replays that call. The second argument is ignored, and Unit.INSTANCE is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda3 implements Function2 {

    private String title;

    private String address;

    private String zipCode;

    private String phone;

    private String memo;

    private Modifier modifier;

    private boolean selected;

    private String tag;

    private String badge;

    private Function0 onClick;

    private Function0 onEdit;

    private Function0 onDelete;

    /**
     * changed, changed1 and defaultBits are integer flag words passed to DeliveryAddressCard
     * alongside the card's own values.
     */
    private int changed;

    private int changed1;

    private int defaultBits;

    public ComposableContentLambda3(String title, String address, String zipCode, String phone, String memo, Modifier modifier, boolean selected, String tag, String badge, Function0 onClick, Function0 onEdit, Function0 onDelete, int changed, int changed1, int defaultBits) {
        this.title = title;
        this.address = address;
        this.zipCode = zipCode;
        this.phone = phone;
        this.memo = memo;
        this.modifier = modifier;
        this.selected = selected;
        this.tag = tag;
        this.badge = badge;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 of changed is set before it goes through updateChangedFlags, while changed1 is
        // passed in without that bit; for changed = 4 the first flag word is built from 5.
        GlobalDeliveryAddressListScreenKt.DeliveryAddressCard(this.title, this.address, this.zipCode, this.phone, this.memo, this.modifier, this.selected, this.tag, this.badge, this.onClick, this.onEdit, this.onDelete, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
