/*
 * Turns the view model's read method into an (Int) -> Unit function, passing each argument
 * unchanged.
 */
package app.network

import net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel

@Suppress("FunctionName")
internal fun GalleryViewModelReadAction(
    receiver: SomeCreditOcrGalleryViewModel,
): (Int) -> Unit =
    object : Function1<Int, Unit> {
        override fun invoke(p1: Int) = receiver.read(p1)
    }
