/*
 * Holds the fourteen arguments of ItemComposeKt.productItem, from product id to click callback,
 * with two changed masks and a defaults mask, and replays that call with the Composer it is given.
 * Fields are written once by the constructor and only read in invoke, which returns Unit.INSTANCE
 * and ignores its Integer argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductListContent implements Function2 {
    private List badges;
    private int changed;
    /**
     * A second mask is needed because one int fits ten parameters at three bits each above bit 0,
     * so four of the fourteen parameters spill into this int.
     */
    private int changed2;
    private boolean checked;
    /**
     * Bitmask of parameters that should take their default values; it reaches productItem
     * unchanged.
     */
    private int defaults;
    private boolean disabled;
    private Set flags;
    private String imageUrl;
    private String label;
    private Modifier modifier;
    private String name;
    private Function0 onAction;
    private Function0 onAction2;
    private Function1 onClick;
    private long productId;
    private int quantity;
    private boolean visible;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        long productId = this.productId;
        String name = this.name;
        int quantity = this.quantity;
        String imageUrl = this.imageUrl;
        String label = this.label;
        boolean checked = this.checked;
        boolean visible = this.visible;
        boolean disabled = this.disabled;
        List badges = this.badges;
        Set flags = this.flags;
        Modifier modifier = this.modifier;
        Function0 onAction = this.onAction;
        Function0 onAction2 = this.onAction2;
        Function1 onClick = this.onClick;
        int changed = this.changed;
        int changed2 = this.changed2;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // Argument order must match productItem. name, imageUrl and label are all String, and
        // checked, visible and disabled are all boolean, so a swap among them compiles silently.
        // Bit 0 is set only on the first mask.
        ItemComposeKt.productItem(productId, name, quantity, imageUrl, label, checked, visible, disabled, badges, flags, modifier, onAction, onAction2, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
        return Unit.INSTANCE;
    }

    public ProductListContent(long productId, String name, int quantity, String imageUrl, String label, boolean checked, boolean visible, boolean disabled, List badges, Set flags, Modifier modifier, Function0 onAction, Function0 onAction2, Function1 onClick, int changed, int changed2, int defaults) {
        this.productId = productId;
        this.name = name;
        this.quantity = quantity;
        this.imageUrl = imageUrl;
        this.label = label;
        this.checked = checked;
        this.visible = visible;
        this.disabled = disabled;
        this.badges = badges;
        this.flags = flags;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onAction2 = onAction2;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
}
