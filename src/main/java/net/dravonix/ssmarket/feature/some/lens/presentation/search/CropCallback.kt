/*
 * Applies a uCrop result to one category entry. On success it replaces the view model's live
 * category at the given index with a copy holding the cropped file path and crop rectangle. On
 * failure it passes CrashlyticsLogger, a message with the category's name, id and bounding box,
 * and the throwable to LogDispatcher.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search

import android.graphics.RectF
import android.net.Uri
import com.yalantis.ucrop.callback.BitmapCropCallback
import app.network.CategoryItem3
import app.network.CrashlyticsLogger
import shared.LogDispatcher
import app.network.LogSeed

class CropCallback internal constructor(
private val index: Int?,
private val viewModel: SomeLensSearchViewModel,
private val cropRect: RectF,
private val category: CategoryItem3,
) : BitmapCropCallback {

override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
// A null index leaves the list unchanged, and a null uri path is stored as an empty string.
if (index != null) {
viewModel.liveCategories().value = viewModel.liveCategories().value?.mapIndexed { position, item->
if (position == index) item.copy(imagePath = resultUri.path ?: "", cropRect = cropRect) else item
}
}
}
override fun onCropFailure(t: Throwable) {
val args = arrayOf<Any?>(
CrashlyticsLogger,
"cropping failed for category: ${category.categoryName} (id=${category.categoryId}, coordinates=${category.boundingBox})",
t,
)
val firstKey = LogSeed.next()
val secondKey = LogSeed.next()
LogDispatcher.dispatch(LogSeed.next(), -1487083158, firstKey, secondKey, 1487083159, args, LogSeed.next())
}
}
