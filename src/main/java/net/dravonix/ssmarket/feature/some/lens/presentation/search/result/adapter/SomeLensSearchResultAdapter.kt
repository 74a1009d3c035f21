/*
 * Shows an image-search result screen as a grid list: header rows (an optional banner, the query
 * image and a category bar) come first, then a title row with three-column goods cells, skeleton
 * placeholders, status messages or recommended goods. The init block registers each view type with
 * its layout and holder, and the public setters rebuild or append rows in dataOfItems before
 * notifying. ItemOffsetDecoration and SpanIndexLookup read those same row types to place cells in
 * the grid. The query-image holder is kept as a BitmapContainer once bound, so callers can read
 * its bitmap or queue work until its drawable is set.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.adapter

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.CategoryItem3
import app.network.ResultGetSearch
import app.network.SomeLensResources
import app.network.SomeLensSearchResultFragment
import app.network.StatusMessage2
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.UriItems
import app.network.dp
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.R as AppR
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder.SomeLensSearchResultCategoriesViewHolder
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder.SomeLensSearchResultGuideViewHolder
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder.SomeLensSearchResultImageViewHolder
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder.SomeLensSearchResultRecommendedTitleViewHolder

/**
 * The fragment must implement both SwipeRefreshLayout.OnRefreshListener and RecyclerListener, or
 * the casts in the superclass call throw during construction.
 */
