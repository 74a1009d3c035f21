/*
 * Lets the user pick product colors, optionally opening a color search screen, a favorite color
 * editor or a color image screen, and returns the outcome through an activity result. The view
 * model holds the shared state: favorite, default, selected and initially selected colors, goods
 * images and image urls per color id. Each child screen gets copies of these lists as extras; when
 * it returns, its lists overwrite the view model's favorites and selection. Leaving goes through
 * finishWithCancel (RESULT_CANCELED) or updateResultAndFinish (RESULT_OK). Callers start the
 * screen with startForResult, whose extras use the companion keys.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelLazy
import javax.inject.Inject
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorActivity
import x.BaseActivity
import app.network.OverlayFeature as BaseSessionChecker
import x.ColorImageItem
import x.ColorOption
import x.ColorSelectionScreen
import x.CommonAlertDialog
import x.GoodsImage
import app.network.SessionChecker

/**
 * Apart from the scroll flag read in onCreate, this class reads none of the start extras itself;
 * it works from the view model.
 */
class DomeUploadColorSelectionActivity : BaseActivity() {

    /**
     * Built lazily by ViewModelLazy, so the view model is created on first access from a launcher
     * callback, vm or the composable.
     */
    private val viewModel: DomeUploadColorSelectionViewModel by ViewModelLazy(
        DomeUploadColorSelectionViewModel::class,
        DomeUploadColorSelectionActivityClosure3(this),
        DomeUploadColorSelectionActivityClosure4(this),
        DomeUploadColorSelectionActivityClosure5(this)
    )
    /**
     * Returned by provideSessionChecker; as a lateinit field it must be injected before that call,
     * or reading it throws.
     */
    @Inject lateinit var sessionChecker: SessionChecker

    /**
     * Set once in onCreate and passed to the screen; stays false when the caller did not put the
     * extra.
     */
    private var scrollToRecent: Boolean = false

