package app.network

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** The goods image's crop (the center crop of GlideOption's goods style), as the goods rows apply it. */
object ImageLoadTarget {
    fun create(): Transformation<Bitmap> = CenterCrop()
    fun createTransformation(): Transformation<Bitmap> = CenterCrop()
    fun defaultTransform(): Transformation<Bitmap> = CenterCrop()
    fun target(): Transformation<Bitmap> = CenterCrop()
}
