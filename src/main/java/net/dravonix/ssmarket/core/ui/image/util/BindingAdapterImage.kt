/*
 * Data-binding adapters that let layout XML attributes put images into ImageViews. Both goods
 * adapters clip the view to a rounded outline and then load the URL through Glide with a preset
 * from GlideOption. The circle adapter hands off to loadCircularImage with a fixed border, and the
 * resource adapter sets the drawable directly. Null inputs leave the view untouched, except that a
 * null url in bindGoodsImageDefault clears it.
 */
package net.dravonix.ssmarket.core.ui.image.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import app.network.AppUtils
import app.network.RoundedOutlineProvider

@Deprecated("Databinding은 점진적으로 제거중이며, 신규 프로젝트에 사용하지 마세요.")
@Suppress("unused")
object BindingAdapterImage {

    @BindingAdapter("bindImageRes")
    @Deprecated("Databinding은 점진적으로 제거중이며, 신규 프로젝트에 사용하지 마세요.")
    @JvmStatic
    fun bindImageRes( view: ImageView, value: Int? ) {
        if( value != null ) view.setImageResource( value )
    }

    @BindingAdapter( "bindGoodsImageDefault1", "bindGoodsImageDefault2" )
    @Deprecated("Databinding은 점진적으로 제거중이며, 신규 프로젝트에 사용하지 마세요.")
    @JvmStatic
    fun bindGoodsImageDefault( view: ImageView, url: String?, radiusDp: Int ) {
        // A null url clears any image from a previous binding and returns before the outline is
        // set, so the view keeps its previous clipping.
        if( url == null ) {
            Glide.with( view ).clear( view )
            return
        }
        // The view is clipped to radiusDp here, and getGoodsItemStyle also rounds the bitmap at
        // its default 4 dp radius, so both roundings apply to what is shown.
        view.outlineProvider = RoundedOutlineProvider( radiusDp, view )
        view.clipToOutline = true

        Glide.with( view )
            .load( url )
            .apply( GlideOption.getGoodsItemStyle() )
            .into( view )
    }

    @BindingAdapter( "bindGoodsImageUrl", "bindGoodsImageSquareDpSize", "bindGoodsImageRadiusDp" )
    @Deprecated("Databinding은 점진적으로 제거중이며, 신규 프로젝트에 사용하지 마세요.")
    @JvmStatic
    fun bindGoodsImageSquare( view: ImageView, url: String?, sizeDp: Int?, radiusDp: Int ) {
        // Both the URL and the size must be bound; if either is missing, the view keeps whatever
        // image and outline it already had.
        if( url == null || sizeDp == null ) return
        view.outlineProvider = RoundedOutlineProvider(radiusDp, view)
        view.clipToOutline = true

        Glide.with(view)
            .load(url)
            .apply( GlideOption.getRectImageOverrideStyle(AppUtils.dpToPx(sizeDp), AppUtils.dpToPx(sizeDp)))
            .into(view)
    }

    @BindingAdapter( "bindCircleImage", "bindCircleImageHolder" )
    @Deprecated("Databinding은 점진적으로 제거중이며, 신규 프로젝트에 사용하지 마세요.")
    @JvmStatic
    fun bindCircleImage( view: ImageView, image: String?, res: Drawable? ) {
        // A placeholder drawable is required as well; without one the call returns and no image
        // loads.
        if( image == null || res == null ) return
        // The border width of 2 is in bitmap pixels, because createBitmapWithBorder uses it
        // directly as stroke width and margin.
        view.loadCircularImage( image, res, 2.0f, Color.parseColor( "#DFE3ED" ) )
    }

}
