/*
 * Stores every argument of one PremiumAdItem call, including the list, selection, texts, content
 * slot and click callback. This lets the same call be replayed against whatever composer is passed
 * in later.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

// Kotlin lambda: function2
public final class ComposeStateLambda3 implements Function2 {
    private ImmutableList items;
    private int selectedIndex;
    private String title;
    private String subtitle;
    private String label;
    private Function2 content;
    private Function0 onClick;
    /**
     * Change flags from the original call; bit 0 is forced on before they are normalized on
     * replay.
     */
    private int changed;
    /**
     * Passed through unchanged on each replay, unlike changed, which is normalized.
     */
    private int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ImmutableList items = this.items;
        int selectedIndex = this.selectedIndex;
        String title = this.title;
        String subtitle = this.subtitle;
        String label = this.label;
        Function2 content = this.content;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        // The second invoke argument is never read, so every replay uses the stored flags rather
        // than the caller's.
        PremiumAdItemKt.PremiumAdItem(items, selectedIndex, title, subtitle, label, content, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ComposeStateLambda3(ImmutableList items, int selectedIndex, String title, String subtitle, String label, Function2 content, Function0 onClick, int changed, int flags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
}
