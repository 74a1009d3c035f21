/*
 * Wraps a DefaultResponse as Compose content and passes it, with the composer and changed flags,
 * to setDataOnViewResponseContent.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage

import androidx.compose.runtime.Composer
import app.network.DefaultResponse

class SomeVipAdMultiImageViewHolderLambda6(
    val response: DefaultResponse,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        SomeVipAdMultiImageViewHolder.setDataOnViewResponseContent(response, composer, changed)
    }
}
