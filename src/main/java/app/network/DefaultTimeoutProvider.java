package app.network;

import kotlin.jvm.functions.Function0;

// 기본값 5000을 반환하는 공급 객체
public final class DefaultTimeoutProvider implements Function0 {

    @Override
    public final Object invoke() {
        // The value is boxed as an Integer, so callers must cast the Object result.
        return 5000;
    }

}
