package x

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlDetail
import net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailViewModel

/** One of the goods' images, as the seller goods detail's answer gives it. */
typealias GoodsImage = DomeGoodsDetailResponse.Data.Image

/**
 * The seller goods detail's image pages (its layout's fcvGoodsImage), written from the screen's calls:
 * the goods' images from the screen's view model, one a page, the page shown kept in the view model's
 * imageState, a sold-out mark over them, and the [Listener] told of page and image events.
 */
class GoodsImageFragment : Fragment() {

    interface Listener {
        fun onHideImage()
        fun onReplyImageClick()
        fun onImageClick(view: View, image: GoodsImage)
        fun onPageSelected(position: Int)
        fun onPageScrolled(position: Int)
        fun onImageLoaded()
    }

    var listener: Listener? = null

    private val viewModel: DomeGoodsDetailViewModel by activityViewModels()
    private var images: List<GoodsImage> = emptyList()
    private lateinit var pager: ViewPager2
    private lateinit var soldOut: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        pager = ViewPager2(context)
        pager.adapter = ImageAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.imageState.currentPosition.value = position
                listener?.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                listener?.onPageScrolled(position)
            }
        })
        soldOut = TextView(context).apply {
            setText(R.string.common_soldOut)
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        return FrameLayout(context).apply {
            addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(soldOut, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.goodsDetail.observe(viewLifecycleOwner) { response ->
            images = response.data.images
            pager.adapter?.notifyDataSetChanged()
            if (images.isEmpty()) listener?.onHideImage()
        }
    }

    /** Shows or hides the sold-out mark over the images. */
    fun setSoldOut(isSoldOut: Boolean) {
        soldOut.visibility = if (isSoldOut) View.VISIBLE else View.GONE
    }

    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = images[position]
            val imageView = holder.itemView as ImageView
            Glide.with(imageView).load(image.imageUrl.toResizedImageUrlDetail()).into(imageView)
            imageView.setOnClickListener { listener?.onImageClick(it, image) }
            if (position == 0) listener?.onImageLoaded()
        }

        override fun getItemCount(): Int = images.size
    }
}
