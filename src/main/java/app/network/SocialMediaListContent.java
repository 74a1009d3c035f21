/*
 * Compose content lambda that captures a list, a per-item content function and a change-flag word.
 * On each invocation it re-renders SocialMediaSettings.SocialMediaList with them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SocialMediaListContent implements Function2 {
    private List list;
    private Function2 content;
    private int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        List currentList = list;
        Function2 currentContent = content;
        int changedFlags = changed;
        Composer composer = (Composer) composerObject;
        Integer changedInt = (Integer) changedObject;

        // The stored flags have bit 0 set before updateChangedFlags, e.g. 8 becomes 9; the Integer
        // passed by the caller plays no part.
        SocialMediaSettings.SocialMediaList(
                currentList,
                currentContent,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public SocialMediaListContent(List list, Function2 content, int changed) {
        this.list = list;
        this.content = content;
        this.changed = changed;
    }
}
