/*
 * Zero-argument callback that passes the fixed MyPageMenu.ManageMyAccount entry to a one-argument
 * selection callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 내 계정 관리
public final class ManageMyAccountAction implements Function0 {
    private Function1 onSelect;

    @Override
    public final Object invoke() {
        this.onSelect.invoke(MyPageMenu.ManageMyAccount);
        return Unit.INSTANCE;
    }

    public ManageMyAccountAction(Function1 function1) {
        this.onSelect = function1;
    }
}
