/*
 * Callback for StoreRankingBottomInfo, which takes only a Composer and flags. The first argument
 * supplies the Composer and the second is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRecomposer implements Function2 {
                private int $$changed;

                public SectionRecomposer(int i) {
                    this.$$changed = i;
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    // The captured flags get bit 0 set first, so 4 reaches updateChangedFlags as
                    // 5.
                    StoreRankingBottomInfoComposeKt.StoreRankingBottomInfo((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            }
