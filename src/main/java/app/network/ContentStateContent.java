/*
 * Compose function object that draws ratingDetails for the ReviewState given at construction,
 * using the Composer passed in as its first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentStateContent implements Function2 {
    private int changedFlags;
    private ReviewState state;

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // ORs in the lowest bit before updateChangedFlags, so the stored flags are never passed on
        // exactly as given.
        RatingDetailsComposeKt.ratingDetails(this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ContentStateContent(ReviewState reviewState, int i) {
        this.state = reviewState;
        this.changedFlags = i;
    }
}
