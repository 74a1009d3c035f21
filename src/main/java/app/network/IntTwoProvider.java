/*
 * Supplies the boxed integer 2 every time it is invoked, takes no arguments and keeps no state.
 */
package app.network;

import kotlin.jvm.functions.Function0;

/**
 * Function0<Integer> — returns constant int 2
 */
public final class IntTwoProvider implements Function0<Object> {

    @Override
    public final Object invoke() {
        return Integer.valueOf(2);
    }
}
