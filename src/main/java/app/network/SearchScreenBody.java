/*
 * Content lambda for the search screen that renders SearchPanel with the captured items and
 * content slot, using a remembered BottomSheetToggleAction as the panel's no-argument callback.
 * The action is kept in the composer's remembered slot and rebuilt only when the scope instance or
 * sheet state changes, so recompositions reuse one callback instance.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class SearchScreenBody
implements Function2<Composer, Integer, Unit> {

    private List items;
    private CoroutineScope scope;
    private BottomSheetState state;
    private Function3 content;

    public SearchScreenBody(List items, CoroutineScope scope, BottomSheetState state, Function3 content) {
        this.items = items;
        this.scope = scope;
        this.state = state;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        int integerValue = integer.intValue();
        // The body runs unless the low two flag bits equal 2 and the low bit is clear. For
        // example, flags 2 let the composer skip, while flags 0 or 3 force execution.
        if (composer.shouldExecute((integerValue & 3) != 2, integerValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1724876350, integerValue, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.common.SearchScreen.<anonymous> (DomeUploadSearchBaseScreen.kt:95)");
            }
            BottomSheetState state = this.state;
            boolean scopeChanged = composer.changedInstance(this.scope);
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            // The non-short-circuit | makes both changed checks run every time, which keeps the
            // composer's slot reads in step across recompositions.
            if (scopeChanged | stateChanged || remembered == Composer.Companion.getEmpty()) {
                BottomSheetToggleAction bottomSheetToggleAction2 = new BottomSheetToggleAction(this.scope, this.state);
                composer.updateRememberedValue(bottomSheetToggleAction2);
                remembered = bottomSheetToggleAction2;
            }
            // A null modifier is passed with flags 0 and 2 as the last two arguments.
            SearchBaseScreenKt.SearchPanel(this.items, null, (Function0) remembered, this.content, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When execution is skipped, the previous output for this group is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
