/*
 * Stores the arguments of one conceptInfo call so that Compose can run it again on recomposition.
 * Invoke passes the stored title, subtitle, selection flag, item list and three callbacks along
 * with the composer it receives, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class RankContentLambda2 implements Function2 {
    private String title;
    private String subtitle;
    private boolean selected;
    private ImmutableList items;
    private Function0 onClick;
    private Function0 onDismiss;
    private Function0 onRetry;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the stored changed mask before passing it through
        // updateChangedFlags, so the repeated call carries that bit even when the original mask
        // was 0. The second invoke argument is ignored.
        ConceptInfoCompose.conceptInfo(
                this.title,
                this.subtitle,
                this.selected,
                this.items,
                this.onClick,
                this.onDismiss,
                this.onRetry,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.flags
        );
        return Unit.INSTANCE;
    }

    /**
     * Keeps every value exactly as given, including both masks, so each invoke repeats the same
     * call.
     */
    public RankContentLambda2(String title, String subtitle, boolean selected, ImmutableList items,
                       Function0 onClick, Function0 onDismiss, Function0 onRetry,
                       int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.items = items;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.changed = changed;
        this.flags = flags;
    }
}
