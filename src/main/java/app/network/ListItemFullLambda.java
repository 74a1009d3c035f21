/*
 * Holds the seventeen arguments of one ListItemFull call: flags, text, an amount with its
 * currency, four colors, a modifier, two callbacks and three Compose flag words. When invoked with
 * a composer, it calls OptionContainerKt3.ListItemFull again with them in the same order and
 * returns Unit, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// 익명 람다
public final class ListItemFullLambda implements Function2 {
    private boolean checked;
    private boolean enabled;
    private String title;
    private double value;
    private Currency currency;
    private long color1;
    private long color2;
    private long color3;
    private long color4;
    private String subtitle;
    private String description;
    private Modifier modifier;
    private Function0 onClick;
    private Function0 onLongClick;
    /**
     * changed and changed2 are two Compose change-flag words, because the call has too many
     * parameters for one; defaultFlags marks the parameters that used their defaults.
     */
    private int changed;
    private int changed2;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        // The local names do not match the fields they read (amount reads title, count reads
        // subtitle, and so on), so keep to the order shown here rather than the names.
        boolean checked = this.checked;
        boolean enabled = this.enabled;
        String amount = this.title;
        double amountUnit = this.value;
        Currency titleUnit = this.currency;
        long sanitizedAmount = this.color1;
        long adapterName = this.color2;
        long titleColor = this.color3;
        long titleSecond = this.color4;
        String count = this.subtitle;
        String serviceLabelView = this.description;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        int changed = this.changed;
        int changed2 = this.changed2;
        int defaultFlags = this.defaultFlags;
        // Only the first flag word gets its lowest bit set, which marks the call as forced;
        // changed2 goes through updateChangedFlags without it, and defaultFlags is passed as
        // stored.
        OptionContainerKt3.ListItemFull(checked, enabled, amount, amountUnit, titleUnit, sanitizedAmount, adapterName, titleColor, titleSecond, count, serviceLabelView, modifier, onClick, onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * The constructor parameters fill the fields by position, not by name: amount goes to title,
     * amountUnit to value, titleUnit to currency, the next four longs to color1 to color4, count
     * to subtitle and serviceLabelView to description.
     */
    public ListItemFullLambda(boolean checked, boolean enabled, String amount, double amountUnit, Currency titleUnit, long sanitizedAmount, long adapterName, long titleColor, long titleSecond, String count, String serviceLabelView, Modifier modifier, Function0 onClick, Function0 onLongClick, int changed, int changed2, int defaultFlags) {
        this.checked = checked;
        this.enabled = enabled;
        title = amount;
        value = amountUnit;
        currency = titleUnit;
        color1 = sanitizedAmount;
        color2 = adapterName;
        color3 = titleColor;
        color4 = titleSecond;
        subtitle = count;
        description = serviceLabelView;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }
}
