/*
 * Zero-argument callback that passes the fixed MyPageMenu.DeliverySettings entry to a one-argument
 * selection callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 배송 설정
public final class DeliverySettingsAction implements Function0 {
    private Function1 onSelect;

    @Override
    public final Object invoke() {
        this.onSelect.invoke(MyPageMenu.DeliverySettings);
        return Unit.INSTANCE;
    }

    public DeliverySettingsAction(Function1 function1) {
        this.onSelect = function1;
    }
}
