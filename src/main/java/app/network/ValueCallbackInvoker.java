package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 아이템 값을 콜백 함수에 전달하는 프록시 객체
public final class ValueCallbackInvoker implements Function0 {

    // 함수형 파라미터 저장 변수
    private Function1 callback;

    // 아이템 데이터 저장 변수
    private BannerItem2 item;

    public ValueCallbackInvoker(Function1 function, BannerItem2 item) {
        // 콜백 변수 할당
        this.callback = function;
        // 아이템 변수 할당
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The value is read at each invocation, so later changes to the item are passed to the
        // callback.
        callback.invoke(item.getValue());
        return Unit.INSTANCE;
    }

}
