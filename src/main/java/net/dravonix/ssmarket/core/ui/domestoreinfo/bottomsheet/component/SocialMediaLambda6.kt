/*
 * Compose restart callback that calls Account again with the captured model, modifier and change
 * masks, ignoring the Int argument it receives.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.uimodel.SocialMediaAccountModel

class SocialMediaLambda6(
    val model: SocialMediaAccountModel,
    val modifier: Modifier,
    val changed: Int,
    val changed1: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The first mask gets its lowest bit set before the call; the second is passed through
        // unchanged.
        Account(model, modifier, composer, changed or 1, changed1)
    }

}
