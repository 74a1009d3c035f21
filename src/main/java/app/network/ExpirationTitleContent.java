/*
 * Composable top-bar title for the expiration detail screen, made of a localized title followed by
 * a page counter. The counter is built from the state's current index and item count and is
 * dropped when there is at most one item. The joined text goes to TopBar together with the state's
 * topBarState and the title click handler.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpirationTitleContent implements Function2 {
    private ExpirationDetailUiState state;
    private Function0 onTitleClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ExpirationDetailUiState state = this.state;
        Function0 onTitleClick = this.onTitleClick;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1159254591, changed, -1, "net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailScreen.<anonymous>.<anonymous> (SomeStockExpirationDetailScreen.kt:79)");
            }
            // The title is read from a string resource through the Composer, so it follows the
            // current configuration's locale.
            String title = StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_jennie_202, composer, 0);
            int index = state.currentIndex;
            int size = state.items.size();
            StringBuilder sb = new StringBuilder();
            sb.append('(');
            // One is added to the index for display, so currentIndex 2 with 5 items gives "(3/5)".
            String counter = sb.append(index + 1).append('/').append(size).append(')').toString();
            // The page counter is only shown when there is more than one item.
            if (state.items.size() <= 1) {
                counter = null;
            }
            // When the counter is blanked, the bar text is the title followed by a single trailing
            // space, because the space is appended regardless.
            if (counter == null) {
                counter = "";
            }
            TopBarKt2.TopBar(new StringBuilder().append(title).append(" ").append(counter).toString(), state.topBarState, onTitleClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ExpirationTitleContent(ExpirationDetailUiState state, Function0 onTitleClick) {
        this.state = state;
        this.onTitleClick = onTitleClick;
    }
}
