/*
 * Routes each tap on the goods list screen's controls to its action by matching the view id in
 * onClick. Selection-based actions read the checked items from the adapter. The view model is
 * fetched anew each time through dispatch and cast, and it carries out deletes, folder clears and
 * cart additions. Deletes, clears and carts holding invalid goods first open a
 * CommonAlertDialogFragment and act only from its right-button callback. A move hands the selected
 * ids to GoodsMover together with resultLauncher, so its outcome comes back through onMoveResult.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperOverlay
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toJson
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.AdapterItemList
import x.AppEnvironment
import x.AppResources
import x.BaseActivity2
import x.CountFlow
import app.network.FolderType
import x.GoodsItem
import x.GoodsMover
import app.network.ResourceIds2
// Part of the SomeMyGoodsListActivity class. This part handles the click events of the
// goods list screen: select-all, move, delete, clear-folder and the cart buttons.
// Members used here and declared elsewhere in the class:
//   fun dispatch(os: Array<Any?>, i1: Int, i2: Int, i3: Int): Any?
//   private fun updateSelectionViews()
//   private fun onMoveResult(result: ActivityResult)
class SomeMyGoodsListActivity : BaseActivity2<SomeMyGoodsListActivityBinding>(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener, ActionbarCallback, View.OnClickListener {
    /**
     * Must be assigned before any click that reads it, because reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException; it supplies the checked ids and the
     * STO and SSD selections used below.
     */
    private lateinit var adapter: SomeMyGoodsListRecyclerAdapter

    private var fetchOnScrollListener: FetchOnScrollListener? = null
    /**
     * Holds the current folder used by the delete and clear actions; currentFolder() can return
     * null, which the delete message tolerates through safe calls.
     */
    private val adapterItemList = AdapterItemList()

    private var goodsItems: ArrayList<GoodsItem>? = null

    private val countFlow: CountFlow<Int?> = CountFlow()

    /**
     * Registered in a field initializer so registration happens during construction, as the
     * Activity Result API requires before the activity reaches STARTED; each returned result is
     * forwarded to onMoveResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onMoveResult(result)
        }

    override fun onClick(v: View) {
        when (v.id) {
            ResourceIds2.id.flTotalSelect -> {
                // Toggles first so the new state is what gets passed on, together with the action
                // bar's edit mode: a box that was false becomes true and the adapter receives
                // true.
                binding.totalSelectCheck.isSelected = !binding.totalSelectCheck.isSelected
                adapter.setAllGoodsItemCheck(
                    binding.totalSelectCheck.isSelected,
                    (actionBarHelper as ActionBarHelperOverlay).isEditMode
                )
                // Brings the selection-dependent views in line with the adapter's changed checks.
                updateSelectionViews()
            }

            ResourceIds2.id.flMove -> {
                // The view model comes from passing this activity and fixed arguments to dispatch
                // and casting the result; the fourth argument is computed at call time from the
                // running application's targetSdkVersion, read by reflection on
                // ActivityThread.currentApplication.
                if ((dispatch(
                        arrayOf(this),
                        -1606919887,
                        1606919900,
                        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)
                            .let { it as Context }.applicationContext.applicationInfo.targetSdkVersion + 1190226347
                    ) as SomeMyGoodsListViewModel).isRefreshing
                ) {
                    // While a refresh is running the move is refused with a toast and nothing is
                    // launched.
                    Toast.customToastShow(getString(AppResources.string.loc_text_816), true)
                    return
                }
                // Passes the checked ids with resultLauncher, so the move screen's result reaches
                // onMoveResult through the launcher.
                GoodsMover.startMoveGoods(requireActivity(), adapter.getSelectedGoodsIds(), resultLauncher)
            }

            ResourceIds2.id.flDelete -> {
                // For the TOTAL folder a fixed message is shown; for any other folder its name is
                // formatted into the message.
                val folderType = adapterItemList.currentFolder()?.type
                val message =
                    if (folderType == FolderType.TOTAL) {
                        getString(AppResources.string.loc_text_1533)
                    } else {
                        getString(AppResources.string.loc_text_1530, adapterItemList.currentFolder()?.name)
                    }
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    false,
                    true,
                    getString(AppResources.string.loc_text_1388),
                    message,
                    object : CommonAlertDialogFragment.CommonAlertDialogListener {
                        override fun onRightButtonClicked() {
                            // The adapter is fetched through dispatch, and a null result is turned
                            // into the same exception a lateinit read would raise.
                            val listAdapter = dispatch(
                                arrayOf(this@SomeMyGoodsListActivity),
                                -1583497991,
                                1583498016,
                                System.currentTimeMillis().toInt()
                            ) as SomeMyGoodsListRecyclerAdapter?
                                ?: throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized")
                            // Ids are read only when the user confirms, so the selection at
                            // confirm time is what gets deleted.
                            val ids = listAdapter.getSelectedGoodsIds()
                            (dispatch(
                                arrayOf(this@SomeMyGoodsListActivity),
                                -1606919887,
                                1606919900,
                                Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                    .invoke(null).let { it as Context }.applicationContext.applicationInfo.targetSdkVersion + 1190226347
                            ) as SomeMyGoodsListViewModel).deleteGoods(ids)
                        }
                    }
                )
            }

            ResourceIds2.id.flClearFolder -> {
                // Requires a current folder: a null here throws NullPointerException before any
                // dialog opens.
                val folder = adapterItemList.currentFolder()!!
                // The TOTAL folder is emptied through repository.clearAll(); any other folder is
                // cleared by its own id further down.
                if (folder.type == FolderType.TOTAL) {
                    CommonAlertDialogFragment.showForNormal(
                        supportFragmentManager,
                        false,
                        true,
                        getString(AppResources.string.loc_text_2970),
                        getString(AppResources.string.loc_text_946),
                        object : CommonAlertDialogFragment.CommonAlertDialogListener {
                            override fun onRightButtonClicked() {
                                val model = dispatch(
                                    arrayOf(this@SomeMyGoodsListActivity),
                                    -1606919887,
                                    1606919900,
                                    Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null).let { it as Context }.applicationContext.applicationInfo.targetSdkVersion + 1190226347
                                ) as SomeMyGoodsListViewModel
                                // The refresh check runs at confirm time, so a refresh that
                                // started while the dialog was open still blocks the clear; the
                                // toast is emitted through the view model.
                                if (model.isRefreshing) {
                                    model.emitToast(AppResources.string.loc_text_816)
                                    return
                                }
                                // The clearAll flow is collected in the view model's scope by
                                // RefreshStateCollector, whereas a single-folder clear uses
                                // MessageStateCollector with the folder name.
                                model.onEachInViewModelScope(
                                    model.repository.clearAll(),
                                    RefreshStateCollector(model)
                                )
                            }
                        }
                    )
                    // Returning here keeps the single-folder dialog below from also being shown.
                    return
                }

                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    false,
                    true,
                    getString(AppResources.string.loc_text_2970),
                    getString(AppResources.string.loc_text_15, folder.name),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener {
                        override fun onRightButtonClicked() {
                            val model = dispatch(
                                arrayOf(this@SomeMyGoodsListActivity),
                                -1606919887,
                                1606919900,
                                Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                    .invoke(null).let { it as Context }.applicationContext.applicationInfo.targetSdkVersion + 1190226347
                            ) as SomeMyGoodsListViewModel
                            // Id and name come from the folder captured at tap time, so switching
                            // folders while the dialog is open still clears the folder named in
                            // the message.
                            val id = folder.id
                            val name = folder.name
                            if (model.isRefreshing) {
                                model.emitToast(AppResources.string.loc_text_816)
                                return
                            }
                            model.onEachInViewModelScope(
                                model.repository.clearFolder(id),
                                MessageStateCollector(model, name)
                            )
                        }
                    }
                )
            }

            net.dravonix.ssmarket.core.ui.some.bottomorder.R.id.clCartSTO -> {
                // The selection separates goods from invalidGoods; an empty goods list stops with
                // a toast before any dialog appears.
                val selection = adapter.getSelectedGoodsForSTO()
                if(selection.goods.isEmpty()) {
                    Toast.customToastShow(getString(AppResources.string.loc_text_901), true)
                    return
                }

                // When invalid goods are present the user must confirm first; either way the whole
                // selection object is passed to addCartSTO.
                if(selection.invalidGoods.isNotEmpty()) {
                    CommonAlertDialogFragment.showForNormal(
                        supportFragmentManager,
                        false,
                        true,
                        getString(AppResources.string.loc_text_903),
                        getString(AppResources.string.loc_text_905),
                        object : CommonAlertDialogFragment.CommonAlertDialogListener {
                            override fun onRightButtonClicked() {
                                (dispatch(
                                    arrayOf(this@SomeMyGoodsListActivity),
                                    -1606919887,
                                    1606919900,
                                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null).let {
                                        it as Context
                                    }.applicationContext.applicationInfo.targetSdkVersion + 1190226347
                                ) as SomeMyGoodsListViewModel).addCartSTO(selection)
                            }
                        })

                    // Returning keeps the direct add below from also running, so the cart is
                    // filled only after confirmation.
                    return
                }

                (dispatch(
                    arrayOf(this@SomeMyGoodsListActivity),
                    -1606919887,
                    1606919900,
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null).let {
                        it as Context
                    }.applicationContext.applicationInfo.targetSdkVersion + 1190226347
                ) as SomeMyGoodsListViewModel).addCartSTO(selection)
            }
            net.dravonix.ssmarket.core.ui.some.bottomorder.R.id.clCartSSD -> {
                // Same flow as the STO button, but using the SSD selection and addCartSSD.
                val selection = adapter.getSelectedGoodsForSSD()
                if(selection.goods.isEmpty()) {
                    // The empty-selection toast text depends on AppEnvironment.isEnabled().
                    if (AppEnvironment.isEnabled()) {
                        Toast.customToastShow(getString(AppResources.string.loc_text_2531), true)
                    } else {
                        Toast.customToastShow(getString(AppResources.string.loc_text_1746), true)
                    }
                    return
                }

                // Logs the invalid goods as JSON at error level before the dialog decision.
                Log.e(TAG, "invalidGoods : " + selection.invalidGoods.toJson())

                // With invalid goods the add waits for the right-button confirmation; otherwise it
                // runs at once below.
                if(selection.invalidGoods.isNotEmpty()) {
                    CommonAlertDialogFragment.showForNormal(
                        supportFragmentManager,
                        false,
                        true,
                        getString(AppResources.string.loc_text_1750),
                        getString(AppResources.string.loc_text_1755),
                        object : CommonAlertDialogFragment.CommonAlertDialogListener {
                            override fun onRightButtonClicked() {
                                (dispatch(
                                    arrayOf(this@SomeMyGoodsListActivity),
                                    -1606919887,
                                    1606919900,
                                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null).let {
                                        it as Context
                                    }.applicationContext.applicationInfo.targetSdkVersion + 1190226347
                                ) as SomeMyGoodsListViewModel).addCartSSD(selection)
                            }
                        })

                    // Returning prevents the unconditional addCartSSD below from running before
                    // the user confirms.
                    return
                }

                (dispatch(
                    arrayOf(this@SomeMyGoodsListActivity),
                    -1606919887,
                    1606919900,
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null).let {
                        it as Context
                    }.applicationContext.applicationInfo.targetSdkVersion + 1190226347
                ) as SomeMyGoodsListViewModel).addCartSSD(selection)
            }
        }
    }
}
