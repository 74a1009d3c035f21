/*
 * Callback for StoreRankingTopInfoPreview. Its single int field becomes the call's flags, and the
 * Composer is taken from the first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeRecomposerC implements Function2 {
                private int index;

                public ScopeRecomposerC(int i) {
                    index = i;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Setting bit 0 turns a captured 4 into 5 before the runtime adjusts it. The
                    // second argument plays no part.
                    StoreRankingTopInfoComposeKt.StoreRankingTopInfoPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                    return Unit.INSTANCE;
                }
            }
