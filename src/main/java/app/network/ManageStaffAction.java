/*
 * Zero-argument callback that passes the fixed MyPageMenu.ManageStaff entry to a one-argument
 * selection callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 직원 관리
public final class ManageStaffAction implements Function0 {
    private Function1 onSelect;

    @Override
    public final Object invoke() {
        this.onSelect.invoke(MyPageMenu.ManageStaff);
        return Unit.INSTANCE;
    }

    public ManageStaffAction(Function1 function1) {
        this.onSelect = function1;
    }
}
