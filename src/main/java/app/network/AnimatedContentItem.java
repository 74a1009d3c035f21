/*
 * Adapts a four-argument Kotlin function to RankBadgeComposables.RankBadge by casting the scope,
 * the NameCount item and the composer, and unboxing the last Integer argument.
 */
package app.network;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class AnimatedContentItem implements Function4 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return RankBadgeComposables.RankBadge((AnimatedContentScope) p1, (NameCount) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
