/*
 * Compose content lambda that stores a title, body text, nested content and a change-flag word. It
 * replays SectionLayouts.TextSection with them on each invocation.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSectionContent implements Function2 {
    private String title;
    private CharSequence text;
    private Function2 content;
    private int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        String localTitle = title;
        CharSequence localText = text;
        Function2 localContent = content;
        int localChanged = changed;
        Composer composer = (Composer) composerObject;
        Integer changedInt = (Integer) changedObject;

        // Title, text and nested content keep their constructor order. The flags are the stored
        // word with bit 0 set, e.g. 6 becomes 7, then passed through updateChangedFlags.
        SectionLayouts.TextSection(
                localTitle,
                localText,
                localContent,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(localChanged | 1));
        return Unit.INSTANCE;
    }

    public TextSectionContent(String title, CharSequence text, Function2 content, int changed) {
        this.title = title;
        this.text = text;
        this.content = content;
        this.changed = changed;
    }
}
