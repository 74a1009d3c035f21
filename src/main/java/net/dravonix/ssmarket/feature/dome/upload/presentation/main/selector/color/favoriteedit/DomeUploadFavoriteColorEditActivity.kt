/*
 * Hosts a Compose screen for editing favorite colors and reports the outcome to the launching
 * screen as an activity result. The companion's start puts the current favorites and selections
 * into the intent, and the view model holds both the edited list and the originals. Saving asks
 * the view model to save, then rebuilds both lists from the edits and finishes with RESULT_OK.
 * Close, cancel and back either finish at once with the original lists and RESULT_CANCELED, or
 * first ask for confirmation when the view model reports changes.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import javax.inject.Inject
import net.dravonix.designsystem.component.Alert
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.FavoriteEditContent
import app.network.FavoriteColorEditBaseActivity
import app.network.OverlayFeature
import app.network.ProductOptions
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.ToastUtil

/**
 * The base class is typed with BaseViewModel, so the concrete view model reaches it only through
 * vm.
 */
class DomeUploadFavoriteColorEditActivity : FavoriteColorEditBaseActivity<BaseViewModel>() {

    /**
     * Field-injected; reading it before injection runs throws, since it is lateinit.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Created lazily and scoped to this activity, so the same instance survives configuration
     * changes.
     */
    private val viewModel: DomeUploadFavoriteColorEditViewModel by viewModels()

    /**
     * Gives the base class the same instance as viewModel, upcast.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String?
        get() = "도매_상품_등록_색상편집"

    override val screenCode: String? = null

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    @Composable
    override fun ComposeContent() {
        // Kept across recompositions only; a configuration change resets it to false and hides the
        // dialog.
        var showDialog by remember { mutableStateOf(false) }

        if (showDialog) {
            // Dismissing only hides the dialog, while confirming drops the edits through
            // cancelAndFinish.
            ExitOnEditingDialog(
                onDismiss = { showDialog = false },
                onConfirm = { cancelAndFinish() },
            )
        }

        // Asks for confirmation before leaving when there are unsaved edits.
        val onRequestClose: () -> Unit = {
            if (viewModel.hasChanges()) showDialog = true else cancelAndFinish()
        }

        // Sends the system back press through the same change check as the close and cancel
        // buttons.
        BackHandler(onBack = onRequestClose)

        FavoriteEditContent(
            onClose = onRequestClose,
            onCancel = onRequestClose,
            onSave = {
                viewModel.save(
                    onCompleted = {
                        val result = Intent().apply {
                            // A null list becomes empty, so both result extras are still written,
                            // as empty lists.
                            val edits = viewModel.favoriteColorItems.value.orEmpty()
                            // List position sets the order: three edits get sortOrder 1, 2 and 3,
                            // whatever values they had before.
                            val newFavorites = edits
                                .mapIndexed { index, edit ->
                                ProductOptions.FavoriteColor(
                                    id = edit.id,
                                    sortOrder = index + 1,
                                    customName = edit.name,
                                    color = ProductOptions.ColorOption(
                                        id = edit.colorId,
                                        colorKo = edit.colorName,
                                        url = edit.colorUrl,
                                    ),
                                )
                            }
                            putParcelableArrayListExtra(
                                favoriteColorsKey(),
                                ArrayList(newFavorites)
                            )
                            // Only selected favorites become plain color options for the selection
                            // result.
                            val selected = edits
                                .filter { it.selected }
                                .map { edit ->
                                    ProductOptions.ColorOption(
                                        id = edit.colorId,
                                        colorKo = edit.colorName,
                                        url = edit.colorUrl,
                                    )
                                }
                            // Selections outside the favorites come first. With two of those and
                            // one selected favorite, the list holds three entries, with the
                            // favorite last.
                            putParcelableArrayListExtra(
                                selectedColorsKey(),
                                ArrayList(
                                    viewModel.selectedColorsOutsideFavorites +
                                        selected
                                )
                            )
                        }
                        setResult(RESULT_OK, result)
                        finish()
                    },
                    onError = {
                        ToastUtil.show(ToastUtil.DEFAULT, "편집한 내용이 저장되지 않았습니다.")
                        viewModel.fetchFavoriteColors()
                    },
                )
            },
            model = viewModel,
        )
    }

    /**
     * Shown only while showDialog is true and keeps no state of its own.
     */
    @Composable
    private fun ExitOnEditingDialog(
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        val alertTitle = stringResource(ResourceIds2.StringIds.loc_text_2844)
        val confirmText = stringResource(ResourceIds2.StringIds.loc_text_3085)

        Alert(
            message =
                "편집한 내용이 저장되지 않았어요.\n이동하시겠어요?",
            title = alertTitle,
            leftButtonText = "취소",
            rightButtonText = confirmText,
            onDismissRequest = onDismiss,
            onRightClick = onConfirm,
            onLeftClick = onDismiss,
        )
    }

    /**
     * Returns the lists the view model captured before editing, so the launcher gets the earlier
     * state instead of the edits.
     */
    private fun cancelAndFinish() {
        val result = Intent().apply {
            putParcelableArrayListExtra(
                favoriteColorsKey(),
                ArrayList(viewModel.originalFavoriteColors)
            )
            putParcelableArrayListExtra(selectedColorsKey(), ArrayList(viewModel.originalSelectedColors))
        }
        // The extras are attached even though the result code marks cancellation.
        setResult(RESULT_CANCELED, result)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object {
        /**
         * Keys start with this class's fully qualified name so they do not clash with other extras
         * in the same intent.
         */
        private val favoriteColorsKey =
            "${DomeUploadFavoriteColorEditActivity::class.java.name}.INTENT_KEY_FAVORITE_COLORS"
        private val selectedColorsKey =
            "${DomeUploadFavoriteColorEditActivity::class.java.name}.INTENT_KEY_SELECTED_COLORS"

        /**
         * The same keys name both the launch input and the returned result.
         */
        fun favoriteColorsKey(): String = favoriteColorsKey

        fun selectedColorsKey(): String = selectedColorsKey

        /**
         * A null list leaves its extra absent, and the result comes back to the caller's launcher.
         */
        fun start(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>,
            favoriteColors: List<ProductOptions.FavoriteColor>?,
            selectedColors: List<ProductOptions.ColorOption>?,
        ) {
            val intent = Intent(activity, DomeUploadFavoriteColorEditActivity::class.java).apply {
                favoriteColors?.let { putParcelableArrayListExtra(favoriteColorsKey(), ArrayList(it)) }
                selectedColors?.let { putParcelableArrayListExtra(selectedColorsKey(), ArrayList(it)) }
            }
            launcher.launch(intent)
            // The enter transition is applied to the calling activity right after the launch
            // request.
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }
}
