/*
 * Shows a carousel of top ads in a category goods list, with two goods on each page, and drives it
 * from the load state stored in the recycler item. setDataOnView reads a Status whose obj is a
 * ResultWrapper and switches the panel between spinner, message and carousel. On the first success
 * it builds a TopAdPagerAdapter. Page selection then flows back into this holder, which updates
 * the "n/total" caption and sends an exposure event. Clicks and exposures leave through
 * onViewClick with the event codes passed at each call.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder

import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import app.network.AppUtils
import app.network.BrandInfo
import app.network.BrandInfo.TopAdItem
import app.network.ItemList7
import app.network.Logger3
import app.network.ResultWrapper
import app.network.SomeGoodsListCategoryActivity
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategoryTopAdBinding
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategoryTopAdItemBinding

class SomeCategoryTopAdViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeCategoryTopAdBinding>(itemView) {
    /**
     * Null until the first successful load with data has built a pager adapter. Each rebuild
     * replaces it, and the caption and exposure logging read their item count and current item
     * from it.
     */
    private var adapter: AbstractLoopingViewPagerAdapter<TopAdItem, SomeCategoryTopAdItemBinding>? = null

    override fun initBinding() {
        initView()
    }

    private fun initView() {
        binding.message.setOnClickListener {
            // Tapping the message asks the host to reload the ads.
            onViewClick(EVENT_REFRESH)
        }
    }

    private fun initLoopingViewPager() {
        // Gives the pager a 3000 ms auto-scroll interval, then sends the pager itself through
        // onViewClick with event code 511.
        binding.viewPager.setAutoScroller(null, 3000)
        onViewClick(
            511,
            0, binding.viewPager
        )
    }

    /**
     * Runs only on the first Success per Status, so the pager is normally built once per load.
     */
    private fun setLoopingViewPagerData(items: ArrayList<TopAdItem>) {
        // 기본 스크롤러 설정
        initLoopingViewPager()

        if (adapter != null) {
            // Detaches the old adapter's page listener before replacing it, so a discarded adapter
            // cannot keep updating the caption or logging exposures.
            binding.viewPager.removeOnPageChangeListener(adapter!!.pageChangeListener)
        }

        // 새로 adapter 생성
        adapter = getLoopingViewPagerAdapter(items)

        // 만들어진 adapter 설정
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android Q and above, up to ten pages on each side stay alive instead of being
            // destroyed as the user swipes.
            binding.viewPager.setOffscreenPageLimit(10)
        }
        binding.viewPager.setAdapter(adapter)
    }

    private fun getLoopingViewPagerAdapter(items: ArrayList<TopAdItem>): AbstractLoopingViewPagerAdapter<TopAdItem, SomeCategoryTopAdItemBinding> {
        return TopAdPagerAdapter(items, this, context, binding.viewPager)
    }

    override fun cleanUp() {
        // Lets the looping pager release its views when the holder is cleaned up.
        binding.viewPager.clearView()
    }

    // Banner caption update
    fun updateBannerCaption(position: Int) {
        // Position is 0-based while the caption is 1-based: position 2 with 5 ads shows "3/5".
        // Before any adapter exists, nothing changes.
        if (adapter != null) {
            val bannerCaption = binding.info
            val max = adapter!!.items.size
            bannerCaption.setText("" + (position + 1) + "/" + max)
        }
    }

    // 노출 로그 호출
    fun uploadLog(item: TopAdItem) {
        // An exposure is only reported while the row is actually attached to the window.
        if (!ViewCompat.isAttachedToWindow(itemView)) return

        val goodsIndex1 = item.firstGoods().goodsIndex
        val goodsIndex2 = item.secondGoods().goodsIndex

        Logger3.d(TAG, "노출 : $goodsIndex1, $goodsIndex2")

        // 이벤트 전달
        val items = BrandInfo.toGoodsList(item)
        // The pair of goods on the page is wrapped as a list and reported with event code 500.
        onViewClick(500, 0, ItemList7(items))
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Rows whose payload is not a Status are ignored, and nothing is logged for them.
        if (itemForRecycler.obj !is Status) return
        val viewHolderStatus = itemForRecycler.obj as Status
        when (val wrapperData = viewHolderStatus.obj as ResultWrapper<out BrandInfo>) {
            ResultWrapper.Loading -> {
                setVisible(wrapperData, null)
            }

            is ResultWrapper.Failure -> {
                setVisible(wrapperData, "")
            }

            is ResultWrapper.Success -> {
                // The flag keeps rebinds of an already loaded row from recreating the adapter and
                // resetting the pager.
                if (!viewHolderStatus.isViewHolderSuccessDone) {
                    setVisible(wrapperData, null)
                    setLoopingViewPagerData(wrapperData.data.items)
                    if (wrapperData.data.items.isNotEmpty()) {
                        updateBannerCaption(0)
                        val activity = context as SomeGoodsListCategoryActivity
                        activity.setAutoScroll(true)
                    } else {
                        // A successful load with no ads is shown the same way as a failure, with
                        // an empty message.
                        setVisible(ResultWrapper.Failure(wrapperData.data), "")
                    }
                }
                // Set on every Success pass, including ones where the block above was skipped.
                viewHolderStatus.isViewHolderSuccessDone = true
            }
        }

        // 아이템이 있고, 아직 로그를 업로드 하지 않은상태라면 업로드
        if (!adapter?.items.isNullOrEmpty() &&
            viewHolderStatus.isUploadLog
        ) {

            // The page currently shown is logged once when the row binds. isUploadLog is then
            // cleared on every call, so later binds do not log again until it is set elsewhere.
            val index = binding.viewPager.getCurrentItem()
            uploadLog(adapter!!.items[index])
        }
        viewHolderStatus.isUploadLog = false
    }

    private fun setVisible(result: ResultWrapper<out BrandInfo>, msg: String?) {
        when (result) {
            ResultWrapper.Loading -> {
                binding.container.setVisibility(View.GONE)
                binding.messageLayout.setVisibility(View.VISIBLE)
                binding.spinKit.setVisibility(View.VISIBLE)
                binding.message.setVisibility(View.GONE)
                binding.getRoot().setVisibility(View.VISIBLE)
            }

            is ResultWrapper.Success -> {
                binding.container.setVisibility(View.VISIBLE)
                binding.messageLayout.setVisibility(View.GONE)
                binding.spinKit.setVisibility(View.GONE)
                binding.message.setVisibility(View.GONE)
                binding.getRoot().setVisibility(View.VISIBLE)
            }

            is ResultWrapper.Failure -> {
                binding.container.setVisibility(View.GONE)
                binding.messageLayout.setVisibility(View.GONE)
                binding.spinKit.setVisibility(View.GONE)
                binding.message.setVisibility(View.VISIBLE)
                binding.message.setText(msg)
                // INVISIBLE hides the whole row but keeps its space in the layout, unlike GONE.
                binding.getRoot().setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * Two-goods pages for the looping pager. Selection and click events go back to the owning
     * holder. The context and pager must be non-null, because the super call asserts both.
     */
    class TopAdPagerAdapter(
        private val adItems: ArrayList<TopAdItem>,
        private val holder: SomeCategoryTopAdViewHolder,
        context: Context?,
        pager: LoopingViewPager?
    ) : AbstractLoopingViewPagerAdapter<TopAdItem, SomeCategoryTopAdItemBinding>(context!!, pager!!, adItems) {

        override fun getBindingInflater(): (android.view.LayoutInflater, android.view.ViewGroup, Boolean) -> SomeCategoryTopAdItemBinding =
            SomeCategoryTopAdItemBinding::inflate

        override fun onPageSelected(item: TopAdItem, pos: Int) {
            // Guards against selection callbacks on an empty list.
            if (adItems.size <= 0) return
            holder.updateBannerCaption(pos)
            holder.uploadLog(item)
        }

        // 각각의 뷰를 설정하는 부분
        override fun bindView(viewBinding: SomeCategoryTopAdItemBinding, item: TopAdItem, viewType: Int) {
            val b = viewBinding

            // Both cards are filled through the shared goods-card binder with the same settings,
            // one for each goods of the pair.
            CommonGoodsItemViewHolder.setView(
                b.goods1.getRoot(), holder.glideManager,
                item.firstGoods(), AppUtils.toDisplayText(item.firstGoods().imageUrl),
                2, 0,
                b.goods1.composeView1, b.goods1.textView1, b.goods1.textView3,
                b.goods1.textView4, b.goods1.textView5,
                b.goods1.textView6, b.goods1.composeView2,
                null,
                b.goods1.textView7
            )

            CommonGoodsItemViewHolder.setView(
                b.goods2.getRoot(), holder.glideManager,
                item.secondGoods(), AppUtils.toDisplayText(item.secondGoods().imageUrl),
                2, 0,
                b.goods2.composeView1, b.goods2.textView1, b.goods2.textView3,
                b.goods2.textView4, b.goods2.textView5,
                b.goods2.textView6, b.goods2.composeView2,
                null,
                b.goods2.textView7
            )

            // Each card reports its own goods with EVENT_CLICK_GOODS.
            b.goods1.contentLayout.setOnClickListener(View.OnClickListener {
                holder.onViewClick(
                    EVENT_CLICK_GOODS, 0,
                    item.firstGoods()
                )
            })

            b.goods2.contentLayout.setOnClickListener(View.OnClickListener {
                holder.onViewClick(
                    EVENT_CLICK_GOODS, 0,
                    item.secondGoods()
                )
            })
        }

        // notifyDataSetChanged 가 동작 될 때 마다 화면을 새로 그리도록 설정
        override fun getItemPosition(o: Any): Int {
            // POSITION_NONE makes ViewPager treat every page as changed, so all pages are
            // destroyed and rebound after notifyDataSetChanged.
            return PagerAdapter.POSITION_NONE
        }
    }

    companion object {
        const val EVENT_REFRESH: Int = 1

        const val EVENT_CLICK_GOODS: Int = 0
    }
}
