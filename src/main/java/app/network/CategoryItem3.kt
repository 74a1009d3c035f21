package app.network

import android.graphics.RectF

/**
 * A category the image search found in the searched image: its id and name, whether it is the one
 * searched, where it sits in the image ([boundingBox]: left, top, width, height) and its vector;
 * once its part of the image is cropped, the crop's file ([imagePath]) and rectangle.
 */
data class CategoryItem3(
    val categoryId: String = "",
    val categoryName: String = "",
    val isSelected: Boolean = false,
    val boundingBox: List<Double> = emptyList(),
    val vector: List<Double> = emptyList(),
    val imagePath: String = "",
    val cropRect: RectF? = null,
)
