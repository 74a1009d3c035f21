/*
 * Function0 that does nothing and returns Unit.INSTANCE on every call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchInputEmptyActionC implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
