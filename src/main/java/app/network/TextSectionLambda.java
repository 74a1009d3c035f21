/*
 * Keeps the title, enabled flag and value-change callback of a CreditEditorSwitch.TextSection call
 * so invoke can repeat it with a new Composer; the Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextSectionLambda implements Function2<Composer, Integer, Unit>{
    private boolean enabled;
    private int changed;
    private int changedDefault;
    /**
     * Receives a Boolean per the constructor type but is stored as a raw Function1.
     */
    private Function1 onValueChange;
    private String title;

    @Override
    public Unit invoke(Composer arg0, Integer arg1) {
        // changed gets its low bit set before updateChangedFlags, e.g. 2 becomes 3; changedDefault
        // is passed unchanged.
        CreditEditorSwitch.TextSection(title, enabled, onValueChange, arg0,
                                       RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                                       changedDefault);
        return Unit.INSTANCE;
    }

    public TextSectionLambda(String $title, boolean $enabled,
                      Function1<? super Boolean, Unit> $onValueChange, int $changed,
                      int $changedDefault) {
        this.title = $title;
        this.enabled = $enabled;
        this.onValueChange = $onValueChange;
        this.changed = $changed;
        this.changedDefault = $changedDefault;
    }
}
