/*
 * Binds a brand-ad section into a looping pager where each page shows a store and two goods, and
 * defines two data-binding adapters used by layouts. On each bind it reads the section data from
 * the recycler item's Status, sets the title, top line and caption, and rebuilds the pager adapter
 * only when the list changed or the status is not yet marked done. Three fields hold state between
 * binds and page callbacks: the current adapter, the list it shows, and a flag that skips the
 * first page-selected log after an adapter swap. Clicks and impressions leave through onViewClick,
 * tagged with an integer code. initBinding sets the pager height before any data is bound.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide

import com.rd.animation.type.AnimationType

import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsBrandAdBinding
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsBrandAdItemBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderBrandAdImpression
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderStoreImpression
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString

import x.BrandAdData.BrandAdItem
import x.BrandAdSectionModel
import x.DebugConfig
import x.RecyclerItem
import x.ViewLifecycleUtil

/** 브랜드관/매장*/
class SomeSEGoodsBrandAdItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeCommonGoodsBrandAdBinding>(itemView) {

    /**
     * Codes passed as the first argument of onViewClick so the receiver can tell which area was
     * tapped; impressions use codes outside this set.
     */
    companion object {
        const val EVENT_STORE_CLICK_AREA = 0
        const val EVENT_GO_TO_STORE = 1
        const val EVENT_IMAGE1 = 2
        const val EVENT_IMAGE2 = 3
    }

    /**
     * Non-null only while a non-empty list is bound; its page-change listener is removed from the
     * pager before it is replaced or dropped.
     */
    private var adapter: AbstractLoopingViewPagerAdapter<BrandAdItem, SomeCommonGoodsBrandAdItemBinding>? =
        null

    // 현재 어댑터가 표시 중인 리스트
    private var boundItems: ArrayList<BrandAdItem>? = null

    // 어댑터 교체 직후 첫 페이지 선택 시 로그 업로드를 건너뜀
    private var uploadLogOnPageChanged = false

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        // Both casts throw ClassCastException if the recycler item holds a different payload type.
        val taskInfo = itemForRecycler.obj as Status
        val data = taskInfo.obj as BrandAdSectionModel.Data

        // 타이틀 보이기
        binding.clTitle.visibility = if (data.isShowTitle) View.VISIBLE else View.GONE
        // 상단 붙임
        binding.vTopLine.visibility = if (!data.isFirst) View.VISIBLE else View.GONE

        // 캡션
        val caption = when (data.captionKey) {
            -1 -> getString(R.string.loc_text_2113)
            0 -> getString(R.string.loc_sinsang_ad_9)
            1 -> getString(R.string.loc_sinsang_ad_10)
            2 -> getString(R.string.loc_sinsang_ad_11)
            3 -> getString(R.string.loc_sinsang_ad_12)
            4 -> getString(R.string.loc_sinsang_ad_13)
            else -> ""
        }
        // Only keys -1 to 4 have a text; any other key leaves the caption empty.
        binding.tvCaption.text = caption


        // 뷰홀더 데이터 선입력 방지
        if (!taskInfo.isViewHolderSuccessDone() || boundItems !== data.brandAdItems) {
            // The list check uses identity (!==), so a new list object with equal contents still
            // rebuilds the pager, while rebinding the same object skips it.
            val itemList = data.brandAdItems
            // With an empty list the previous adapter, if any, is detached.
            if (itemList.isNotEmpty()) {
                setLoopingViewPagerData(data.brandAdItems)
            } else {
                // The listener is removed first so the dropped adapter no longer receives page
                // events from the pager.
                adapter?.pageChangeListener?.let { binding.vpMain.removeOnPageChangeListener(it) }
                adapter = null
                boundItems = null
                binding.vpMain.adapter = null
            }
        }
        // Marking done means a later bind with the same list object keeps the current adapter and
        // page.
        taskInfo.setViewHolderSuccessDone(true)

