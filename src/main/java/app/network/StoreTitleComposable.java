/*
 * Stores the title, selection state and click handler for one SentImageItem call so Compose can
 * rerun it. invoke ignores its second argument, forces the rerun by setting the lowest flag bit
 * and passes index through.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoreTitleComposable implements Function2 {
    private String title;
    private boolean selected;
    private Function0 onClick;
    private int changedFlags;
    private int index;

    @Override
    public final Object invoke(Object o, Object o1) {
        SentImageItemKt.SentImageItem(this.title, this.selected, this.onClick, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public StoreTitleComposable(String title, boolean selected, Function0 onClick, int changedFlags, int index) {
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.index = index;
    }
}
