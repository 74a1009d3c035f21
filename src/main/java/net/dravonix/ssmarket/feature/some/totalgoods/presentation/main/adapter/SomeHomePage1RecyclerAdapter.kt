/*
 * Drives the home page list. Five fixed header rows (top rolling page, quick menu, banner, brand
 * ad, caption) are set up once and kept across resets, goods pages are appended below them, and ad
 * rows are spliced in at fixed or computed positions as their data arrives. Each ad row holds a
 * Status whose obj starts as ResultWrapper.Loading and is replaced by a result; the update methods
 * store that result and refresh the row only if it is already in the list. A Status sitting at a
 * position also stops that position from being filled twice, and retain() sets the ad statuses
 * back to Loading with -1 bounds before a fresh load. AI ad rows wait in a map until enough goods
 * have loaded to place them.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.util.concurrent.ConcurrentHashMap
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide.SomeVipAdSlideViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalAiAdFirstRowViewHolder
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalAiAdSecondRowViewHolder
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalBannerViewHolder
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalBrandAdMidViewHolder
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalBrandAdViewHolder
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalDomePickViewHolder
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalQuickMenusViewHolder
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalTopViewHolder

import app.network.AiAdItem
import app.network.AppUtils
import app.network.BannerItem2
import app.network.BannerSection
import app.network.Defaults
import app.network.DefaultResponse
import app.network.GoodsGridDecoration
import app.network.HomeResourceIds
import app.network.ItemCollection
import app.network.ResultBrandGroups
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.RollingPage
import app.network.StoreItem2
import app.network.TypedValue2
import shared.indexOfFirstOrNull

class SomeHomePage1RecyclerAdapter(
	context: Context, val vm: SomeHomePageTotalViewModel,
	onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {
    /**
     * Starts as Loading, so the top row's holder reads a Loading obj until updateStatusForTop
     * stores a result.
     */
    private val statusForTop: Status<ResultWrapper<RollingPage>?> =
		Status<ResultWrapper<RollingPage>?>(ResultWrapper.Loading)
    /**
     * Created without an initial obj, unlike the other statuses; only setBanners fills it.
     */
    private val statusForBanner: Status<List<BannerItem2>?> =
		Status<List<BannerItem2>?>()

    /**
     * 브랜드 전용관 배너 Status이다.
     */
    private val statusForBrandAd: Status<ResultWrapper<ResultBrandGroups>?> =
		Status<ResultWrapper<ResultBrandGroups>?>(ResultWrapper.Loading)

    /**
     * 중단 VIP 광고 Status이다.
     */
    val statusForVipAd: Status<ResultWrapper<DefaultResponse>?> =
		Status<ResultWrapper<DefaultResponse>?>(ResultWrapper.Loading)

    /**
     * 돔픽 삽입 처리이다.
     */
    private val statusForDomePick: Status<ResultWrapper<ResultGetSearch>?> =
		Status<ResultWrapper<ResultGetSearch>?>(ResultWrapper.Loading)

    /**
     * 중단 브랜드 전용관 삽입
     */
    val statusForBrandAdMid: Status<Any?> =
		Status<Any?>(ResultWrapper.Loading)

    /**
     * Each header row pairs a view type with the object bound to it, and the number must match a
     * type registered in init to get the right layout and holder.
     */
    private val itemForRecyclerTop: TypedValue2 =
		TypedValue2(600, statusForTop)
    private val itemForRecyclerBanner: TypedValue2 =
		TypedValue2(624, statusForBanner)
    private val itemForRecyclerBrandAd: TypedValue2 =
		TypedValue2(605, statusForBrandAd)
    private val itemForRecyclerTotalCaption: TypedValue2 =
		TypedValue2(616, null)

    /**
     * Starts with the default from AppUtils.getHomeAiAdsDefault(); updateStatusForQuickMenus later
     * swaps obj for the loaded menu list in the same row object.
     */
    private val itemForRecyclerQuickMenu: TypedValue2 =
		TypedValue2(601, AppUtils.getHomeAiAdsDefault() as Defaults)

    /**
     * 퀵 버튼 하단 AI 광고(Ad 타입)를 저장하고 있는 Map이다.
     * key는 AI 광고가 삽입되어야 하는 상품 범위(goodsIndex)이고, value는 TypedValue2이다.
     */
    private val itemForRecyclerAiAdMap: ConcurrentHashMap<Long, TypedValue2> = ConcurrentHashMap()

    /**
     * Registers every view type with its layout and holder class, then adds the headers in the
     * same order to the retained list and the live list. This gives positions 0 top, 1 quick menu,
     * 2 banner, 3 brand ad and 4 caption, which updateStatusForTop and setBanners depend on.
     */
    init {
        getManager().addType(600, HomeResourceIds.layout.viewholder_some_home_page1_top, SomeHomeTotalTopViewHolder::class.java)
        getManager().addType(601, HomeResourceIds.layout.viewholder_some_home_page1_quick_menu, SomeHomeTotalQuickMenusViewHolder::class.java)
        getManager().addType(624, R.layout.viewholder_common_banner, SomeHomeTotalBannerViewHolder::class.java)
        getManager().addType(
            605, net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brand_ad,
            SomeHomeTotalBrandAdViewHolder::class.java
        )
        getManager().addType(616, HomeResourceIds.layout.viewholder_some_home_page1_total_caption, ViewHolderVoid::class.java)
        getManager().addType(
            603, net.dravonix.ssmarket.core.ui.ad.vipad.R.layout.viewholder_some_vip_ad_slide,
            SomeVipAdSlideViewHolder::class.java
        )
        getManager().addType(604, HomeResourceIds.layout.viewholder_some_home_page1_dome_pick, SomeHomeTotalDomePickViewHolder::class.java)
        getManager().addType(
            625, net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brandmid_ad,
            SomeHomeTotalBrandAdMidViewHolder::class.java
        )
        getManager().addType(
            626, net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            SomeHomeTotalAiAdFirstRowViewHolder::class.java
        )
        getManager().addType(
            627, net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            SomeHomeTotalAiAdSecondRowViewHolder::class.java
        )
        // The retained list and the live list must keep this same order, or positions 0 and 2
        // would point at other rows.
        getRetainList().add(itemForRecyclerTop)
        getRetainList().add(itemForRecyclerQuickMenu)
        getRetainList().add(itemForRecyclerBanner)
        getRetainList().add(itemForRecyclerBrandAd)
        getRetainList().add(itemForRecyclerTotalCaption)
        getDataOfItems().add(itemForRecyclerTop)
        getDataOfItems().add(itemForRecyclerQuickMenu)
        getDataOfItems().add(itemForRecyclerBanner)
        getDataOfItems().add(itemForRecyclerBrandAd)
        getDataOfItems().add(itemForRecyclerTotalCaption)
    }

    /**
     * After the base reset, each ad status goes back to Loading with min and max at -1 and its
     * holder success flag cleared, so rows inserted on the next load start from the loading state.
     */
    override fun retain() {
        super.retain()
        statusForBrandAd.min = -1
        statusForBrandAd.max = -1
        statusForBrandAd.obj = ResultWrapper.Loading
        statusForBrandAdMid.min = -1
        statusForBrandAdMid.max = -1
        // Set to -1 so the next updateStatusForBrandAdMid computes the position again from
        // rowNumber.
        statusForBrandAdMid.dynamicIndex = -1
        statusForBrandAdMid.obj = ResultWrapper.Loading
        statusForBrandAdMid.setViewHolderSuccessDone(false)
        statusForDomePick.min = -1
        statusForDomePick.max = -1
        statusForDomePick.obj = ResultWrapper.Loading
        statusForDomePick.setViewHolderSuccessDone(false)
        retainVipAd()
        setStatusViewHolderSuccessUndo()
    }

    /**
     * Public so the VIP ad can be reset on its own; it resets bounds, obj and success flag as
     * retain() does for the other ads.
     */
    fun retainVipAd() {
        statusForVipAd.min = -1
        statusForVipAd.max = -1
        statusForVipAd.obj = ResultWrapper.Loading
        statusForVipAd.setViewHolderSuccessDone(false)
    }

    /**
     * Span count 3 over the live list, with 609 passed as the goods view type.
     */
    override fun getMySpanSizeLookup(): MySpanSizeLookup {
        return MySpanSizeLookup(3, 609, getDataOfItems())
    }

    override fun getItemDecoration(): GoodsGridDecoration? {
        return GoodsGridDecoration(getDataOfItems())
    }

    /**
     * Only the top, mid brand ad and brand ad holders get the view model before binding; every
     * other holder binds without it.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (viewHolder is SomeHomeTotalTopViewHolder) {
            viewHolder.setVm(vm)
        } else if (viewHolder is SomeHomeTotalBrandAdMidViewHolder) {
            viewHolder.setVm(vm)
        } else if (viewHolder is SomeHomeTotalBrandAdViewHolder) {
            viewHolder.setVm(vm)
        }
    }

    /**
     * Resets the ad statuses through retain() before adding the message row; updateMessageError
     * does the same.
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * Appends one page of goods as type 609 rows, then inserts any ad rows whose positions are now
     * in range and calls the matching fetch callback; ad data arrives later through the update
     * methods.
     */
    fun setDataOfItems(
        result: ItemCollection,
        getDomePickInTotal: () -> Unit,
        getSomeVipAd: () -> Unit
    ) {
        val processedItems: MutableList<TypedValue2> = ArrayList()
        for (item in result.outputItems) {
            processedItems.add(TypedValue2(609, item))
        }
        getDataOfItems().addAll(processedItems)
        // Counted once after the append and before any ad insert, so the check at 42 uses the
        // count from before the VIP row was added.
        val itemCount = getItemCount()
        // Example: a first page that pushes the count past 20 finds a goods row at 20, so the VIP
        // row goes there and getSomeVipAd runs; later pages find the Status at 20 and skip both
        // the insert and the fetch.
        if (itemCount > VIP_AD_VIEW_INDEX && (getDataOfItems()[VIP_AD_VIEW_INDEX]!!.obj !is Status<*>)) {
            getDataOfItems().add(VIP_AD_VIEW_INDEX, TypedValue2(603, statusForVipAd))
            getSomeVipAd()
        }
        if (itemCount > DOMEPICK_VIEW_INDEX && (getDataOfItems()[DOMEPICK_VIEW_INDEX]!!.obj !is Status<*>)) {
            getDataOfItems().add(DOMEPICK_VIEW_INDEX, TypedValue2(604, statusForDomePick))
            getDomePickInTotal()
        }
        // Covers mid brand data that arrived while the list was still too short; -1 means no
        // position has been computed yet.
        val dynamicIndex = statusForBrandAdMid.dynamicIndex
        // MID 브랜드 전용관의 데이터를 가지고 있고 중간 삽입될 위치에 상태 표시가 없는 경우
        if (dynamicIndex != -1 && itemCount > dynamicIndex && (getDataOfItems().get(
                dynamicIndex
            )!!
                .obj !is Status<*>)
        ) {
            val tv = TypedValue2(625, statusForBrandAdMid)
            if (getDataOfItems().get(dynamicIndex)!!.obj !is Status<*>) {
                getDataOfItems().add(dynamicIndex, tv)
            }
        }
        // Notifies at the current count after goods and any ad rows were added.
        notifyItemInserted(
            getItemCount()
        ) // 상품이 하단 삽입되면, 그 위치를 알려주고
        // Each new page can bring more AI ad keys into range, so placement is tried again here.
        insertAiAd()
    }

    /**
     * Position 2 is the banner row from init; the Status is passed as the change payload.
     */
    fun setBanners(banners: List<BannerItem2>) {
        statusForBanner.obj = banners
        notifyItemChanged(2, statusForBanner)
    }

    /**
     * The row is found by its Status because insertions before it can shift it. At -1 the row is
     * not in the list yet, and the stored result is kept until it is.
     */
    fun updateStatusForDomePick(result: ResultWrapper<ResultGetSearch>) {
        statusForDomePick.obj = result
        val index = getDataOfItems().indexOfFirst { it.obj == statusForDomePick }
        if (index != -1) {
            updateItem(index)
        }
    }

    fun updateStatusForVipAd(result: ResultWrapper<DefaultResponse>) {
        statusForVipAd.obj = result
        val index = getDataOfItems().indexOfFirst { it.obj == statusForVipAd }
        if (index != -1) {
            updateItem(index)
        }
    }

    /**
     * The brand ad is a header row, so it is refreshed by its item instead of a looked-up index.
     */
    fun updateStatusForBrandAd(result: ResultWrapper<ResultBrandGroups>) {
        statusForBrandAd.obj = result
        updateItem(itemForRecyclerBrandAd)
    }

    /**
     * A null result is stored but nothing is inserted.
     */
    fun updateStatusForBrandAdMid(result: ResultBrandGroups.BrandGroup?) {
        statusForBrandAdMid.obj = result
        if (result != null) {
            if (statusForBrandAdMid.dynamicIndex == -1) {
                // Computed only while -1, so the first arrival fixes the position until retain().
                // Example: rowNumber 4 gives (4 - 2) * 3 + 7 = 13.
                statusForBrandAdMid.dynamicIndex = (result.rowNumber.toInt() - 2) * 3 + 7
            }
            val dynamicIndex = statusForBrandAdMid.dynamicIndex
            // If the list is shorter than the index, setDataOfItems inserts the row once a later
            // page makes it long enough.
            if ((getDataOfItems().size > dynamicIndex) && (getDataOfItems().get(dynamicIndex)!!
                    .obj !is Status<*>)
            ) { // Status가 추가되어 있어야 하고, 데이터가 온 것이 삽입 된 상태가 아니라면
                val tv = TypedValue2(625, statusForBrandAdMid)
                getDataOfItems().add(dynamicIndex, tv)
                notifyItemInserted(dynamicIndex)
            }
        }
    }

    fun updateStatusForTop(result: ResultWrapper<RollingPage>) {
        statusForTop.obj = result
        notifyItemChanged(0)
    }

    /**
     * 퀵 버튼 하단 AI 광고데이터를 등록한다.
     *
     * 삽입해야할 Ai 광고 데이터를 Map 형태로 저장하여(key는 goodsIndex) 데이터가 올때마다 3줄씩 상품이 삽입 처리된 직후 해당 데이터를 삽입하는 처리를 한다.
     * 이때 Map에서 삽입이 완료된 key 데이터는 삭제를 시킨다.
     */
    fun setAiAdsData(result: BannerSection) {
        // A new section replaces any ads not yet placed; with duplicate goodsIndex values the
        // later group overwrites the earlier one.
        itemForRecyclerAiAdMap.clear()
        for (g in result.items) itemForRecyclerAiAdMap.put(g.goodsIndex, TypedValue2(626, g))
        insertAiAd()
    }

    private fun insertAiAd() {
        // Example: lastGoodsIndex 30 gives validRow 10, so only keys below 10 are placed now.
        val validRow = lastGoodsIndex / 3
        // 현재까지 저장 되어있는 goodsIndex 범위 내의 데이터를 판단하여
        // 해당 goodsIndex 아래에 담기도록 추가한다.
        for (entry in itemForRecyclerAiAdMap.entries) {
            val key = entry.key
            if (key < validRow) {
                // Example: key 4 gives gIdx 9, so the ad goes below the goods row whose goodsIndex
                // is 9.
                val gIdx = ((key - 1) * 3).toInt()
                val index = getDataOfItems().indexOfFirstOrNull { w ->
                    w.obj is StoreItem2 && (w.obj as StoreItem2).goodsIndex == gIdx
                }
                // Null when no StoreItem2 with that goodsIndex is in the list; the entry stays in
                // the map for a later call.
                if (index != null) {
                    addItem(index + 1, entry.value) // 상품정보 아래에 삽입
                    itemForRecyclerAiAdMap.remove(key)
                    // A second row of type 627 is added only when the group has more than two
                    // outputItems, placed at index + 2 directly below the first ad row.
                    val bg = entry.value.obj as BannerSection.BannerGroup
                    // 하단 추가 배너 아이템이 있다면 배너 정보 아래에 삽입한다.
                    if (bg.outputItems.size > 2) addItem(index + 2, TypedValue2(627, bg))
                }
            }
        }
    }

    /**
     * Replaces the default obj set in the field initializer and refreshes the quick menu row.
     */
    fun updateStatusForQuickMenus(quickMenus: ImmutableList<AiAdItem>) {
        itemForRecyclerQuickMenu.obj = quickMenus
        updateItem(itemForRecyclerQuickMenu)
    }

    /**
     * These are list positions that include the five header rows and any rows inserted before
     * them.
     */
    companion object {
        const val VIP_AD_VIEW_INDEX: Int = 20
        const val DOMEPICK_VIEW_INDEX: Int = 42
    }
}
