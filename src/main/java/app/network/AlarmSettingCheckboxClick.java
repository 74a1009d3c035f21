/*
 * Click action for a checkbox that reports the opposite of a captured state: invoke passes
 * !checked to onCheckedChange, so checked false sends true, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlarmSettingCheckboxClick implements Function0 {
    private Function1 onCheckedChange;
    private boolean checked;

    public AlarmSettingCheckboxClick(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
        return Unit.INSTANCE;
    }
}
