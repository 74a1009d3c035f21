/*
 * Returns a boxed Boolean that is true only when the count fixed at construction is 1 or more.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class PositiveCountAction implements Function0 {
    private int count;
    public PositiveCountAction(int count) {
        this.count = count;
    }
    @Override
    public final Object invoke() {
        return this.count > 0;
    }
}
