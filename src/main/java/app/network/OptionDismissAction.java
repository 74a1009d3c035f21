/*
 * A zero-argument callback that reports a dismissed option: invoke passes the group's title and
 * the option's value to the stored two-argument onDismiss and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionDismissAction implements Function0<Object> {
    private Function2 onDismiss;
    private SoldOutOptionGroupModel group;
    private SoldOutOptionModel option;
    /**
     * The fields are read at call time, so a null onDismiss, group or option fails only here, with
     * a NullPointerException.
     */
    @Override public final Object invoke() { Function2 onDismiss = this.onDismiss; SoldOutOptionGroupModel group = this.group; SoldOutOptionModel option = this.option; onDismiss.invoke(group.title, option.value); return Unit.INSTANCE; }

public OptionDismissAction(Function2 onDismiss, SoldOutOptionGroupModel group, SoldOutOptionModel option) {this.onDismiss = onDismiss;
        this.group = group;
        this.option = option;}
}
