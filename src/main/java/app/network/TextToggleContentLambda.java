/*
 * Captures a label, a boxed Boolean, a content function and two masks, and re-invokes
 * MyPageEditField.content with them and the Composer when Compose calls it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextToggleContentLambda implements Function2 {
    private String label;
    /**
     * Boxed Boolean, so null is a possible value and is forwarded as is.
     */
    private Boolean checked;
    private Function0 content;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        String label = this.label;
        Boolean checked = this.checked;
        Function0 content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        // As in TaggedContentLambda, changed | 1 sets the low bit before updateChangedFlags: a
        // stored 4 becomes 5, a stored 5 stays 5.
        MyPageEditField.content(label, checked, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public TextToggleContentLambda(String label, Boolean checked, Function0 content, int changed, int defaults) {
        this.label = label;
        this.checked = checked;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
