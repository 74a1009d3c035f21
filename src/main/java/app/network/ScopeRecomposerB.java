/*
 * Callback for StoreRankingItemPreview. The int field index carries the flags given to that call.
 * The first argument supplies the Composer and the second is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeRecomposerB implements Function2 {
                private int index;

                public ScopeRecomposerB(int i) {
                    index = i;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // 1 is OR-ed in before updateChangedFlags, so a stored 0 becomes 1 and an odd
                    // value is left as it is.
                    StoreRankingItemComposeKt.StoreRankingItemPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                    return Unit.INSTANCE;
                }
            }
