/*
 * Holds five lazy-list item bodies and five matching composable-lambda fields. Each field wraps a
 * lambda object in composableLambdaInstance with a fixed integer key and tracking off. It then
 * casts the result to the Function3 shape the Compose runtime calls with a LazyItemScope, the
 * Composer and an Int. The bodies draw an empty notice, a description line, a spacer, an error
 * text line and a titled notice, using design-system components and string resources.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object ComposableSingletons8 {
    /**
     * Created once when the object initializes, so every use shares one instance instead of
     * allocating a lambda per composition.
     */
    @JvmStatic
    val emptyNoticeLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-569579015, false, LazyItemLambdaA2()) as Function3<LazyItemScope, Composer, Int, Unit>
    @JvmStatic
    val descriptionTextLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-750317807, false, LazyItemLambdaE()) as Function3<LazyItemScope, Composer, Int, Unit>
    @JvmStatic
    val spacerLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-914745080, false, LazyItemLambdaD()) as Function3<LazyItemScope, Composer, Int, Unit>
    @JvmStatic
    val errorCaseTextLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-494924456, false, LazyItemLambdaB()) as Function3<LazyItemScope, Composer, Int, Unit>
    @JvmStatic
    val errorCaseWithDescriptionLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1152020109, false, LazyItemLambdaC()) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Ignores scope, fills whatever maximum size it is given and sits 72dp down from the top.
     */
    @Composable
    internal fun emptyNoticeContent(
        scope: LazyItemScope,
    ) {
        ErrorCase(
            text = stringResource(R.string.loc_jennie_89),
            errorCaseState = ErrorCaseState.NOTICE,
            modifier = Modifier.Companion.fillMaxSize().padding(top = 72.dp)
        )
    }

    /**
     * Brackets the text with 20dp above and 12dp below, and insets it 16dp on each side.
     */
    @Composable
    internal fun descriptionTextContent(
        scope: LazyItemScope,
    ) {
        VerticalSpacer(20.dp)
        DravonixText(
            text = stringResource(R.string.loc_jennie_91),
            modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = 16.dp),
            color = DravonixColor.G80,
            style = DravonixFont.b1r15
        )
        VerticalSpacer(12.dp)
    }

    @Composable
    internal fun spacerContent(
        scope: LazyItemScope,
    ) {
        VerticalSpacer(36.dp)
    }

    /**
     * Unlike descriptionTextContent, the text is not stretched to full width and gets its 20dp top
     * gap from padding rather than from a spacer.
     */
    @Composable
    internal fun errorCaseTextContent(
        scope: LazyItemScope,
    ) {
        DravonixText(
            text = stringResource(R.string.loc_jennie_92),
            modifier = Modifier.Companion.padding(start = 16.dp, top = 20.dp, end = 16.dp),
            color = DravonixColor.G80,
            style = DravonixFont.b1r15
        )
        VerticalSpacer(12.dp)
    }

    @Composable
    internal fun errorCaseWithDescriptionContent(
        scope: LazyItemScope,
    ) {
        // Only this body uses scope: fillParentMaxSize sizes the notice to the lazy list's
        // viewport rather than to the item's own constraints, then drops it 72dp.
        ErrorCase(
            title = stringResource(R.string.loc_text_378),
            description = stringResource(R.string.loc_jennie_93),
            errorCaseState = ErrorCaseState.NOTICE,
            modifier = with(scope) { Modifier.Companion.fillParentMaxSize() }.padding(top = 72.dp)
        )
    }
}
