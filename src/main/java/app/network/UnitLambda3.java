/*
 * Bundles its SessionConfig2 with the Composer and the unboxed Integer into an array. It passes
 * the array to LazyLambdaFactory.dispatch along with keys drawn from DispatchKeys.Generator, and
 * casts the result to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitLambda3 implements Function2 {
    private SessionConfig2 session;

    public UnitLambda3(SessionConfig2 session) {
        this.session = session;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Object[] args = {this.session, (Composer) p1, ((Integer) p2).intValue()};
        // Routes the call through the shared dispatcher.
        int firstKey = DispatchKeys.Generator.next();
        int secondKey = DispatchKeys.Generator.next();
        int thirdKey = DispatchKeys.Generator.next();
        // The next() calls run in source order, so the key passed inline first is drawn after
        // firstKey, secondKey and thirdKey.
        return (Unit) LazyLambdaFactory.dispatch(DispatchKeys.Generator.next(), args, thirdKey, secondKey, 140705252, firstKey,
                -140705252);
    }
}
