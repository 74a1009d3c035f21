/*
 * Invoking this passes the stored action, boxed in a one-element array, to
 * ComposeBridge.renderPage with four values read from IntSequenceSource.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0<Unit> {
    private Function0<Unit> action;

    public ActionInvoker(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        Object[] args1 = new Object[1];
        args1[0] = action;
        // 호출 순서와 인자 위치가 다름
        int first = IntSequenceSource.nextInt();
        int second = IntSequenceSource.nextInt();
        int third = IntSequenceSource.nextInt();
        // Four nextInt reads happen in sequence, and the value from the fourth read is passed
        // first.
        return (Unit) ComposeBridge.renderPage(IntSequenceSource.nextInt(), 1639019123, args1, second, third, first, -1639019117);
    }
}