        // 애널리틱스 LOG _ 페이지 노출
        adapter?.items?.takeIf { it.isNotEmpty() && taskInfo.isUploadLog() }?.let {
            // Logs the page currently shown, and only while the status asks for an upload.
            val title = it[binding.vpMain.currentItem]
            uploadLog(title)
        }
        // Cleared after each bind, so a rebind of the same status does not log the page a second
        // time.
        taskInfo.setUploadLog(false)
    }

    override fun cleanUp() {
        // Releases the pager's views when the holder is cleaned up.
        binding.vpMain.clearView()
    }

    private fun initView() {
        // 루핑 뷰페이저 설정
        initLoopingViewPager()
    }

    private fun initLoopingViewPager() {
        // image size height
        val imageSizeHeight = getDpToPx(314)
        // Fixes the pager at 314 dp once at binding time, whatever height the layout gives it.
        val params = binding.vpMain.layoutParams
        params.height = imageSizeHeight
        binding.vpMain.layoutParams = params
    }

    /**
     * [객체 초기화] + [인디케이터 초기화] + [루핑뷰페이저 초기화] + [뷰페이저 설정]
     */
    private fun setLoopingViewPagerData(taskList: ArrayList<BrandAdItem>) {

        // 1. 이전 뷰페이저 리스너를 정리한다.
        val oldAdapter = adapter
        oldAdapter?.pageChangeListener?.let { binding.vpMain.removeOnPageChangeListener(it) }
        // True only when an adapter is being replaced, so the page-selected call that follows the
        // swap is not logged; on a first bind it stays false.
        uploadLogOnPageChanged = oldAdapter != null

        // 2. 객체 초기화
        adapter = getLoopingViewPagerAdapter(taskList)
        // Stored for the identity check in setDataOnView.
        boundItems = taskList

        // 3. 초기화
        // 인디케이터 초기화
        if (taskList.size > 1) {
            // The indicator shows only with two or more pages; for example 3 items give three
            // dots, while 1 item hides it.
            binding.indicator.apply {
                visibility = View.VISIBLE
                radius = 3
                selectedColor = Color.parseColor("#fb4760")
                unselectedColor = Color.parseColor("#c6c6c6")
                padding = 4
                setAnimationType(AnimationType.WORM)
                setInteractiveAnimation(true)
                setViewPager(binding.vpMain)
            }
        } else {
            // A later bind with several pages makes it visible again.
            binding.indicator.visibility = View.GONE
        }

        // 4. 뷰 페이저 초기화
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Keeps up to 10 pages alive on each side, applied only on Android 10 (API 29) and
            // above.
            binding.vpMain.offscreenPageLimit = 10
        }
        // The adapter is set last, after the indicator is configured.
        binding.vpMain.adapter = adapter
    }

    private fun getLoopingViewPagerAdapter(itemList: ArrayList<BrandAdItem>) =
        object : AbstractLoopingViewPagerAdapter<BrandAdItem, SomeCommonGoodsBrandAdItemBinding>(
            context, binding.vpMain, itemList
        ) {
            override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SomeCommonGoodsBrandAdItemBinding =
                SomeCommonGoodsBrandAdItemBinding::inflate

            override fun bindView(
                binding: SomeCommonGoodsBrandAdItemBinding, item: BrandAdItem, position: Int
            ) {

                // The item layout reads its fields through this binding variable.
                binding.item = item
                /* 클릭 영역 */
                // 매장 영역
                binding.flStoreClickArea.setOnClickListener {
                    onViewClick(
                        EVENT_STORE_CLICK_AREA, obj = item
                    )
                }

                // 매장 바로가기
                binding.tvGotoStore.setOnClickListener { onViewClick(EVENT_GO_TO_STORE, obj = item) }
                // 이미지1
                binding.ivImage1.setOnClickListener { onViewClick(EVENT_IMAGE1, obj = item) }
                // 이미지2
                binding.ivImage2.setOnClickListener { onViewClick(EVENT_IMAGE2, obj = item) }

                /* 각 상품 */
                // 가격 텍스트 설정
                binding.tvPrice1.text = item.goodsItem1.price.exchangedText()
                binding.tvPrice2.text = item.goodsItem2.price.exchangedText()

                // 디버그
                if (!DebugConfig.isDebugMode()) {
                    binding.tvDebugMain.visibility = View.GONE
                } else {
                    binding.tvDebugMain.visibility = View.VISIBLE
                    // trimMargin drops the trailing blank line, so the text becomes three lines,
                    // e.g. "index[3]", "wsIdx[..]", "ad[..]".
                    binding.tvDebugMain.text = ("index[${item.index}]\n" + "wsIdx[${item.wsIdx}]\n" + "ad[${item.AD_CODE}]\n" + "                ").trimMargin()
                }
                CommonGoodsItemViewHolder.setDebugView(item.goodsItem1, binding.tvDebug1)
                CommonGoodsItemViewHolder.setDebugView(item.goodsItem2, binding.tvDebug2)
            }

            override fun onPageSelected(item: BrandAdItem, position: Int) {
                if (itemList.isNotEmpty()) {
                    // The skip flag is used once and then reset, so later swipes log normally.
                    if (uploadLogOnPageChanged) {
                        uploadLogOnPageChanged = false
                    } else {
                        uploadLog(item)
                    }
                }
            }

            /* 데이터 변경 시 모든 페이지를 다시 생성 */

            override fun getItemPosition(`object`: Any): Int {
                // Returning POSITION_NONE makes the pager destroy and recreate every page whenever
                // the adapter reports a data change.
                return POSITION_NONE
            }
        }


    /** 애널리틱스 - 상품 EXPOSURE */
    private fun uploadLog(item: BrandAdItem) {
        // 화면이 활성 상태가 아니면 업로드하지 않음
        itemView?.let { if (!ViewLifecycleUtil.isResume(it)) return }
        // Nothing is logged while the screen holding the view is not resumed.
        Log.i(TAG, "브랜드 노출 : ${item.index}")

        // The single item is wrapped in a list and sent as two impression events with the same
        // list.
        arrayListOf(item).let {
            onViewClick(500, obj = ViewHolderBrandAdImpression(it))
            onViewClick(505, obj = ViewHolderStoreImpression(it))
        }
    }

    override fun initBinding() {
        initView()
    }
}

/** bindingAdapter */
@BindingAdapter(value = ["bindItems", "bindLayoutId"]) fun <T> setStaticItemsView(
    viewGroup: ViewGroup, items: List<T>?, layoutId: Int
) {
    // Existing children are removed first so repeated bindings do not stack views; a null list
    // leaves the group empty.
    viewGroup.removeAllViews()

    val layoutInflater = LayoutInflater.from(viewGroup.context)

    items?.let {
        for (item in it) {
            // attachToParent is true, so each inflated view is added to viewGroup in list order;
            // the layout must declare a variable named item for setVariable to bind it.
            val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater, layoutId, viewGroup, true
            )
            itemBinding.setVariable(BR.item, item)
        }
    }
}

/** bindingAdapter */
@BindingAdapter(value = ["bindGoodsImageDefault1", "bindGoodsImageDefault2"])
fun ImageView.bindGoodsImageDefault(value1: String?, value2: Int) {
    // A null URL clears any image from a previous binding.
    this.clip(value2)
    // Clipping is applied before the null check, so it holds even when no image is loaded; clear
    // cancels any pending load for this view.
    if (value1 == null) {
        Glide.with(this).clear(this)
        return
    }
    // Loads the URL with the shared goods-item Glide options.
    Glide.with(this).load(value1).apply(GlideOption.getGoodsItemStyle()).into(this)
}
