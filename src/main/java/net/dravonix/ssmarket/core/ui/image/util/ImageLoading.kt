/*
 * Loads any Glide model into an ImageView as a circle, optionally ringed with a border.
 * loadCircularImage asks Glide for a circle-cropped bitmap. Its target wraps the result in a
 * circular RoundedBitmapDrawable, first passing it through createBitmapWithBorder when borderSize
 * is positive. JvmName places these functions in the class BindingAdapterImageKt for Java callers.
 */
@file:JvmName("BindingAdapterImageKt")

package net.dravonix.ssmarket.core.ui.image.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import kotlin.math.min
import com.bumptech.glide.load.DecodeFormat

/**
 * borderColor is an ARGB int, and its default of -1 is opaque white; it is used only when
 * borderSize is above zero.
 */
fun <T> ImageView.loadCircularImage( model: T, res: Drawable, borderSize: Float = 0f, borderColor: Int = -1 ) {
    val options = RequestOptions.circleCropTransform().placeholder( res ).format( DecodeFormat.PREFER_ARGB_8888 )
    // asBitmap is needed because the target below is a BitmapImageViewTarget and the border step
    // works on a Bitmap.
    val request = Glide.with( this.context )
        .asBitmap()
        .load( model )
        .apply( options )
    request.into( object : BitmapImageViewTarget( this ) {
            override fun setResource(resource: Bitmap?) {
                // When Glide passes a null bitmap, the drawable stays null and the view is
                // emptied.
                val drawable = resource?.let {
                    RoundedBitmapDrawableFactory.create(
                        this@loadCircularImage.resources,
                        if( borderSize > .0f ) 
                            it.createBitmapWithBorder(borderSize, borderColor) 
                        else 
                            it
                        ).apply{ isCircular = true }
                }
                this@loadCircularImage.setImageDrawable( drawable )
            }
        } )
}

/**
 * Grows the bitmap by borderSize on every side, masks the original to a circle, then strokes a
 * ring on that circle's edge. A 100x100 bitmap with borderSize 2 becomes 104x104, with the circle
 * centered at (52, 52) and a radius of 50.
 */
private fun Bitmap.createBitmapWithBorder( borderSize: Float, borderColor: Int ): Bitmap {
    val borderSpace = (borderSize * 2).toInt()
    val halfWidth   = this.width / 2
    val halfHeight  = this.height / 2
    val circleRadius= min( halfWidth, halfHeight ).toFloat()
    val newBitmap   = createBitmap(this.width + borderSpace, this.height + borderSpace)
    val centerX     = halfWidth + borderSize
    val centerY     = halfHeight + borderSize
    val paint       = Paint()
    val canvas      = Canvas( newBitmap ).apply {
        // Transparent color
        drawARGB( 0, 0, 0, 0 )
    }

    paint.isAntiAlias = true // smooth edge
    paint.style = Paint.Style.FILL
    // The filled circle acts as a mask: SRC_IN below keeps bitmap pixels only where this circle is
    // already opaque.
    canvas.drawCircle( centerX, centerY, circleRadius, paint )  // draw circle

    // draw original bitmap
    paint.xfermode = PorterDuffXfermode( PorterDuff.Mode.SRC_IN )
    canvas.drawBitmap( this, borderSize, borderSize, paint )
    // The xfermode is reset so that the border stroke draws normally over the masked image.
    paint.xfermode = null

    // draw border
    paint.style = Paint.Style.STROKE
    paint.color = borderColor
    paint.strokeWidth = borderSize
    // The stroke is centered on the circle's edge. With a radius of 50 and a width of 2, it covers
    // 49 to 51, half over the image and half in the added margin.
    canvas.drawCircle( centerX, centerY, circleRadius, paint )

    return newBitmap
}
