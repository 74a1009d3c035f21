/*
 * Function0 that dispatches an empty argument array through
 * GlobalMyUserInfoEditContent.invokeWithKeys, with four ComposeKeys values and two fixed
 * constants, and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgLazyLambda implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int key = ComposeKeys.nextKey();
        int key1 = ComposeKeys.nextKey();
        int key2 = ComposeKeys.nextKey();
        return (Unit) GlobalMyUserInfoEditContent.invokeWithKeys(
    ComposeKeys.nextKey(),
    -1835125353,
    args,
    key1,
    key2,
    key,
    1835125361
    );
    }
}
