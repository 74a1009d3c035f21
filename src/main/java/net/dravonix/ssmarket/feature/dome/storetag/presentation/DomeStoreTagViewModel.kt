package net.dravonix.ssmarket.feature.dome.storetag.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.Inject
import app.network.KeyedRequest
import app.network.SelectableItem
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.StoreTagRepository

/**
 * The seller's store tags (DomeStoreTagActivity): the four tag sets of the repository, in the
 * order the screen draws them (gender, item, target, style), each tag chosen or not. Each tap
 * callback flips the tag at its index in its own list.
 */
class DomeStoreTagViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storeTagRepository: StoreTagRepository,
) : BaseViewModel(savedStateHandle) {

    // Set by the activity from its "is_bridge" extra before loadTags.
    var isBridge: Boolean = false

    private val mldIsEnabled = MutableLiveData(true)
    val ldIsEnabled: LiveData<Boolean> get() = mldIsEnabled

    private val mldStoreTags = MutableLiveData<List<SelectableItem>>(emptyList())
    val ldStoreTags: LiveData<List<SelectableItem>> get() = mldStoreTags

    private val mldTagItems = MutableLiveData<List<SelectableItem>>(emptyList())
    val ldTagItems: LiveData<List<SelectableItem>> get() = mldTagItems

    private val mldSelectedTags = MutableLiveData<List<SelectableItem>>(emptyList())
    val ldSelectedTags: LiveData<List<SelectableItem>> get() = mldSelectedTags

    private val mldMenus = MutableLiveData<List<SelectableItem>>(emptyList())
    val ldMenus: LiveData<List<SelectableItem>> get() = mldMenus

    /** Fills the four lists, none chosen; false (a recreated screen) keeps what is held. */
    fun loadTags(isFirst: Boolean) {
        if (!isFirst) return
        mldStoreTags.value = storeTagRepository.getGenderTags().map { SelectableItem(it.id, it.nameRes) }
        mldTagItems.value = storeTagRepository.getItemTags().map { SelectableItem(it.id, it.nameRes) }
        mldSelectedTags.value = storeTagRepository.getTargetTags().map { SelectableItem(it.id, it.nameRes) }
        // A style tile draws its image under the label (OptionCatalog pairs the styles the same way).
        mldMenus.value = storeTagRepository.getStyleTags().mapIndexed { index, tag ->
            SelectableItem(tag.id, tag.nameRes, STYLE_IMAGES.getOrElse(index) { 0 })
        }
    }

    fun refresh() = loadTags(true)

    fun onTagDelete(index: Int) = toggle(mldStoreTags, index)

    fun onTagClick(index: Int) = toggle(mldTagItems, index)

    fun onTagChange(index: Int) = toggle(mldSelectedTags, index)

    fun onItemClick(index: Int) = toggle(mldMenus, index)

    /** Done with the tags: the screen closes with RESULT_OK. */
    fun onAddClick() = emitEvent(KeyedRequest("EVENT_STORE_TAG_FINISH"))

    // The posted list is copied, so observers get a new list.
    private fun toggle(list: MutableLiveData<List<SelectableItem>>, index: Int) {
        val items = list.value.orEmpty().map { it.copy() }
        items[index].selected = !items[index].selected
        list.value = items
    }

    companion object {
        val STYLE_IMAGES = listOf(
            R.drawable.style_romantic, R.drawable.style_casual, R.drawable.style_chic,
            R.drawable.style_office, R.drawable.style_vintage, R.drawable.style_luxury,
            R.drawable.style_sexy, R.drawable.style_small_size, R.drawable.style_dandy,
            R.drawable.style_trandy, R.drawable.style_import_duty, R.drawable.style_big_size,
        )
    }
}
