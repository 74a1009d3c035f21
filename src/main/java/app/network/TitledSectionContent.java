/*
 * Compose content lambda that stores a title, body text, nested content, an enabled flag, a
 * footer, a change-flag word and a defaults mask. On each invocation it replays
 * SectionLayouts.TitledSection with them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledSectionContent implements Function2 {
    private String title;
    private CharSequence text;
    private Function2 content;
    private boolean enabled;
    private Function2 footer;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        String localTitle = title;
        CharSequence localText = text;
        Function2 localContent = content;
        boolean localEnabled = enabled;
        Function2 localFooter = footer;
        int localChanged = changed;
        int localDefaults = defaults;
        Composer composer = (Composer) composerObject;
        Integer changedInt = (Integer) changedObject;

        // Only the changed word is altered: bit 0 is set, e.g. 4 becomes 5, before
        // updateChangedFlags. The defaults mask goes through exactly as stored, so any parameter
        // it marks keeps its default in TitledSection.
        SectionLayouts.TitledSection(
                localTitle,
                localText,
                localContent,
                localEnabled,
                localFooter,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(localChanged | 1),
                localDefaults);
        return Unit.INSTANCE;
    }

    public TitledSectionContent(String title, CharSequence text, Function2 content, boolean enabled, Function2 footer, int changed, int defaults) {
        this.title = title;
        this.text = text;
        this.content = content;
        this.enabled = enabled;
        this.footer = footer;
        this.changed = changed;
        this.defaults = defaults;
    }
}
