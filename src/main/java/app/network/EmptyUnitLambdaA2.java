/*
 * Zero-argument callback whose invoke has no side effects and always returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    public final class EmptyUnitLambdaA2 implements Function0 {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return Unit.INSTANCE;
                }
            }
