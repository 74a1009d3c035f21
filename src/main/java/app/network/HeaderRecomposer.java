/*
 * Recomposition callback for the ranking top-info header. It captures every argument of one
 * StoreRankingTopInfo call. When invoked with a Composer as its first argument, it repeats that
 * call with the same values, so the header can be drawn again without its caller. The second
 * argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderRecomposer implements Function2 {
                private int index;
                private String title;
                private String subtitle;
                private String label;
                private String description;
                private String imageUrl;
                private long itemId;
                private PlanType planType;
                /**
                 * These are the caller's change flags. invoke sets their lowest bit before passing
                 * them to updateChangedFlags, while extraFlags goes through unchanged.
                 */
                private int changed;
                private int extraFlags;

                public HeaderRecomposer(
                        int index,
                        String title,
                        String subtitle,
                        String label,
                        String description,
                        String imageUrl,
                        long itemId,
                        PlanType planType,
                        int changed,
                        int extraFlags
                ) {
                    this.index = index;
                    this.title = title;
                    this.subtitle = subtitle;
                    this.label = label;
                    this.description = description;
                    this.imageUrl = imageUrl;
                    this.itemId = itemId;
                    this.planType = planType;
                    this.changed = changed;
                    this.extraFlags = extraFlags;
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    int index = this.index;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    String label = this.label;
                    String description = this.description;
                    String imageUrl = this.imageUrl;
                    long itemId = this.itemId;
                    PlanType planType = this.planType;
                    // OR-ing with 1 sets only bit 0. A stored 6 (binary 110) becomes 7 (111), and
                    // a value that is already odd stays as it is.
                    int changedUpdated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The argument order mirrors the constructor. If a parameter of
                    // StoreRankingTopInfo is added or reordered, both places must change together.
                    StoreRankingTopInfoComposeKt.StoreRankingTopInfo(
                           index, title, subtitle, label, description, imageUrl, itemId, planType,
                           (Composer) p1, changedUpdated, this.extraFlags);
                    return Unit.INSTANCE;
                }
            }
