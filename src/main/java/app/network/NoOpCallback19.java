/*
 * Shared stateless Function0 that does nothing and returns Unit; the apply and sort listeners pass
 * it to applyPlaces.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class NoOpCallback19 implements Function0 {
    static final NoOpCallback19 INSTANCE = new NoOpCallback19();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    private NoOpCallback19() {
    }
}
