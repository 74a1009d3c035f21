/*
 * Gives a boxed Boolean that is true when the captured list has at least one element. It checks
 * again on every call.
 */
package app.network;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class NonEmptyListCheck implements Function0 {
    private List list;

    public NonEmptyListCheck(List list) {
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null list throws NullPointerException here.
        return Boolean.valueOf(!((Collection) this.list).isEmpty());
    }
}
