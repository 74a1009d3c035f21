/*
 * Backs a color selection screen by keeping the selected colors, goods, options and groups as
 * saved-state LiveData, and combining them in MediatorLiveData into UI lists whose selected and
 * enabled flags are recomputed whenever a source changes. mldSelectedColors feeds every mediator,
 * so each change to the selection updates all screen lists. toggleOption edits that selection
 * locally: it renames, removes, or adds up to 50 colors, and copies names and unlinks onto
 * goodsImages. toggleGoods asks the repository to create or delete a goods entry, updates mldGoods
 * only on success, and uses asyncEnd to refuse new requests while one is loading.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.CartPaymentHolder
import x.CollectLambda
import x.CollectOrderFlow
import x.ColorDivider
import x.ColorGoodsResult
import x.ColorGroupTab
import x.ColorHeader
import x.ColorListItem
import x.ColorOption2
import x.ColorRepositoryInterface
import x.ColorSelectionData
import x.GoodsImage
import net.dravonix.ssmarket.R
import x.ResultState

class DomeUploadColorSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ColorRepositoryInterface,
    private val cartPaymentHolder: CartPaymentHolder
) : BaseViewModel(savedStateHandle) {

    /**
     * Read from saved state under VIEW_CREATOR and defaulting to an empty list, this only seeds
     * mldSelectedColors in init, and only when no selection was restored.
     */
    val originalSelectedColors by savedStateHandle.nonnull<List<ColorSelectionData.Option>>(
        DomeUploadColorSelectionActivity.VIEW_CREATOR,
        emptyList()
    )

    /**
     * Stored under the literal key "mldSelectedColors", which init checks with contains() so a
     * restored selection is not overwritten by originalSelectedColors.
     */
    private val mldSelectedColors =
        savedStateHandle.getLiveData<List<ColorSelectionData.Option>>("mldSelectedColors")
    private val mldGoods =
        savedStateHandle.getLiveData<List<ColorSelectionData.Goods>>(DomeUploadColorSelectionActivity.d_AIOBROWSER_STATE)

    private val mldOptions =
        savedStateHandle.getLiveData<List<ColorSelectionData.Option>>(DomeUploadColorSelectionActivity.TEXT_BUTTON_CONFIRM)
    private val mldGroups =
        savedStateHandle.getLiveData<List<ColorSelectionData.Group>>(DomeUploadColorSelectionActivity.VIEW_PAGER)

    val selectedOptions = MediatorLiveData<List<ColorOption2>>().apply {
        addSource(mldSelectedColors, DomeUploadColorSelectionViewModelClosure7(this))
    }
    /**
     * Emits the size of each new selectedOptions list, so three selected colors give 3.
     */
    val selectedCount = selectedOptions.map { it.size }

    val goodsOptions = MediatorLiveData<List<ColorOption2>>().apply {
        addSource(mldGoods) { goods ->
            val selected = mldSelectedColors.value.orEmpty()
            updateGoodsOptions(this, goods, selected)
        }
        addSource(mldSelectedColors) { selected ->
            val goods = mldGoods.value.orEmpty()
            updateGoodsOptions(this, goods, selected)
        }
    }

    /**
     * Rebuilt whenever either the option catalogue or the selection changes, through
     * updateOptionItems, which marks every option as not enabled.
     */
    val optionList = MediatorLiveData<List<ColorOption2>>().apply {
        addSource(mldOptions) { options ->
            val selected = mldSelectedColors.value.orEmpty()
            updateOptionItems(this, options, selected)
        }
        addSource(mldSelectedColors) { selected ->
            val options = mldOptions.value.orEmpty()
            updateOptionItems(this, options, selected)
        }
    }

    /**
     * Gives one tab per group, in group order, labelled with the group's full label.
     */
    val goodsItems = mldGroups.map { groups ->
        groups.map { ColorGroupTab(it.label) }
    }

    /**
     * Only a group change rebuilds the whole list. Selection and goods changes go through
     * refreshSelection, which patches flags on the list already held, so before groups arrive
     * those updates yield an empty list.
     */
    val listItems = MediatorLiveData<List<ColorListItem>>().apply {
        addSource(mldGroups) { group ->
            val option = mldSelectedColors.value.orEmpty()
            val goods = mldGoods.value.orEmpty()
            updateListItems(this, group, option, goods)
        }
        addSource(mldSelectedColors) { it ->
            val goods = mldGoods.value.orEmpty()
            refreshSelection(this, it, goods)
        }
        addSource(mldGoods) { it ->
            val selected = mldSelectedColors.value.orEmpty()
            refreshSelection(this, selected, it)
        }
    }

    /**
     * All three start false and are set by the coroutines launched in init once each data source
     * call returns, so a read before then sees false.
     */
    var isColorAddEnabled = false
    var isGoodsAddEnabled = false
    var isOptionAddEnabled = false
    var colorImageUrlsById by savedStateHandle.nonnull<Map<Long, List<String>>>(
        DomeUploadColorSelectionActivity.key_color_image_urls, hashMapOf()
    )
    /**
     * toggleOption and syncColorNames mutate the elements of this list in place (colorId,
     * colorName) instead of assigning a new list.
     */
    var goodsImages by savedStateHandle.nonnull<List<GoodsImage>>(
        DomeUploadColorSelectionActivity.key_goods_images, emptyList()
    )

    /**
     * True while a goods request reports Loading. toggleGoods shows a toast and returns instead of
     * starting a second request.
     */
    private var asyncEnd = false
    /**
     * Holds the job from launchDelayedRefresh so the Success or Failure branch can cancel it.
     */
    private var asyncJob: Job? = null

    init {
        viewModelScope.launch {
            isColorAddEnabled = cartPaymentHolder.dataSource.isFirestoreFull()
        }
        viewModelScope.launch {
            isGoodsAddEnabled = cartPaymentHolder.dataSource.isFull()
        }
        viewModelScope.launch {
            isOptionAddEnabled = cartPaymentHolder.dataSource.originalBitmapIsNull()
        }

        if (!savedStateHandle.contains("mldSelectedColors")) {
            mldSelectedColors.setValue(originalSelectedColors)
        }
    }

    /**
     * The cases are checked in order: an id match with a different name is a rename, an exact id
     * and name match is a removal, and anything else is an addition. Example with [(1,"Red")]
     * selected: item (1,"Crimson") replaces it, (1,"Red") removes it, and (2,"Blue") is appended.
     */
    fun toggleOption(item: ColorOption2, maxCountAction: () -> Unit = {}) {
        val selectedColors = mldSelectedColors.value.orEmpty()
        val selectedOptions = selectedColors.map(ColorItem.ColorItemFactory::fromOption)
        val option = ColorItem.ColorItemFactory.fromOptionItem(item)

        // 기존 색상 수정
        selectedColors.forEach {
            // Because the old entry is filtered out and the new one appended, a renamed color
            // moves to the end of the selection, and the early return skips the add or remove
            // branches.
            if (it.id == item.id && it.name != item.name) {
                mldSelectedColors.setValue(
                    selectedColors.filter { it.id != item.id }
                        .plus(ColorSelectionData.Option(item.id, item.name, item.imageUrl)).apply {
                            // apply returns the same new list, so the names are copied onto
                            // goodsImages before setValue notifies the mediators.
                            syncColorNames(this)
                        }
                )
                return
            }
        }

        if (selectedOptions.contains(option)) {
            // 기존 Color 삭제
            mldSelectedColors.setValue(
                selectedColors.filter {
                    ColorItem.ColorItemFactory.fromOption(it) != option
                }.apply {
                    syncColorNames(this)
                }
            )

            // Images tied to the removed color get colorId reset to 0L. Images tied to other
            // colors keep their ids.
            goodsImages.forEach { goodsImage ->
                if (goodsImage.colorId == option.id) {
                    goodsImage.colorId = 0L
                }
            }
        } else {
            // Color 추가
            if (selectedColors.size < 50) {
                mldSelectedColors.setValue(
                    selectedColors.plus(ColorSelectionData.Option(item.id, item.name, item.imageUrl)).apply {
                        syncColorNames(this)
                    }
                )
            } else {
                // Reached when 50 colors are already selected. With 49 selected, the add still
                // runs and gives 50. The default callback does nothing.
                maxCountAction.invoke()
            }
        }
    }

    /**
     * Presence is tested by option id only: an id already in goods triggers deleteColorGoods, any
     * other id triggers createColorGoods. Both branches share the same Loading, Success and
     * Failure handling of asyncEnd, the delayed refresh job and setRefreshing(false).
     */
    fun toggleGoods(item: ColorOption2) {
        if (asyncEnd) {
            Toast.customToastShow(R.string.loc_text_816)
            return
        }
        // Both success handlers build the new list from this snapshot taken before the request,
        // not from mldGoods as it stands when the result arrives.
        val goods = mldGoods.value.orEmpty()
        val goodsIds = goods.map { it.option.id }.toSet()
        val option = ColorItem.ColorItemFactory.fromOptionItem(item)

        if (goodsIds.contains(item.id)) {
            val resultFlow = repository.deleteColorGoods(option.id)
            val eachFlow = flow(CollectOrderFlow(resultFlow) { result ->
                when (result) {
                    is ResultState.Success -> {
                        asyncJob?.cancel()
                        asyncEnd = false
                        setRefreshing(false)
                        // Drops the deleted entry and renumbers the rest from 1, so positions
                        // 1,2,3 with the second removed become 1,2.
                        val newList = mutableListOf<ColorSelectionData.Goods>()
                        var no = 1
                        goods.forEach { goodsItem ->
                            if (goodsItem.option.id != item.id) {
                                newList.add(goodsItem.copy(position = no++))
                            }
                        }
                        mldGoods.setValue(newList.toList())
                    }
                    is ResultState.Failure -> {
                        asyncJob?.cancel()
                        asyncEnd = false
                        setRefreshing(false)
                    }
                    is ResultState.Loading -> {
                        asyncEnd = true
                        launchDelayedRefresh()
                    }
                }
            })
            viewModelScope.launch(block = CollectLambda(eachFlow))
        } else {
            val resultFlow = repository.createColorGoods(option.id)
            val eachFlow = flow(CollectOrderFlow(resultFlow) { result ->
                when (result) {
                    is ResultState.Success -> {
                        asyncJob?.cancel()
                        asyncEnd = false
                        setRefreshing(false)
                        // The new entry gets the id returned in ColorGoodsResult and position
                        // goods.size + 1, so with two goods it is placed at 3.
                        mldGoods.setValue(
                            goods + listOf(ColorSelectionData.Goods(
                                option = ColorSelectionData.Option(item.id, item.name, item.imageUrl),
                                label = item.name,
                                id = (result.data as ColorGoodsResult).id,
                                position = goods.size + 1,
                            ))
                        )
                    }
                    is ResultState.Failure -> {
                        asyncJob?.cancel()
                        asyncEnd = false
                        setRefreshing(false)
                    }
                    is ResultState.Loading -> {
                        asyncEnd = true
                        launchDelayedRefresh()
                    }
                }
            })
            viewModelScope.launch(block = CollectLambda(eachFlow))
        }
    }

    /**
     * Runs a nested loop over selected colors and images. An image whose colorId matches no
     * selected color keeps its name.
     */
    private fun syncColorNames(selected: List<ColorSelectionData.Option>) {
        selected.forEach { color ->
            // Renamed colors are copied onto every linked image in place.
            goodsImages.forEach { image ->
                if (image.colorId == color.id) image.colorName = color.name
            }
        }
    }

    // Keeps the job so a finished goods request can cancel the pending refresh indicator
    private fun launchDelayedRefresh() {
        asyncJob = viewModelScope.launch(block = DelayedRefreshCoroutine(this))
    }

    /**
     * Serves as the match key for selection checks: data class equality compares id and name, so
     * the same id under a different name does not count as selected.
     */
    data class ColorItem(
        val id: Long,
        var name: String
    ) : Parcelable {
        object ColorItemFactory {
            fun fromOption(option: ColorSelectionData.Option): ColorItem {
                return ColorItem(option.id, option.name)
            }
            fun fromGoods(goods: ColorSelectionData.Goods): ColorItem {
                // Uses the goods label, falling back to the option name only when the label is
                // empty. A goods entry labelled differently from its option therefore never
                // matches a selected option.
                return ColorItem(goods.option.id, goods.label.ifEmpty { goods.option.name })
            }
            fun fromOptionItem(option: ColorOption2): ColorItem {
                return ColorItem(option.id, option.name)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeLong(id)
                writeString(name)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads the fields in the order writeToParcel writes them, a long and then a string. The
         * !! relies on name being non-null when written.
         */
        companion object CREATOR : Parcelable.Creator<ColorItem> {
            override fun createFromParcel(parcel: Parcel): ColorItem {
                return ColorItem(
                    id = parcel.readLong(),
                    name = parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<ColorItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private fun updateGoodsOptions(
            target: MediatorLiveData<List<ColorOption2>>,
            goods: List<ColorSelectionData.Goods>,
            selected: List<ColorSelectionData.Option>
        ) {
            val selectedItems = selected.map(ColorItem.ColorItemFactory::fromOption)
            // Each goods entry is marked selected when its (id, label-or-name) key is among the
            // selected colors.
            target.setValue(goods.map { g ->
                ColorOption2.Factory.fromGoods(
                    goods = g, selected = selectedItems.contains(ColorItem.ColorItemFactory.fromGoods(g)))
            })
        }

        private fun updateOptionItems(
            target: MediatorLiveData<List<ColorOption2>>,
            options: List<ColorSelectionData.Option>,
            selected: List<ColorSelectionData.Option>
        ) {
            val selectedItems = selected.map(ColorItem.ColorItemFactory::fromOption)
            target.setValue(options.map { o ->
                val colorItem = ColorItem.ColorItemFactory.fromOption(o)
                ColorOption2.Factory.fromOption(
                    option = o,
                    selected = selectedItems.contains(colorItem),
                    enabled = false)
            })
        }

        /**
         * For each group, adds a header that keeps the full label as publicKey and shows it
         * without the " 계열" suffix, then that group's options tagged with the trimmed name. Each
         * option is selected on an id and name match and enabled when its id has a goods entry.
         */
        private fun updateListItems(
            target: MediatorLiveData<List<ColorListItem>>,
            group: List<ColorSelectionData.Group>,
            selected: List<ColorSelectionData.Option>,
            goods: List<ColorSelectionData.Goods>
        ) {
            val selectedItems = selected.map(ColorItem.ColorItemFactory::fromOption)
            val goodsItems = goods.map { it.option.id }.toSet()
            val list = mutableListOf<ColorListItem>()
            group.forEach { g ->
                val label = g.label.removeSuffix(" 계열")
                list.add(ColorHeader(
                    publicKey = g.label,
                    label = label
                ))
                list.addAll(
                    g.items.map { o ->
                        val colorItem = ColorItem.ColorItemFactory.fromOption(o)
                        ColorOption2.Factory.fromOption(
                            option = o,
                            selected = selectedItems.contains(colorItem),
                            enabled = goodsItems.contains(o.id)
                        ).copy(groupName = label)
                    }
                )
                // A group with an odd number of items gets a trailing divider, so three items give
                // a header, three options and a divider.
                if (g.items.size % 2 != 0) {
                    list.add(ColorDivider(groupName = label))
                }
            }
            target.setValue(list)
        }

        /**
         * Rewrites only ColorOption2 entries with fresh selected and enabled flags. Headers,
         * dividers and item order stay as built by updateListItems.
         */
        private fun refreshSelection(
            target: MediatorLiveData<List<ColorListItem>>,
            selected: List<ColorSelectionData.Option>,
            goods: List<ColorSelectionData.Goods>
        ) {
            val selectedItems = selected.map(ColorItem.ColorItemFactory::fromOption)
                .toSet()
            val goodsIds = goods.map { it.option.id }.toSet()
            target.setValue(target.value.orEmpty().map { listItem ->
                when (listItem) {
                    is ColorOption2 -> listItem.copy(
                        selected = selectedItems.contains(ColorItem.ColorItemFactory.fromOptionItem(listItem)),
                        enabled = goodsIds.contains(listItem.id)
                    )
                    else -> listItem
                }
            })
        }
    }
}
