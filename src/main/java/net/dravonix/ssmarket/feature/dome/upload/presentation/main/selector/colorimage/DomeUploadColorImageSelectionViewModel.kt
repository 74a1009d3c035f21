package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ColorImageData
import app.network.ColorOption
import app.network.ProductOptions
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity

/**
 * The goods upload's colour-image screen: the colours chosen in the colour selection and the goods
 * images, each image given to at most one colour. A colour is picked ([selectColor]), then each image
 * clicked is given to it, or taken back when it already had it ([selectImage]). Reads the colour
 * selection's extras (its chosen colours, each colour's chip image, the goods images) and hands the
 * images back ([result]).
 */
class DomeUploadColorImageSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    private val options: List<ProductOptions.ColorOption> =
        savedStateHandle.get<ArrayList<ProductOptions.ColorOption>>(DomeUploadColorSelectionActivity.INTENT_KEY_SELECTED_COLORS).orEmpty()

    /** Each colour's chip image by colour id. */
    val colorHexMap: Map<Long, String> =
        savedStateHandle.get<HashMap<Long, String>>(DomeUploadColorSelectionActivity.INTENT_KEY_COLOR_IMAGE_URL_BY_ID).orEmpty()

    private val initialImages: List<ColorImageData> =
        savedStateHandle.get<ArrayList<ColorImageData>>(DomeUploadColorSelectionActivity.INTENT_KEY_GOODS_IMAGES).orEmpty()

    private val mldImages = MutableLiveData(initialImages.map { it.copy() })
    val images: LiveData<List<ColorImageData>> get() = mldImages

    private var selectedId: Long? = null
    private val mldColors = MutableLiveData<List<ColorOption>>()
    val colors: LiveData<List<ColorOption>> get() = mldColors

    init {
        updateColors()
    }

    /** Picks the colour to give images to; picking it again lets it go. */
    fun selectColor(color: ColorOption) {
        selectedId = color.itemId.takeIf { it != selectedId }
        updateColors()
    }

    /** Gives the image to the picked colour, or takes it back when it is that colour's already. */
    fun selectImage(image: ColorImageData) {
        val colorId = selectedId ?: return
        val option = options.first { it.id == colorId }
        mldImages.value = mldImages.value.orEmpty().map {
            when {
                it.path != image.path -> it
                it.colorId == colorId -> it.copy(colorId = 0L, colorName = "")
                else -> it.copy(colorId = colorId, colorName = option.colorKo)
            }
        }
        updateColors()
    }

    /** Whether any image was given or taken back since the screen opened. */
    fun isChanged(): Boolean = mldImages.value != initialImages

    /** The goods images with their colours, as the colour selection takes them back. */
    fun result(): ArrayList<ColorImageData> = ArrayList(mldImages.value.orEmpty())

    private fun updateColors() {
        val images = mldImages.value.orEmpty()
        mldColors.value = options.map { option ->
            ColorOption(option.id, option.colorKo, option.id == selectedId, images.count { it.colorId == option.id })
        }
    }
}
