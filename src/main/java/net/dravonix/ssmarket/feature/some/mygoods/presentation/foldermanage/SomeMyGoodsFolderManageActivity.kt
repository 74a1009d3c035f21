/*
 * Lets the user manage goods folders by showing the view model's folder header in a list adapter
 * and routing edit and delete actions. A modify tap in the adapter opens a bottom sheet whose
 * listener writes the edited folder back into the adapter. A delete request opens a confirm dialog
 * whose right button asks the view model to delete; the deleted position then comes back through
 * LiveData and removes that row. The nested provider, inflater and observer classes are function
 * objects that feed ViewModelLazy, the binding delegate and LiveData.observe.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMygoodsFolderManageActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet.SomeMyGoodsListCreateOrModifyFolderBottomSheet
import net.dravonix.ssmarket.view.some.mygoods.drawer.adapter.SomeMyGoodsFolderMangeAdapter
import x.AppResources
import x.FolderHeader

class SomeMyGoodsFolderManageActivity : Activity<SomeMygoodsFolderManageActivityBinding, SomeMyGoodsFolderManageViewModel>() {

    override val binding by viewBinding(BindingInflater)
    /**
     * The view model is created on first access from this activity's own ViewModelStore, default
     * factory and creation extras; each provider reads its activity property only when
     * ViewModelLazy invokes it.
     */
    override val viewModel: SomeMyGoodsFolderManageViewModel by ViewModelLazy(
        SomeMyGoodsFolderManageViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    /**
     * Set in onCreate and read by both observers and by ModifyFolderListener, so any of those
     * running before onCreate would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeMyGoodsFolderMangeAdapter

    override fun onCreate() {
        adapter = SomeMyGoodsFolderMangeAdapter().apply {
            // The bottom sheet receives the row position and folder; its listener later hands the
            // changed folder back through adapter.modifyItem.
            onNavigateModifyFolder = { position, folderItem ->
                SomeMyGoodsListCreateOrModifyFolderBottomSheet.newModifyInstance(
                    position, folderItem).apply {
                    setListener(ModifyFolderListener(this@SomeMyGoodsFolderManageActivity))
                }.show(supportFragmentManager, "FolderManageModify")
            }
        }
        // Observers are registered only after the adapter is assigned, because both observer
        // callbacks call into it.
        initObserver()

    }

    private fun initObserver() {
        viewModel.folderHeader.observe(this@SomeMyGoodsFolderManageActivity, ObserverAdapter<FolderHeader> {
            binding.tvHeader.text = it.title
            // A null folderItems list becomes an empty list, so a header without folders still
            // gives the adapter a list to show.
            adapter.setFolderList(it.folderItems ?: emptyList())
        })
        // Fires after a successful single-folder delete with the position captured when the dialog
        // was opened, and removes that row.
        viewModel.deletedPosition.observe(this@SomeMyGoodsFolderManageActivity, ObserverAdapter<Int> {
            adapter.deleteItem(it)
        })
    }

    /**
     * Position and item are stored in the listener at this moment, so the confirmed delete uses
     * the values from this call, not whatever the row holds later; showNow adds the dialog
     * synchronously.
     */
    fun showDeleteFolderAlertDialog(position: Int, item: FolderHeader.FolderItem) {
        CommonAlertDialogFragment.createLeftRightInstance(
            title = getString(AppResources.StringKeys.loc_text_1024, item.name),
            message = getString(AppResources.StringKeys.loc_text_1628),
            rightButtonRes = getString(AppResources.StringKeys.loc_text_251),
            leftButtonRes = getString(AppResources.StringKeys.loc_text_229)
        ).apply {
            setListener(DeleteFolderListener(this@SomeMyGoodsFolderManageActivity, position, item))
        }.showNow(supportFragmentManager, "showDeleteFolderAlertDialog")
    }

    private fun deleteFolder(position: Int, folderId:Long) = viewModel.deleteFolder(position, folderId)

    // Deletes the folder once the user confirms the alert dialog.
    class DeleteFolderListener(
        private val activity: SomeMyGoodsFolderManageActivity,
        private val position: Int,
        private val item: FolderHeader.FolderItem
    ) : CommonAlertDialogFragment.CommonAlertDialogListener() {
        override fun onRightButtonClicked() {
            // The server request gets the folder id; the position is used only for the later row
            // removal.
            activity.deleteFolder(position, item.id)
        }
    }

    // Updates the list entry after the folder was modified in the bottom sheet.
    class ModifyFolderListener(
        private val activity: SomeMyGoodsFolderManageActivity
    ) : SomeMyGoodsListCreateOrModifyFolderBottomSheet.FolderModifyListener() {
        override fun onFolderModified(item: FolderHeader.FolderItem) {
            // A nested class may read the outer class's private adapter field, so this writes
            // straight into the list the user sees.
            activity.adapter.modifyItem(item)
        }
    }

    private object BindingInflater : (LayoutInflater) -> SomeMygoodsFolderManageActivityBinding {
        /**
         * Inflates the root binding with no parent; this object is what the viewBinding delegate
         * calls.
         */
        override fun invoke(inflater: LayoutInflater): SomeMygoodsFolderManageActivityBinding =
            SomeMygoodsFolderManageActivityBinding.inflate(inflater)
    }

    class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
        override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
    }

    // Wraps a function as an Observer; equality follows the wrapped function.
    private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        /**
         * The hash comes from the wrapped function, which keeps it consistent with equals.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            // Any Observer that is also a FunctionAdapter qualifies, not only this class, so it
            // counts as equal when it wraps the same function.
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }
    }

}
