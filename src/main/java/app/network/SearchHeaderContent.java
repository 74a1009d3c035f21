/*
 * Restart lambda that calls DomeUploadSearchColorScreen.SearchHeader again with the captured
 * modifier, title and two click callbacks. It copies the fields into locals first; the result is
 * the same as passing the fields directly. The changed flags get the low bit ORed in and go
 * through updateChangedFlags. No second flag word is passed, and the Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchHeaderContent
implements Function2<Composer, Integer, Unit> {

    private Modifier modifier;
    private String title;
    private Function1 onLeftClick;
    private Function1 onRightClick;
    private int changed;

    public SearchHeaderContent(Modifier modifier, String title, Function1 onLeftClick, Function1 onRightClick, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.onLeftClick = onLeftClick;
        this.onRightClick = onRightClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        Modifier modifier = this.modifier;
        String title = this.title;
        Function1 function1 = this.onLeftClick;
        Function1 function12 = this.onRightClick;
        int changedFlags = this.changed;
        DomeUploadSearchColorScreen.SearchHeader(modifier, title, function1, function12, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