    /**
     * Handles the search screen's result. Both RESULT_OK and RESULT_CANCELED are applied, so lists
     * the search screen puts into a canceled result still replace the view model's lists; a result
     * with no intent changes nothing.
     */
    private val defaultColorsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK || activityResult.resultCode == Activity.RESULT_CANCELED) {
                // A list missing from the returned intent becomes empty, so an intent that lacks
                // the favorite key clears the favorites instead of keeping them.
                activityResult.data?.let { intent ->
                    viewModel.favoriteColors.value =
                        intent.getParcelableArrayListExtra<ColorOption.Favorite>(DomeUploadSearchColorActivity.FAVORITE_COLORS_KEY) ?: emptyList()
                    val selectedColors =
                        intent.getParcelableArrayListExtra<ColorOption.Selected>(DomeUploadSearchColorActivity.SELECTED_COLORS_KEY) ?: emptyList()
                    // This runs before selectedColors is reassigned, so during the call the view
                    // model still holds the previous selection.
                    viewModel.onSelectedColorsUpdated(selectedColors)
                    viewModel.selectedColors.value = selectedColors
                }
            }
        }
    
    /**
     * Same handling as the search launcher, but it reads the favorite editor's keys.
     */
    private val favoriteColorsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK || activityResult.resultCode == Activity.RESULT_CANCELED) {
                activityResult.data?.let { intent ->
                    viewModel.favoriteColors.value =
                        intent.getParcelableArrayListExtra<ColorOption.Favorite>(DomeUploadFavoriteColorEditActivity.FAVORITE_COLORS_KEY) ?: emptyList()
                    val selectedColors =
                        intent.getParcelableArrayListExtra<ColorOption.Selected>(DomeUploadFavoriteColorEditActivity.SELECTED_COLORS_KEY) ?: emptyList()
                    viewModel.onSelectedColorsUpdated(selectedColors)
                    viewModel.selectedColors.value = selectedColors
                }
            }
        }

    /**
     * Only RESULT_OK is handled; canceling the image screen leaves this screen open with its goods
     * images unchanged.
     */
    private val goodsImagesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.let { intent ->
                    viewModel.goodsImages =
                        intent.getParcelableArrayListExtra<GoodsImage>("KEY_IMAGE_SELECTION_LIST") ?: emptyList()
                }
                // Runs even when the result has no intent, so finishing the image step also
                // finishes this screen with RESULT_OK and whatever goodsImages the view model
                // already held.
                updateResultAndFinish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        scrollToRecent = intent.getBooleanExtra(SCROLL_TO_RECENT_KEY, false)
    }

    override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String?
        get() = null
    override val screenCode: String?
        get() = null

    @Composable
    override fun ActivityHost() {
        // Kept with remember, so it survives recomposition but is lost on a configuration change,
        // which hides the dialog.
        var isConfirmDialogShown by remember { mutableStateOf(false) }
        if (isConfirmDialogShown) {
            ConfirmDialog(
                onDismissRequest = { isConfirmDialogShown = false },
                onConfirmation = { finishWithCancel() }
            )
        }

        // Asks before leaving when the selected colors differ from the initial ones
        val onBackPressed: () -> Unit = remember {
            {
                // A null selection counts as empty, so with an empty initial list and a null
                // selection back finishes at once.
                val selectedColors = viewModel.selectedColors.value ?: emptyList()
                // The check is order-sensitive and compares only id and name. Initial [A, B]
                // against selected [B, A] shows the dialog; the same ids and names in the same
                // order finish at once, even if other fields differ.
                if (viewModel.initialSelectedColors.size == selectedColors.size &&
                    viewModel.initialSelectedColors.zip(selectedColors).all { (initial, selected) ->
                        (initial.id to initial.name) == (selected.id to selected.name)
                    }
                ) {
                    finishWithCancel()
                } else {
                    // Confirming in the dialog calls finishWithCancel; dismissing or canceling
                    // only hides it again.
                    isConfirmDialogShown = true
                }
            }
        }
        // Sends system back through the same remembered check as the screen's back button; the
        // lambda reads the view model when called, not when remembered.
        BackHandler(onBack = onBackPressed)

        ColorSelectionScreen(
            onBackPressed = onBackPressed,
            onSearchButtonClicked = {
                KinesisDravonixActions.clickButton("searchColor")
                openSearch()
            },
            onEditFavoriteClicked = {
                KinesisDravonixActions.clickButton("editColor")
                openFavoriteEdit()
            },
            onSaveButtonClicked = {
                if (viewModel.goodsImages.isNotEmpty()) {
                    // The image step opens only when goods images already exist; with an empty
                    // list a toast is shown and the screen stays open.
                    openGoodsImages()
                } else {
                    Toast.customToastShow("\uc774\ubbf8\uc9c0\ub97c \uba3c\uc800 \ucd94\uac00\ud574 \uc8fc\uc138\uc694.")
                }
            },
            onCompleteButtonClicked = { updateResultAndFinish() },
            onColorSelected = { index: Int ->
                val actionName = when (index) {
                    // Index 0 sends one screen log action and every other index sends the second,
                    // so only index 0 is told apart.
                    0 -> "\ub3c4\ub9e4_\uc0c1\ud488_\ub4f1\ub85d_\ub098\ub9cc\uc758\uc0c9\uc0c1"
                    else -> "\ub3c4\ub9e4_\uc0c1\ud488_\ub4f1\ub85d_\uae30\ubcf8\uc0c9\uc0c1"
                }
                sendScreenLog(actionName)
            },
            viewModel = viewModel,
            scrollToRecent = scrollToRecent
        )
    }

    /**
     * Closes the color selection, returning only the favorite colors.
     */
    private fun finishWithCancel() {
        // Favorites are copied into a new ArrayList as the extra requires; when they are null the
        // key is left out and the caller gets an intent without them.
        val intent = Intent()
        viewModel.favoriteColors.value?.let {
            intent.putParcelableArrayListExtra(FAVORITE_COLORS_KEY, ArrayList<ColorOption.Favorite>().apply { addAll(it) })
        }
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Returns the changed colors and goods images and closes the selection screen.
     */
    private fun updateResultAndFinish() {
        // The selection and favorites go in only when non-null, but the goods images are always
        // put, even as an empty list.
        val intent = Intent()
        viewModel.favoriteColors.value?.let {
            intent.putParcelableArrayListExtra(FAVORITE_COLORS_KEY, ArrayList<ColorOption.Favorite>().apply { addAll(it) })
        }
        viewModel.selectedColors.value?.let {
            intent.putParcelableArrayListExtra(SELECTED_COLORS_KEY, ArrayList<ColorOption.Selected>().apply { addAll(it) })
        }
        intent.putParcelableArrayListExtra(GOODS_IMAGES_KEY, ArrayList(viewModel.goodsImages))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each list that is null leaves its key absent instead of sending an empty list. The result
     * arrives in defaultColorsLauncher.
     */
    private fun openSearch() {
        val activity = requireActivity()
        val favoriteColors = viewModel.favoriteColors.value
        val defaultColors = viewModel.defaultColors.value
        val selectedColors = viewModel.selectedColors.value
        val intent = Intent(activity, DomeUploadSearchColorActivity::class.java)
        favoriteColors?.let {
            intent.putParcelableArrayListExtra(
                DomeUploadSearchColorActivity.FAVORITE_COLORS_KEY,
                ArrayList<ColorOption.Favorite>().apply { addAll(it) }
            )
        }
        defaultColors?.let {
            intent.putParcelableArrayListExtra(
                DomeUploadSearchColorActivity.DEFAULT_COLORS_KEY,
                ArrayList<ColorOption.Default>().apply { addAll(it) }
            )
        }
        selectedColors?.let {
            intent.putParcelableArrayListExtra(
                DomeUploadSearchColorActivity.SELECTED_COLORS_KEY,
                ArrayList<ColorOption.Selected>().apply { addAll(it) }
            )
        }
        // The enter animation is applied after launch is called, with the activity the launch came
        // from.
        defaultColorsLauncher.launch(intent, null)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Unlike the search screen, the favorite editor gets no default colors, only favorites and the
     * current selection.
     */
    private fun openFavoriteEdit() {
        val activity = requireActivity()
        val favoriteColors = viewModel.favoriteColors.value
        val selectedColors = viewModel.selectedColors.value
        val intent = Intent(activity, DomeUploadFavoriteColorEditActivity::class.java)
        favoriteColors?.let {
            intent.putParcelableArrayListExtra(
                DomeUploadFavoriteColorEditActivity.FAVORITE_COLORS_KEY,
                ArrayList<ColorOption.Favorite>().apply { addAll(it) }
            )
        }
        selectedColors?.let {
            intent.putParcelableArrayListExtra(
                DomeUploadFavoriteColorEditActivity.SELECTED_COLORS_KEY,
                ArrayList<ColorOption.Selected>().apply { addAll(it) }
            )
        }
        favoriteColorsLauncher.launch(intent, null)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun openGoodsImages() {
        val activity = requireActivity()
        // Each selected color becomes one ColorImageItem in the same order; a null selection gives
        // an empty list. The image screen's result comes back through goodsImagesLauncher.
        val colorImages = viewModel.selectedColors.value?.map { ColorImageItem.from(it) } ?: emptyList()
        DomeUploadColorImageSelectionActivity.launchForResult(
            activity,
            goodsImagesLauncher,
            colorImages,
            viewModel.colorImageUrlById,
            viewModel.goodsImages
        )
    }

    /**
     * Dismiss and cancel both call onDismissRequest, so only the confirm action leaves the screen.
     */
    @Composable
    private fun ConfirmDialog(
        onDismissRequest: () -> Unit,
        onConfirmation: () -> Unit
    ){
        CommonAlertDialog(
            text = "\uc120\ud0dd\ud55c \uc0c9\uc0c1\uc774 \uc800\uc7a5\ub418\uc9c0 \uc54a\uc558\uc5b4\uc694.\n\uc774\ub3d9\ud558\uc2dc\uaca0\uc5b4\uc694?",
            onDismiss = onDismissRequest,
            onCancel = onDismissRequest,
            onConfirm = onConfirmation
        )
    }

    /**
     * Every key is prefixed with the fully qualified class name, so extras from other screens with
     * the same suffix do not clash.
     */
    companion object {
        val DEFAULT_COLORS_KEY = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_DEFAULT_COLORS"
        val FAVORITE_COLORS_KEY = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_FAVORITE_COLORS"
        val SELECTED_COLORS_KEY = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_SELECTED_COLORS"
        val RECENT_COLORS_KEY = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_RECENT_COLORS"
        /**
         * Private because only startForResult writes this flag and only onCreate reads it.
         */
        private val SCROLL_TO_RECENT_KEY = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_SCROLL_TO_RECENT"
        val COLOR_IMAGE_URL_BY_ID_KEY = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_COLOR_IMAGE_URL_BY_ID"
        val GOODS_IMAGES_KEY = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_GOODS_IMAGES"

        /**
         * Opens the color selection screen for a result.
         *
         * The result always carries the favorite colors; with RESULT_OK it also carries
         * the selected colors and the goods images.
         *
         * @param defaultColors default colors
         * @param favoriteColors favorite colors
         * @param selectedColors selected colors
         * @param recentColors recently selected colors
         * @param colorImageUrlById image url per color id
         * @param goodsImages goods images
         * @param useRecentColors whether the screen scrolls to the recent colors
         */
        fun startForResult(
            act: Activity,
            resultLauncher: ActivityResultLauncher<Intent>,
            defaultColors: List<ColorOption.Default>?,
            favoriteColors: List<ColorOption.Favorite>?,
            selectedColors: List<ColorOption.Selected>?,
            recentColors: List<ColorOption.Selected>?,
            colorImageUrlById: Map<Long, String>?,
            goodsImages: List<GoodsImage>?,
            useRecentColors: Boolean
        ) {
            // A null argument just leaves its key out. Lists are copied into ArrayList as
            // putParcelableArrayListExtra requires, and the map is copied into a HashMap so
            // putExtra can take it as a Serializable. The scroll flag is always written, so
            // onCreate reads the caller's value.
            val intent = Intent(act, DomeUploadColorSelectionActivity::class.java)
            defaultColors?.let { intent.putParcelableArrayListExtra(DEFAULT_COLORS_KEY, ArrayList(it)) }
            favoriteColors?.let { intent.putParcelableArrayListExtra(FAVORITE_COLORS_KEY, ArrayList(it)) }
            selectedColors?.let { intent.putParcelableArrayListExtra(SELECTED_COLORS_KEY, ArrayList(it)) }
            recentColors?.let { intent.putParcelableArrayListExtra(RECENT_COLORS_KEY, ArrayList(it)) }
            colorImageUrlById?.let { intent.putExtra(COLOR_IMAGE_URL_BY_ID_KEY, HashMap(it)) }
            goodsImages?.let { intent.putParcelableArrayListExtra(GOODS_IMAGES_KEY, ArrayList(it)) }
            intent.putExtra(SCROLL_TO_RECENT_KEY, useRecentColors)
            resultLauncher.launch(intent, null)
            ActivityAnimation.activityAnimateEnter(act)
        }
    }
    
}
