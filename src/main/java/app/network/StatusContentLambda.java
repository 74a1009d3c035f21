/*
 * Zero-argument callback that reads AppRuntime.readValue four times and passes those values, with
 * an empty array and two fixed constants, to ComposableFactory2.dispatch, then casts the result to
 * Unit. Because Java evaluates arguments left to right, the first two reads become the third and
 * fourth arguments.
 */
package app.network;

import appcore.runtime.state.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusContentLambda implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] block = new Object[0];
        int frameId = AppRuntime.readValue();
        int fullId = AppRuntime.readValue();
        return (Unit) ComposableFactory2.dispatch(
                AppRuntime.readValue(), block,
                frameId, fullId,
                963937479,
                AppRuntime.readValue(), -963937471
        );
    }
}
