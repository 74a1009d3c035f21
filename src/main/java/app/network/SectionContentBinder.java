/*
 * Callback for one ranking item. It stores the ten inputs of a StoreRankingItem call and repeats
 * that call with a new Composer, ignoring its second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContentBinder implements Function2 {
            private long $index;
            private String $list;
            private String $modifier;
            private int $topBanner;
            private int $zeroDropMinutes;
            private PlanType verifyDataStatus;
            private String $label;
            private String $imageUrl;
            private Function0 $onClick;
            private int $defaultFlags;

            /**
             * Fields are assigned by parameter, not in declaration order. zeroDropMinutes is the
             * value invoke treats as the change flags, and defaultFlags is the value passed last,
             * unchanged.
             */
            public SectionContentBinder(int topBanner, String modifier, String list, String label, long index, String imageUrl, PlanType planType, Function0 onClick, int zeroDropMinutes, int defaultFlags) {
                this.$topBanner = topBanner;
                this.$modifier = modifier;
                this.$list = list;
                this.$label = label;
                this.$index = index;
                this.$imageUrl = imageUrl;
                this.verifyDataStatus = planType;
                this.$onClick = onClick;
                this.$zeroDropMinutes = zeroDropMinutes;
                this.$defaultFlags = defaultFlags;
            }

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                // Arguments follow the constructor order. For zeroDropMinutes 8 the call receives
                // updateChangedFlags(9), since OR with 1 sets only bit 0.
                StoreRankingItemComposeKt.StoreRankingItem(this.$topBanner, this.$modifier, this.$list, this.$label, this.$index, this.$imageUrl, this.verifyDataStatus, this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$zeroDropMinutes | 1), this.$defaultFlags);
                return Unit.INSTANCE;
            }
        }
