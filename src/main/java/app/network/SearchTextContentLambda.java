/*
 * Restart block that re-runs SearchTextContent with the title, count, show-count switch and click
 * callback captured from the original call. This lets Compose recompose that content on its own.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchTextContentLambda implements Function2 {
    private Function0 onClick;
    private String title;
    private int changed;
    private int flags;
    private long count;
    private boolean showCount;

    /**
     * The force argument is unused. Bit 0 is ORed into changed before updateChangedFlags, so a
     * captured changed of 4 becomes updateChangedFlags(5). flags is passed through unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        // Recomposes the content with the captured arguments.
        SearchTextContentKt.SearchTextContent(title, count, showCount, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public SearchTextContentLambda(String title, long count, boolean showCount, Function0 onClick, int changed, int flags) {
        this.title = title;
        this.count = count;
        this.showCount = showCount;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
}
