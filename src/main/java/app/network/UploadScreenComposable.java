/*
 * Restart lambda that calls DomeVideoPickScreenKt.UploadScreen again with the captured picker
 * config and four callbacks (back, done, item click and select), plus the masks. It takes the
 * composer from its first argument and ignores the Integer second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UploadScreenComposable implements Function2 {

    private PickerConfig config;

    private Function0 onBackClick;

    private Function0 onDoneClick;

    private Function1 onItemClick;

    private Function1 onSelect;

    /**
     * The changed-parameter mask from the original call, reused on every re-invocation.
     */
    private int changed;

    /**
     * Passed on untouched, unlike changed.
     */
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PickerConfig config = this.config;
        Function0 onBackClick = this.onBackClick;
        Function0 onDoneClick = this.onDoneClick;
        Function1 onItemClick = this.onItemClick;
        Function1 onSelect = this.onSelect;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Changed is ORed with 1 and converted by updateChangedFlags each time, so repeated calls
        // always start from the same stored mask.
        DomeVideoPickScreenKt.UploadScreen(config, onBackClick, onDoneClick, onItemClick, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public UploadScreenComposable(PickerConfig config, Function0 onBackClick, Function0 onDoneClick, Function1 onItemClick, Function1 onSelect, int changed, int flags) {
        this.config = config;
        this.onBackClick = onBackClick;
        this.onDoneClick = onDoneClick;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.changed = changed;
        this.flags = flags;
    }
}
