/*
 * Each call hands MyPageMenu.ManageMyInfo to the stored one-argument callback, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DomeManageMyInfoAction implements Function0 {
    private Function1 onSelect;

    public DomeManageMyInfoAction(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.onSelect;
        callback.invoke(MyPageMenu.ManageMyInfo);
        return Unit.INSTANCE;
    }
}
