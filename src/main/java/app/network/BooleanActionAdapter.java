/*
 * Lets a no-argument action stand in where a one-argument Kotlin function is expected; the
 * argument is discarded and Unit is returned after each run.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Boolean 인자를 무시하고 전달받은 동작을 실행
public final class BooleanActionAdapter implements Function1 {

    private Function0 action;

    public BooleanActionAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        Function0 action = this.action;
        action.invoke();
        return Unit.INSTANCE;
    }

}