class SomeLensSearchResultAdapter(
        private val fragment: SomeLensSearchResultFragment,
        private val hasFreeSearchCount: Boolean) : CommonGoodsRecyclerAdapter(fragment.requireContext(), fragment as SwipeRefreshLayout.OnRefreshListener, fragment as RecyclerListener) {

    /**
     * Row type ids shared by the manager registration, the decoration, the span lookup and
     * updateBottomRemove; each must stay distinct from the literal types 100, 104 and 609 used
     * below.
     */
    companion object {
        private const val TYPE_IMAGE = 1000
        private const val TYPE_CATEGORIES = 1010
        private const val TYPE_TITLE = 1020
        private const val TYPE_GUIDE = 1030
        private const val TYPE_SKELETON = 1040
        private const val TYPE_RECOMMENDED_TITLE = 1050
        private const val TYPE_RECOMMENDED = 1060
        private const val TYPE_BANNER = 1070
        /**
         * Span size for full-width rows; the decoration passes the same span count as the literal
         * 3.
         */
        const val MAX_SPAN_SIZE = 3
    }

    private val itemDecoration = ItemOffsetDecoration()
    private val spanSizeLookup = SpanIndexLookup()
    private val itemForImage: TypedValue2
    private val itemForCategories: TypedValue2
    /**
     * Holds at most one action queued before the image holder was bound; a second queued call
     * replaces the first.
     */
    private var pendingOnImageViewHolderAttachedAction: (() -> Unit)? = null
    /**
     * Stays null until the image holder is first bound, so bitmap and bitmapBounds return null
     * before then.
     */
    private var bitmapContainer: BitmapContainer? = null

    init {
        manager.addType(TYPE_BANNER, AppR.layout.viewholder_some_lens_search_result_banner, ViewHolderVoid::class.java)
        manager.addType(TYPE_IMAGE, AppR.layout.viewholder_some_lens_search_result_image, SomeLensSearchResultImageViewHolder::class.java)
        manager.addType(TYPE_CATEGORIES, AppR.layout.viewholder_some_lens_search_result_categories, SomeLensSearchResultCategoriesViewHolder::class.java)
        manager.addType(TYPE_TITLE, AppR.layout.viewholder_some_lens_search_result_title, ViewHolderVoid::class.java)
        manager.addType(TYPE_GUIDE, AppR.layout.viewholder_some_lens_search_result_guide, SomeLensSearchResultGuideViewHolder::class.java)
        manager.addType(TYPE_SKELETON, AppR.layout.viewholder_some_lens_search_result_skeleton, ViewHolderVoid::class.java)
        manager.addType(TYPE_RECOMMENDED_TITLE, AppR.layout.viewholder_some_lens_search_result_recommended_title, SomeLensSearchResultRecommendedTitleViewHolder::class.java)
        manager.addType(TYPE_RECOMMENDED, R.layout.viewholder_compose_container, CommonGoodsItem3ColViewHolder::class.java)
        // The insertion order fixes the header order: banner (only with free searches left), then
        // image, then categories.
        if (hasFreeSearchCount) {
            val t = TypedValue2(TYPE_BANNER, null)
            dataOfItems.add(t)
            retainList.add(t)
        }
        itemForImage = TypedValue2(TYPE_IMAGE, UriItems(fragment.model.imageUri))
        dataOfItems.add(itemForImage)
        retainList.add(itemForImage)
        itemForCategories = TypedValue2(TYPE_CATEGORIES, null)
        dataOfItems.add(itemForCategories)
        retainList.add(itemForCategories)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return itemDecoration
    }

    override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return spanSizeLookup
    }

    /**
     * Connects the category holder to the fragment model's observable values before each bind.
     */
    override fun onPreBindViewHolder(vh: ViewHolderGeneralAbstract<*>, position: Int) {
        when (vh) {
            is SomeLensSearchResultCategoriesViewHolder -> {
                vh.ldCategories = fragment.model.filterCategoryList
                vh.ldIscategoriesVisible = fragment.model.showResults
                vh.ldIsSkeletonLoading = fragment.model.loading
            }
            is CommonGoodsItem3ColViewHolder -> {
                // Only recommended cells hide the store name and the zzim count; type 609 goods
                // cells keep their defaults.
                when (getItemViewType(position)) {
                    TYPE_RECOMMENDED -> {
                        vh.isStoreNameVisible = false
                        vh.isZzimCountVisible = false
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(vh: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onBindViewHolder(vh, position)
        if (vh is SomeLensSearchResultImageViewHolder) {
            // The image holder is cast to BitmapContainer, so SomeLensSearchResultImageViewHolder
            // has to implement that interface.
            bitmapContainer = vh as BitmapContainer
            // The queued action runs once, through the holder's runOnDrawableSet, and is then
            // cleared so a rebind does not repeat it.
            pendingOnImageViewHolderAttachedAction?.apply {
                vh.runOnDrawableSet(this)
            }
            pendingOnImageViewHolderAttachedAction = null
        }
    }

    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return

            when (getItemViewType(position)) {
                // bottom row
                100 -> {
                    // Leaves 70dp below the bottom row when free searches remain and the status is
                    // not 1.
                    val data = (dataOfItems[position].obj as Bottom).status
                    if (data != 1 && hasFreeSearchCount) outRect.bottom = 70.dp
                }
                TYPE_IMAGE -> {
                    outRect.bottom = 8.dp
                }
                TYPE_CATEGORIES -> {
                    outRect.bottom = 12.dp
                }
                TYPE_TITLE -> {
                    outRect.set(16.dp, 0, 16.dp, 8.dp)
                }
                // goods items laid out in the 3-column grid
                609, TYPE_SKELETON, TYPE_RECOMMENDED -> {
                    // Header rows span the whole width, so each one is its own span group and a
                    // row's group index equals its position; the first grid row after the title
                    // then has group index title position + 1. For example, with banner 0, image
                    // 1, categories 2 and title 3, goods 4 to 6 fall in group 4, which equals pos,
                    // so they get no top gap, while item 7 in group 5 gets 20dp.
                    val pos = if (getItemViewType(position) == TYPE_RECOMMENDED) getRecommendedTitlePosition() + 1 else getTitlePosition() + 1
                    // Column 0 gets a 16dp left margin, column 2 a 16dp right margin, and the
                    // middle column 8dp on both sides.
                    when (spanSizeLookup.getSpanIndex(position, 3)) {
                        0 -> {
                            outRect.set(16.dp, if (spanSizeLookup.getSpanGroupIndex(position, 3) == pos) 0 else 20.dp, 0, 0)
                        }
                        2 -> {
                            outRect.set(0, if (spanSizeLookup.getSpanGroupIndex(position, 3) == pos) 0 else 20.dp, 16.dp, 0)
                        }
                        else -> {
                            outRect.set(8.dp, if (spanSizeLookup.getSpanGroupIndex(position, 3) == pos) 0 else 20.dp, 8.dp, 0)
                        }
                    }
                }
                TYPE_GUIDE -> {
                    outRect.set(16.dp, 0, 16.dp, 50.dp)
                }
                TYPE_RECOMMENDED_TITLE -> {
                    outRect.set(16.dp, 0, 16.dp, 8.dp)
                }
            }
        }
    }

    inner class SpanIndexLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Goods, recommended and skeleton cells each take one of three columns; every other row
         * spans the full width.
         */
        override fun getSpanSize(position: Int): Int {
            return when (getItemViewType(position)) {
                609, TYPE_RECOMMENDED, TYPE_SKELETON -> {
                    1
                }
                else -> {
                    MAX_SPAN_SIZE
                }
            }
        }
    }

    /**
     * Only the first banner row is removed, and nothing happens when there is none.
     */
    fun removeBanner() {
        val position = getBannerPosition()
        if (position != -1) {
            dataOfItems.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Needs the image row to be present. A new UriItems with the uri replaced is stored on the
     * same item, and the change is then notified at that row.
     */
    fun setImageUri(uri: Uri?) {
        val position = getImagePosition()
        itemForImage.obj = (itemForImage.obj as UriItems).copy(uri = uri)
        dataOfItems[position] = itemForImage
        notifyItemChanged(position)
    }

    /**
     * Keeps the current uri and swaps only the category list carried by the image item.
     */
    fun setImagePinCategories(categories: List<CategoryItem3>) {
        val position = getImagePosition()
        itemForImage.obj = (itemForImage.obj as UriItems).copy(items = categories)
        dataOfItems[position] = itemForImage
        notifyItemChanged(position)
    }

    /**
     * pos is the item count before appending, which is the index of the first new goods row.
     */
    fun setDataOfItems(goods: List<StoreItem2>, withRetain: Boolean) {
        val pos = itemCount
        val list = goods.map {
            TypedValue2(609, it)
        }

        // A retained rebuild resets the list, adds a fresh title row and the goods, and redraws
        // everything; otherwise the goods are appended as a further page.
        if (withRetain) {
            retainWithoutNotify()
            dataOfItems.add(TypedValue2(TYPE_TITLE, null))
            dataOfItems.addAll(list)
            notifyDataSetChanged()
        } else {
            dataOfItems.addAll(list)
            notifyItemInserted(pos)
        }
    }

    fun setSkeletons() {
        retainWithoutNotify()
        dataOfItems.add(TypedValue2(TYPE_TITLE, null))
        val list = mutableListOf<TypedValue2>()
        // Twelve placeholders fill four full rows of the three-column grid.
        for (i in 0 until 12) list.add(TypedValue2(TYPE_SKELETON, null))
        dataOfItems.addAll(list)
        notifyDataSetChanged()
    }

    fun setRecommended(response: ResultGetSearch) {
        val pos = itemCount
        val list = mutableListOf<TypedValue2>()
        // The recommended title is added only when the result code is 1 and there are output
        // items; any output items are appended even without it.
        if (response.meta.resultCode == 1L && response.outputItems.isNotEmpty()) {
            list.add(TypedValue2(TYPE_RECOMMENDED_TITLE, null))
        }
        list.addAll(
                response.outputItems.map {
                    TypedValue2(TYPE_RECOMMENDED, it)
                }
        )
        dataOfItems.addAll(list)
        notifyItemInserted(pos)
    }

    /**
     * Adds a title only when the model has filter categories. The message is 333dp tall without
     * categories and 258dp with them, and a guide row follows it.
     */
    override fun updateMessageNoData(status : Int) {
        retain()
        val isEmpty = fragment.model.filterCategoryList.value.isNullOrEmpty()
        if (!isEmpty) {
            dataOfItems.add(TypedValue2(TYPE_TITLE, null))
        }
        dataOfItems.add(TypedValue2(104, StatusMessage2(status).apply {
            height = if (isEmpty) 333.dp else 258.dp
        }))
        dataOfItems.add(TypedValue2(TYPE_GUIDE, null))
        // Notifies the insert at the last index, which is the guide row.
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Same layout as the no-data case, but the message height is fixed at 333dp and no guide row
     * is added.
     */
    override fun updateMessageError(status : Int) {
        retain()
        val isEmpty = fragment.model.filterCategoryList.value.isNullOrEmpty()
        if (!isEmpty) {
            dataOfItems.add(TypedValue2(TYPE_TITLE, null))
        }
        dataOfItems.add(TypedValue2(104, StatusMessage2(status).apply {
            height = 333.dp
        }))
        notifyItemInserted(itemCount - 1)
    }

    override fun updateBottomRemove() {
        // When the last row is one of this adapter's own content types, nothing is removed; any
        // other last row is handled by the base implementation, and an empty list is left alone.
        if (itemCount != 0) {
            when (dataOfItems[itemCount - 1].type) {
                609, TYPE_IMAGE, TYPE_CATEGORIES, TYPE_TITLE, TYPE_GUIDE, TYPE_SKELETON, TYPE_RECOMMENDED_TITLE, TYPE_RECOMMENDED -> {
                    // do nothing
                }
                else -> {
                    super.updateBottomRemove()
                }
            }
        }
    }

    /**
     * Runs the action through the bound image holder, or stores it until onBindViewHolder first
     * sees that holder.
     */
    fun doOnImageViewHolderAttached(action: () -> Unit) {
        bitmapContainer?.apply {
            runOnDrawableSet(action)
        } ?: kotlin.run {
            pendingOnImageViewHolderAttachedAction = action
        }
    }

    val bitmap: Bitmap?
        get() {
            return bitmapContainer?.getBitmap()
        }

    val bitmapBounds: RectF?
        get() {
            return bitmapContainer?.bitmapBounds
        }

    /**
     * Each position helper scans from the start and returns the index of the first row of its
     * type, or -1 when no row has that type.
     */
    private fun getBannerPosition(): Int {
        var position = 0
        dataOfItems.forEach {
            if (it.type == TYPE_BANNER) {
                return position
            }
            position++
        }
        return -1
    }

    private fun getImagePosition(): Int {
        var position = 0
        dataOfItems.forEach {
            if (it.type == TYPE_IMAGE) {
                return position
            }
            position++
        }
        return -1
    }

    fun getCategoriesPosition(): Int {
        var position = 0
        dataOfItems.forEach {
            if (it.type == TYPE_CATEGORIES) {
                return position
            }
            position++
        }
        return -1
    }

    private fun getTitlePosition(): Int {
        var position = 0
        dataOfItems.forEach {
            if (it.type == TYPE_TITLE) {
                return position
            }
            position++
        }
        return -1
    }

    private fun getRecommendedTitlePosition(): Int {
        var position = 0
        dataOfItems.forEach {
            if (it.type == TYPE_RECOMMENDED_TITLE) {
                return position
            }
            position++
        }
        return -1
    }

    /**
     * Implemented by the query-image holder; runOnDrawableSet lets callers defer work until the
     * holder has its drawable.
     */
    interface BitmapContainer {
        fun getBitmap() : Bitmap?
        val bitmapBounds : RectF?
        fun runOnDrawableSet(action: () -> Unit)
    }
}
