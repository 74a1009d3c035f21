package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.KeyedItem
import app.network.CategoryHistoryItem
import app.network.CategoryNode
import app.network.ColorItem
import app.network.ContentStatus
import app.network.DetailSize
import app.network.DomeUploadItem
import app.network.FabricInfo
import app.network.LaundryInfo
import app.network.StyleItem
import app.network.AppUtils
import app.network.GoodsApi3
import app.network.GoodsInputField
import app.network.GoodsList
import app.network.KeyedRequest
import app.network.TempSaveItemList
import app.network.GoodsRequest
import app.network.GoodsWrapper
import app.network.MixtureOption
import app.network.ProductOptions
import app.network.SizeOption
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview.GoodsItem

/**
 * The goods upload screen's state, shared (activity-scoped) by its input fragments and sheets:
 * it holds what the seller enters (category, name, price, sizes, fabric, ...) and sends it to
 * the goods endpoints of [GoodsApi3] (a new goods is created, a loaded one updated).
 * Written from its callers (the input fragments, the upload sheets and bindings, the view-model
 * function references of this package).
 */
class DomeUploadViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val goodsApi: GoodsApi3,
) : BaseViewModel(savedStateHandle) {

    // The goods being edited (0 for a new one); DomeUploadLauncher puts it as KEY_WG_IDX
    private var wgIdx: Long = savedStateHandle.get<Long>("KEY_WG_IDX") ?: 0L

    private val mldSelectedField = MutableLiveData<GoodsInputField>()
    internal val selectedField: LiveData<GoodsInputField> get() = mldSelectedField

    private val mutableIsCategoryFieldActivated = MutableStateFlow(true)
    val isCategoryFieldActivated: StateFlow<Boolean> = mutableIsCategoryFieldActivated.asStateFlow()

    private var selectedCategory: CategoryNode? = null
    private val mldCategory = MutableLiveData<CategoryNode>()
    /** The chosen category (the completeness score weighs the inputs by it). */
    val categoryLiveData: LiveData<CategoryNode> get() = mldCategory
    private val mldCategories = MutableLiveData<List<String>>(emptyList())
    private val mldRecentCategories = MutableLiveData<List<CategoryHistoryItem>>(emptyList())

    private var name: String = ""
    private var managementName: String = ""
    private var description: String = ""
    private val mldDescription = MutableLiveData("")
    /** The description as entered (the completeness score reads it). */
    val interpretedDescription: LiveData<String> get() = mldDescription
    private var perfectionScore: Int = 0
    private var miId: Long? = null
    private var openWho: Long? = null

    private val mldPrice = MutableLiveData(0L)
    val ldPrice: LiveData<Long> get() = mldPrice

    private val mldImages = MutableLiveData<ArrayList<DomeUploadItem>>(arrayListOf())
    /** The goods' images in their order, the first the cover. */
    val goodsImages: LiveData<ArrayList<DomeUploadItem>> get() = mldImages
    private val mldUploadedImages = MutableLiveData<List<ContentStatus.ContentIds>>()
    /** The goods' images as the server stores them (the image upload's answers); the photo tab drops the others' ids. */
    val uploadedImageList: LiveData<List<ContentStatus.ContentIds>> get() = mldUploadedImages
    private val mldColors = MutableLiveData<List<String>>(emptyList())
    val colors: LiveData<List<String>> get() = mldColors
    private val mldSizes = MutableLiveData<List<String>>(emptyList())
    val sizes: LiveData<List<String>> get() = mldSizes
    private val mldDetailSizes = MutableLiveData<List<DetailSize>>(emptyList())
    val detailSizeCount: LiveData<Int> = mldDetailSizes.map { it.size }
    private val mldMaterials = MutableLiveData<List<String>>(emptyList())
    val mixtures: LiveData<List<String>> get() = mldMaterials
    /** The mixture rate of each chosen material by name (per cent), as the mixture-rate screen hands it back. */
    private val mixtureRates = HashMap<String, Int>()
    private val mldStyles = MutableLiveData<List<String>>(emptyList())
    private var selectedStyleItems: List<StyleItem> = emptyList()
    val styles: LiveData<List<String>> get() = mldStyles
    private val mldFabricInfo = MutableLiveData(FabricInfo())
    val fabricInfo: LiveData<FabricInfo> get() = mldFabricInfo
    private val mldLaundryOptions = MutableLiveData<List<Long>>(emptyList())
    /** The chosen laundry options' ids. */
    val laundryInfo: LiveData<List<Long>> get() = mldLaundryOptions
    private val mldIsPerfectionTooltipVisible = MutableLiveData(true)

    val optionList = ArrayList<app.network.SelectedOption>()

    private val mldUploadResult = MutableLiveData<GoodsRequest>()
    val uploadResult: LiveData<GoodsRequest> get() = mldUploadResult

    private val mldUploadDetailInfos = MutableLiveData<ProductOptions.OptionSet>()
    /** The option lists of the upload screen (colours, materials, sizes by category, countries). */
    val uploadDetailInfos: LiveData<ProductOptions.OptionSet> get() = mldUploadDetailInfos

    /** Loads the upload screen's option lists ([LoadInitialDataTask] runs it when the screen opens). */
    suspend fun loadInitialData() {
        setRefreshing(true)
        try {
            mldUploadDetailInfos.value = goodsApi.getUploadDetailInfos().content
        } catch (e: Exception) {
            emitToast(e.message.orEmpty())
        } finally {
            setRefreshing(false)
        }
    }

    fun goodsId(): Long = wgIdx

    /** The picked pictures, in order (the first is the cover). */
    fun imageList(): ArrayList<DomeUploadItem> = mldImages.value!!

    fun updateImageList(list: ArrayList<DomeUploadItem>) {
        mldImages.value = list
    }

    /** As many pictures as the gallery lets one pick (its maxCountBasic). */
    fun maxImageCount(): Int = 20

    /** An S-choice goods keeps its first pictures; no goods loaded here carries that mark. */
    fun isChoiceGoods(): Boolean = false

    /** Goes on with a goods the seller saved before: the upload then stores into it. */
    fun loadSavedGoods(goodsId: Long) {
        wgIdx = goodsId
    }

    /** Marks the input the seller tapped; the screen opens that input's selector. */
    internal fun selectField(field: GoodsInputField) {
        mldSelectedField.value = field
    }

    /** The selected category's path of names (empty until one is chosen). */
    fun categories(): LiveData<List<String>> = mldCategories

    /** Categories chosen before, newest first. */
    fun recentCategories(): LiveData<List<CategoryHistoryItem>> = mldRecentCategories

    fun setSelectedCategory(category: CategoryNode) {
        selectedCategory = category
        mldCategory.value = category
        mldCategories.value = listOf(category.name)
        val item = CategoryHistoryItem(category.code, listOf(category.name))
        mldRecentCategories.value = listOf(item) + mldRecentCategories.value.orEmpty().filter { it.code != category.code }
    }

    /** The category sheet's choice. */
    fun onCategorySelected(category: CategoryNode) = setSelectedCategory(category)

    /** The chosen category, for the category sheet to mark (code 0 before one is chosen). */
    fun resolveCategory(): CategoryNode = selectedCategory ?: CategoryNode()

    fun setName(name: String) {
        this.name = name
    }

    fun setManagementName(name: String) {
        managementName = name
    }

    fun updateDescription(description: String) {
        this.description = description
        mldDescription.value = description
    }

    fun updateMiId(miId: Long) {
        this.miId = miId
    }

    fun updateOpenWho(openWho: Long) {
        this.openWho = openWho
    }

    /** Adds [amount] to the price (the quick price buttons). */
    fun addPrice(amount: Int) {
        mldPrice.value = (mldPrice.value ?: 0L) + amount
    }

    fun addSize(size: String) {
        mldSizes.value = mldSizes.value.orEmpty() + size
    }

    /** The size options of each category (the upload option lists). */
    fun sizeCategories(): List<ProductOptions.SizeCategory> = mldUploadDetailInfos.value?.categorySizeOptions.orEmpty()

    /** The chosen category's id, -1 before one is chosen. */
    fun cdIdx(): Long = selectedCategory?.code ?: -1L

    /** The detail-size fields of the chosen category; the option lists give none, so it has none. */
    fun categorySizeOption(): SizeOption.SizeCategory = SizeOption.SizeCategory()

    /** The chosen sizes, as the size sheet lists them. */
    fun selectedSizes(): List<ColorItem> = mldSizes.value.orEmpty().map { ColorItem(it) }

    fun detailSizes(): List<DetailSize> = mldDetailSizes.value.orEmpty()

    fun setDetailSizes(detailSizes: List<DetailSize>) {
        mldDetailSizes.value = detailSizes
    }

    /** The size sheet reports a size chosen from its grid or typed in; the upload keeps nothing more for it. */
    fun onSizeSelect() = Unit

    fun onSizeTyped() = Unit

    fun deleteSize(position: Int) {
        mldSizes.value = mldSizes.value.orEmpty().toMutableList().apply { removeAt(position) }
    }

    /** The materials offered (the upload option lists), as the material selector lists them, the chosen ones marked. */
    fun selectableMaterials(): List<KeyedItem> {
        val chosen = mldMaterials.value.orEmpty()
        return mldUploadDetailInfos.value?.materials.orEmpty().map { KeyedItem(it.id, selected = it.name in chosen, name = it.name) }
    }

    /** The material selector's answer: the materials marked in its list are the goods' materials. */
    private val mldSelectedColors = MutableLiveData<List<ProductOptions.ColorOption>>(emptyList())
    /** The chosen colours as the colour selection hands them back; their names are the upload's colours. */
    val selectedColors: LiveData<List<ProductOptions.ColorOption>> get() = mldSelectedColors
    private var favoriteColors: List<ProductOptions.FavoriteColor>? = null

    /** The default colour groups of the option lists. */
    fun defaultColors(): List<ProductOptions.ColorGroup> = mldUploadDetailInfos.value?.commonColors.orEmpty()

    /** The seller's favourite colours: as the colour selection last handed them back, else as the option lists gave them. */
    fun favoriteColors(): List<ProductOptions.FavoriteColor> = favoriteColors ?: mldUploadDetailInfos.value?.favoriteColors.orEmpty()

    /** The colour selection's answer: the favourites always, the chosen colours when it was completed (null otherwise). */
    fun setColors(selected: List<ProductOptions.ColorOption>?, favorites: List<ProductOptions.FavoriteColor>?) {
        favorites?.let { favoriteColors = it }
        selected?.let {
            mldSelectedColors.value = it
            mldColors.value = it.map { color -> color.colorKo }
        }
    }

    fun setMaterials(selectable: List<KeyedItem>) {
        mldMaterials.value = selectable.filter { it.selected }.map { it.name }
    }

    /** The chosen materials with their rates (0 = not entered), as the mixture-rate screen takes them. */
    fun mixtureOptions(): List<MixtureOption> = mldMaterials.value.orEmpty().map { MixtureOption(rate = mixtureRates[it] ?: 0, name = it) }

    /** The mixture-rate screen's answer: each material's rate. */
    fun setMixtureRates(options: List<MixtureOption>) {
        options.forEach { mixtureRates[it.name] = it.rate }
    }

    fun deleteMaterial(position: Int) {
        mldMaterials.value = mldMaterials.value.orEmpty().toMutableList().apply { removeAt(position) }
    }

    fun deleteStyle() {
        selectedStyleItems = emptyList()
        mldStyles.value = emptyList()
    }

    /** The chosen category's id, as the style sheet asks for it. */
    fun categoryIdx(): Long = cdIdx()

    /** The chosen styles (the style sheet marks the first). */
    fun selectedStyles(): List<StyleItem> = selectedStyleItems

    /** The style sheet's choice: one style, kept by its label. */
    fun selectStyle(item: StyleItem) {
        selectedStyleItems = listOf(item)
        mldStyles.value = listOf(AppUtils.getString(item.labelResId))
    }

    /** The chosen category's id, as the fabric sheet asks for it. */
    val categoryId: Long get() = cdIdx()

    /** The fabric values the fabric sheet starts from. */
    fun fabricInfo(): FabricInfo = mldFabricInfo.value!!

    /** The chosen laundry options' ids, as the fabric sheet starts from them. */
    fun laundryInfo(): List<Long> = mldLaundryOptions.value.orEmpty()

    /** The fabric sheet's choice of fabric values. */
    fun updateFabricInfo(info: FabricInfo) {
        mldFabricInfo.value = info
    }

    /** The fabric sheet's choice of laundry options, kept as their ids 1 to 8 in [LaundryInfo]'s order. */
    fun updateLaundryInfo(info: LaundryInfo) {
        mldLaundryOptions.value = with(info) { listOf(handWash, dry, water, singleWash, washer, bleach, iron, noWasher) }
            .mapIndexedNotNull { index, chosen -> (index + 1L).takeIf { chosen } }
    }

    fun removeThicknessOption() {
        mldFabricInfo.value = mldFabricInfo.value!!.copy(thick = 0L)
    }

    fun removeSheerOption() {
        mldFabricInfo.value = mldFabricInfo.value!!.copy(sheer = 0L)
    }

    fun removeElasticityOption() {
        mldFabricInfo.value = mldFabricInfo.value!!.copy(stretch = 0L)
    }

    fun removeLiningOption() {
        mldFabricInfo.value = mldFabricInfo.value!!.copy(lining = 0L)
    }

    fun removeLaundryOption(id: Long) {
        mldLaundryOptions.value = mldLaundryOptions.value.orEmpty().filter { it != id }
    }

    fun removeOptionPrice(position: Int) {
        optionList.removeAt(position)
    }

    /** The goods price, from which the option prices start (the option-price sheet's rows). */
    val price: Long get() = mldPrice.value ?: 0L
    val basePrice: Long get() = price

    /** Whether a goods price is entered, so that rows can show their difference from it. */
    fun flag(): Boolean = price > 0L

    /** One option per chosen colour and size; prices already set are kept, new options take the goods price. */
    fun setOptions() {
        val colors = mldColors.value.orEmpty().ifEmpty { listOf("") }
        val sizes = mldSizes.value.orEmpty().ifEmpty { listOf("") }
        val options = colors.flatMap { color -> sizes.map { size ->
            optionList.find { it.color == color && it.size == size } ?: app.network.SelectedOption(color, 0L, price, size)
        } }
        optionList.clear()
        optionList.addAll(options)
    }

    /** The option-price sheet's confirmed prices: sent with the goods from now on. */
    fun updateOptionList(list: List<app.network.SelectedOption>) {
        if (list !== optionList) {
            optionList.clear()
            optionList.addAll(list)
        }
        draftSaved = false
    }

    /** A row of the option-price sheet was edited: the entry differs from any stored draft. */
    fun onOptionListChanged() {
        draftSaved = false
    }

    /** Whether the entry stands as stored (a draft just saved or loaded, nothing edited since). */
    private var draftSaved = false

    private val mldTempSavedItems = MutableLiveData(TempSaveItemList(onOpen = ::onTempSavedSelected))
    /** The seller's drafts as the temp-saved sheet last listed them (its list when it opens again). */
    val tempSavedItems: LiveData<TempSaveItemList> get() = mldTempSavedItems

    fun uploadDraft(): LiveData<TempSaveItemList> = tempSavedItems

    /** The draft being edited, when the goods was opened from the drafts. */
    fun selectedGoods(): GoodsList.GoodsItem? = mldTempSavedItems.value?.items?.find { it.wgIdx == wgIdx }

    fun isDraftSaved(): Boolean = draftSaved

    /** Goes on with the draft [wgIdx] chosen in the temp-saved sheet: the upload then stores into it. */
    fun onTempSavedSelected(wgIdx: Long) {
        loadSavedGoods(wgIdx)
        draftSaved = true
    }

    /** The temp-saved sheet closed: its drafts are kept for its next opening. */
    fun saveDraft(items: List<GoodsList.GoodsItem>) {
        mldTempSavedItems.value = TempSaveItemList(items = items, onOpen = ::onTempSavedSelected)
    }

    /** Asks the screen for the temp-saved sheet (the action bar's temp-saved button). */
    fun showTempSavedItems() = emitEvent(KeyedRequest(EVENT_TEMP_SAVED_ITEMS_BOTTOM_SHEET))

    /** The completeness score, sent with the goods. */
    fun setPerfectionScore(score: Int) {
        perfectionScore = score
    }

    fun setInvisiblePerfectionTooltip() {
        mldIsPerfectionTooltipVisible.value = false
    }

    /** The entered goods as the preview shows it (DomePreviewActivity's GOODS_ITEM). */
    fun previewGoods(): GoodsItem = GoodsItem(
        goodsId = wgIdx,
        name = name,
        price = mldPrice.value ?: 0L,
        colorOptions = mldColors.value.orEmpty(),
        sizes = mldSizes.value.orEmpty(),
        colorImages = mldImages.value.orEmpty().map { it.remoteUrl.ifEmpty { it.imageUrl } },
        description = description,
        category = selectedCategory?.name.orEmpty(),
        materials = mldMaterials.value.orEmpty().map { m -> mixtureRates[m]?.takeIf { it > 0 }?.let { "$m $it%" } ?: m },
        fabric = mldFabricInfo.value ?: FabricInfo(),
        laundry = mldLaundryOptions.value.orEmpty(),
    )

    /** Sends the entered goods: created when new, updated when an existing goods was loaded. */
    fun tryUpload() {
        val goods = GoodsWrapper(
            GoodsWrapper.GoodsInfo(
                ncdIdx = selectedCategory?.code,
                color = ArrayList(mldColors.value.orEmpty()),
                description = description,
                fabric = mldFabricInfo.value!!,
                miId = miId,
                materials = ArrayList(mldMaterials.value.orEmpty()),
                name = name,
                managementName = managementName,
                openWho = openWho,
                options = ArrayList(optionList),
                price = mldPrice.value,
                size = ArrayList(mldSizes.value.orEmpty()),
                detailSizes = ArrayList(mldDetailSizes.value.orEmpty()),
                wgIdx = wgIdx.takeIf { it > 0L },
                score = perfectionScore,
            )
        )
        viewModelScope.launch {
            setRefreshing(true)
            try {
                val result = if (wgIdx > 0L) goodsApi.updateGoods(wgIdx, goods) else goodsApi.createGoods(goods)
                wgIdx = result.content.wgIdx
                mldUploadResult.value = result
            } catch (e: Exception) {
                emitToast(e.message.orEmpty())
            } finally {
                setRefreshing(false)
            }
        }
    }

    companion object {
        const val EVENT_TEMP_SAVED_ITEMS_BOTTOM_SHEET = "EVENT_TEMP_SAVED_ITEMS_BOTTOM_SHEET"

        /**
         * A keyed call (the upload binding and the size sheet route some reads through it); the
         * table that names each key's target is not part of this project, so it says so.
         */
        @JvmStatic
        fun dispatch(keyA: Int, keyB: Int, keyC: Int, first: Int, second: Int, args: Array<Any?>, keyD: Int): Any? =
            throw UnsupportedOperationException("DomeUploadViewModel.dispatch holds no table to resolve key $keyA")
    }
}
