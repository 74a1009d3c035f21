/*
 * Shows a list of banners in a LoopingViewPager inside one RecyclerView row. setDataOnView takes
 * the list from the bound Status only while detailsBannerList is empty, then builds the pager and
 * its BannerPagerAdapter; later binds only act on the isUploadLog flag. The nested adapter loads
 * images through the holder's glideManager and calls back into the holder for captions, clicks and
 * logs. The first flag, shared by both, makes the first page selection update the caption without
 * logging. Logs go out through onViewClick and are dropped while the item view is detached.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.network.BannerItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ImageviewLayoutBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ViewholderCommonBannerBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import kotlin.math.abs

class SomeHomePageDetailsBannerViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonBannerBinding>(itemView) {
    private var detailsBannerList: List<BannerItem2> = emptyList()
    /**
     * This is null until a non-empty list builds the pager, which is why setDataOnView and
     * updateBannerCaption check it first.
     */
    var adapter: AbstractLoopingViewPagerAdapter<BannerItem2, ImageviewLayoutBinding>? = null
    var first: Boolean = true

    override fun setDataOnView(itemForRecyclers: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        if (itemForRecycler.obj is Status) {
            val obj = itemForRecycler.obj as Status
            // Once the list is non-empty, later statuses with other banners are ignored. An empty
            // result leaves the list empty, so a later bind with a non-null obj builds the pager
            // again.
            if (detailsBannerList.isEmpty() && obj.obj != null) {
                detailsBannerList = if(obj.obj is List<*>) {
                    obj.obj as List<BannerItem2>
                } else {
                    listOf()
                }
                initLoopingViewPager()
            }
            adapter?.let {
                // The current page is logged only when the Status asks for it, and the flag is
                // cleared afterwards so each request logs at most once.
                if (!it.items.isNullOrEmpty() && obj.isUploadLog) {
                    uploadLog(it.items[binding.vpMain.currentItem])
                }
            }
            obj.isUploadLog = false
        }
    }

    public override fun cleanUp() {
        binding.vpMain.clearView()
    }

    private fun initLoopingViewPager() {
        if (detailsBannerList.isEmpty()) {
            binding.nsMain.visibility = View.GONE
            binding.tvMainBannerCount.visibility = View.GONE
        } else {
            binding.nsMain.visibility = View.VISIBLE
            val vp = binding.vpMain
            // The pager scrolls on its own every 5000 ms.
            vp.setAutoScroller(null, 5000)
            vp.setPageTransformer(false) { view: View, position: Float ->
                when {
                    // Pages a full width or more away are hidden. For a partial offset the
                    // translation cancels the slide, so pages stay put and cross-fade: at position
                    // 0.25, alpha is 0.75.
                    position <= -1.0f || position >= 1.0f -> {
                        view.translationX = view.width * position
                        view.alpha = 0.0f
                    }

                    position == 0.0f   -> {
                        view.translationX = view.width * position
                        view.alpha = 1.0f
                    }

                    else     -> {
                        view.translationX = view.width * -position
                        view.alpha = 1.0f - abs(position)
                    }
                }
            }
            onViewClick(510, binding.vpMain)
            // After 500 ms, tied to the lifecycle owner, the pager appears and the caption shows
            // "1 / n".
            postDelayWithLifeCycleOnViewHolder(500, binding.lifecycleOwner) {
                vp.visibility = View.VISIBLE
                updateBannerCaption(0)
            }
            setLoopingViewPagerData(detailsBannerList)
        }
    }

    private fun setLoopingViewPagerData(items: List<BannerItem2>) {
        adapter = getLoopingViewPagerAdapter(items)
        // The offscreen page limit is raised only on Android Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.vpMain.offscreenPageLimit = 20
        }
        binding.vpMain.adapter = adapter
    }

    private fun getLoopingViewPagerAdapter(items: List<BannerItem2>): AbstractLoopingViewPagerAdapter<BannerItem2, ImageviewLayoutBinding> {
        return BannerPagerAdapter(items, this, context, binding.vpMain)
    }

    class BannerPagerAdapter(
        items: List<BannerItem2>, holder: SomeHomePageDetailsBannerViewHolder, context: Context, vp: LoopingViewPager
    ) : AbstractLoopingViewPagerAdapter<BannerItem2, ImageviewLayoutBinding>(context, vp, items) {
        private val bannerList: List<BannerItem2> = items
        private val holder: SomeHomePageDetailsBannerViewHolder = holder

        override fun bindView(itemView: ImageviewLayoutBinding, item: BannerItem2, listPosition: Int) {
            val itemBinding: ImageviewLayoutBinding = itemView
            val bannerData01 = item
            holder.glideManager.load(bannerData01.imageUrl())
                .apply(GlideOption.loopingViewPager).into(itemBinding.ivContents)
            // A disabled view does not dispatch clicks, so only banners with a non-empty link
            // report code 509.
            itemBinding.ivContents.isEnabled = bannerData01.linkUrl().isNotEmpty()
            itemBinding.ivContents.setOnClickListener { onBannerClick(holder, bannerData01) }
        }

        override fun onPageSelected(item: BannerItem2, listPosition: Int) {
            val bannerData01 = item
            if (!bannerList.isEmpty()) {
                holder.updateBannerCaption(listPosition)
                // The first selection after binding only sets the caption; every later one also
                // logs that banner.
                if (!holder.first) {
                    holder.uploadLog(bannerData01)
                }
                holder.first = false
            }
        }

        override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ImageviewLayoutBinding {
            return ImageviewLayoutBinding::inflate
        }

        companion object {
            fun onBannerClick(holder: SomeHomePageDetailsBannerViewHolder, bannerData01: BannerItem2) {
                holder.onViewClick(509, bannerData01)
            }
        }
    }

    /**
     * For example, position 2 of 5 banners shows "3 / 5"; the count is hidden when there is only
     * one banner.
     */
    internal fun updateBannerCaption(position: Int) {
        if (adapter != null) {
            binding.tvMainBannerCount.visibility =
                if (adapter!!.items!!.size > 1) View.VISIBLE else View.GONE
            binding.tvMainBannerCount.text = "${position + 1} / ${adapter!!.items!!.size}"
        }
    }

    fun uploadLog(bannerItem01: BannerItem2) {
        // Nothing is logged while the row is off screen or detached from the window.
        if (!ViewCompat.isAttachedToWindow(itemView)) {
            return
        }

        onViewClick(508, bannerItem01)
    }
}
