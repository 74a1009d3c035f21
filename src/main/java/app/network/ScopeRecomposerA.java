/*
 * Callback for StoreRankingMiddleInfo, which takes only a Composer and flags. invoke casts the
 * first argument to Composer and ignores the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeRecomposerA implements Function2 {
                private int changed;

                public ScopeRecomposerA(int i) {
                    changed = i;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Bit 0 of the captured flags is set before updateChangedFlags, so 2 is passed
                    // on as 3.
                    StoreRankingMiddleInfoComposeKt.StoreRankingMiddleInfo((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
