/*
 * A zero-argument callback that reports a chosen option: invoke passes the group's title and the
 * option's value to the stored two-argument onSelect and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionSelectAction implements Function0<Object> {
    private Function2 onSelect;
    private SoldOutOptionGroupModel group;
    private SoldOutOptionModel option;
    /**
     * It works like OptionDismissAction but forwards to onSelect. The fields are read only when
     * invoked, so a null among them throws at that point.
     */
    @Override public final Object invoke() { Function2 onSelect = this.onSelect; SoldOutOptionGroupModel group = this.group; SoldOutOptionModel option = this.option; onSelect.invoke(group.title, option.value); return Unit.INSTANCE; }

public OptionSelectAction(Function2 onSelect, SoldOutOptionGroupModel group, SoldOutOptionModel option) {this.onSelect = onSelect;
        this.group = group;
        this.option = option;}
}
