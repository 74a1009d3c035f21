/*
 * Zero-argument callback that passes the fixed MyPageMenu.ManageStoreTag entry to a one-argument
 * selection callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 매장 태그 관리
public final class ManageStoreTagAction2 implements Function0 {
    private Function1 onSelect;

    @Override
    public final Object invoke() {
        this.onSelect.invoke(MyPageMenu.ManageStoreTag);
        return Unit.INSTANCE;
    }

    public ManageStoreTagAction2(Function1 function1) {
        this.onSelect = function1;
    }
}
