/*
 * A RecyclerView adapter for the pager that creates one full-size ImageView per URL. Each image is
 * loaded through the shared Glide RequestManager, using the GlideOption style for the current
 * rounded radius and a cross-fade. Replacing imageUrls rebinds every page.
 */
package net.dravonix.ssmarket.core.ui.multiimageview

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class MultiImageViewAdapter(val glideManager: RequestManager): RecyclerView.Adapter<MultiImageViewAdapter.ViewHolder>() {

    var imageUrls: List<String> = listOf()
        set(value) {
            field = value
            // A full refresh is used because the whole list is swapped at once.
            notifyDataSetChanged()
        }
    /**
     * Read during each bind rather than when changed, so only pages bound afterward use a new
     * value.
     */
    var roundedRadius: Int = 4

    private val requestOptions = RequestOptions()
        .format(DecodeFormat.PREFER_ARGB_8888)
        .set(Downsampler.ALLOW_HARDWARE_CONFIG, true)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches the image to the page size, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataOnView(imageUrls[position], position)
    }

    override fun getItemCount(): Int = imageUrls.size

    inner class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        fun setDataOnView(imageUrl: String, position: Int) {
            var requestBuilder = GlideOption.getGoodsItemStyle(roundedRadius)
            // Only the first page gets the placeholder drawable. Other pages show nothing until
            // their image loads.
            if (position == 0) {
                requestBuilder = requestBuilder.placeholder(R.drawable.empty_logo_for_xml)
            }

            glideManager
                .load(imageUrl)
                .apply(requestBuilder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)

        }
    }
}
