/*
 * Recompose callback for a labelled text element that stores the text, the label, the modifier and
 * both flag masks, and calls UploadQueueScreenKt.LabeledText again with them when Compose invokes
 * it with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable6 implements Function2 {
    private String text;
    private String label;
    private Modifier modifier;
    private int changed;
    /**
     * Default-parameter mask from the first call, passed along so omitted arguments keep their
     * defaults.
     */
    private int flags;

    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        String label = this.label;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Setting the lowest bit of changed before updateChangedFlags forces this text to
        // recompose rather than be skipped.
        UploadQueueScreenKt.LabeledText(text, label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public TextFieldComposable6(String text, String label, Modifier modifier, int changed, int flags) {
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }
}
