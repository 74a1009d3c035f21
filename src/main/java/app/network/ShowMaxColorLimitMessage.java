/*
 * Shows a fixed Korean toast through ToastUtil saying that at most 50 colors can be added; it
 * takes no input and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowMaxColorLimitMessage implements Function0 {
    @Override
    public Object invoke() {
        ToastUtil.show(ToastUtil.instance, "색상은 최대 50개까지만 추가 가능합니다.");
        return Unit.INSTANCE;
    }
}
