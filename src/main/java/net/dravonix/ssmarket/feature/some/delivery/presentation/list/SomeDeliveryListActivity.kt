/*
 * Shows the user's shipping addresses in a vertical pull-to-refresh list, where the user can pick
 * one, add or edit one, or delete one, and sends the picked address back to the caller. fetch()
 * builds a country code from preferences, asks the view model's repository for the address list
 * and collects it in the view model's scope. The addressList observer then fills the adapter, or
 * hands a failure to ListLoadingUtil. The add and edit screens return through addLauncher, and an
 * OK result reloads the list. The selection lives in the adapter, and the select button is enabled
 * only while an index is selected.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListActivityBinding
import net.dravonix.ssmarket.feature.some.delivery.presentation.add.SomeDeliveryAddActivity
import net.dravonix.ssmarket.feature.some.delivery.presentation.add.japan.SomeJapanDeliveryAddActivity
import net.dravonix.ssmarket.feature.some.delivery.presentation.list.adapter.SomeDeliveryRecyclerAdapter
import net.dravonix.ssmarket.feature.some.delivery.presentation.list.holder.SomeDeliveryItemViewHolder
import net.dravonix.ssmarket.feature.some.delivery.presentation.list.holder.SomeSDeliveryTopViewHolder

import x.ActivityResultContracts
import app.network.AppResources4.ColorResources
import app.network.AppResources4.StringResources
import x.AppSettings
import app.network.BaseBindingActivity
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import app.network.Inject
import x.RecyclerItem
import app.network.SessionChecker
import x.ShippingAddressList.ShippingAddress
import x.ViewModelLazy
import x.ViewModelScopeKt

/**
 * The activity is its own recycler click listener and refresh listener, so row taps and swipe
 * gestures come back to onViewClick and onRefresh.
 */
class SomeDeliveryListActivity : BaseBindingActivity<SomeDeliveryListActivityBinding>(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener {
    override val bindingInflater: (LayoutInflater) -> SomeDeliveryListActivityBinding
        get() = SomeDeliveryListActivityBinding::inflate
    override val screenCode: Nothing? = null
    override val screenName = "\uc18c\ub9e4_\uc8fc\ubb38_\uc2e0\uc0c1\ubc30\uc1a1\uc8fc\ubb38_\ubc30\uc1a1\uc9c0\ubaa9\ub85d"

    override val vm: SomeDeliveryListViewModel by ViewModelLazy(
        SomeDeliveryListViewModel::class,
        { viewModelStore },
        SomeDeliveryListActivityClosure4(this),
        SomeDeliveryListActivityClosure3(this)
    )

    @Inject override lateinit var sessionChecker: SessionChecker

    internal lateinit var adapter: SomeDeliveryRecyclerAdapter

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds the address from the last OK result of the add screen. If the extra is missing it
     * falls back to an empty ShippingAddress, and it is only read for the isDefault toast.
     */
    internal var addedItem: ShippingAddress = ShippingAddress()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setActionBar(supportActionBar)
        actionBarHelper.create(this, getActionBar_2(), getString(StringResources.loc_text_1058), false)


        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, ColorResources.primary01, 500, this)

        binding.recyclerView.setBackgroundColor(Color.WHITE)
        
        
        // The adapter must exist before initRecyclerView and before fetch, because the observers
        // and onRefresh use it directly.
        adapter = SomeDeliveryRecyclerAdapter(this, this, this)

        layoutManager = LinearLayoutManager(requireActivity()).apply { orientation= LinearLayoutManager.VERTICAL }

        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, layoutManager, false)


        // Starts disabled; updateSelectButton turns it on only once a row is selected.
        binding.selectButton.isEnabled = false
        binding.selectButton.setOnClickListener { returnSelectedItem() }

        vm.addressList.observe(this) {

            // On "ok" the spinner stops and the button shows. An empty list shows the no-data
            // message and returns before setDataOfItems is called.
            if (it.getMeta().status == "ok") {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.selectButton.visibility = View.VISIBLE

                if (it.items.isEmpty()) {
                    adapter.updateMessageNoData(107)
                    return@observe
                }


                adapter.setDataOfItems(it)

            } else {
                ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, it)
                
                // On failure the button is hidden and its enabled state is re-evaluated from the
                // adapter's current selection.
                binding.selectButton.visibility = View.GONE

                updateSelectButton()
            }
             
        }
        
        vm.deleteResult.observe(this, SomeDeliveryListActivityClosure5(this))


        // Runs the first load on every creation of the activity.
        fetch()
    }


    override fun onRefresh() {
        // A swipe calls adapter.retain() before reloading, the same steps addLauncher takes after
        // an OK result.
        adapter.retain()
        fetch()
    }


    override fun fetch() {
        // A USER_TYPE of "temp_global" always queries Korea. Otherwise the stored COUNTRY is
        // uppercased, so "jp" is sent as "JP".
        val country = if (AppSettings.getInstance().preferences.getString("USER_TYPE", "") == "temp_global") Country.KOREA.simpleName
            else AppSettings.getInstance().preferences.getString("COUNTRY", "").uppercase()

        val viewModel = vm
        val addressFlow = viewModel.repository.getAddressList(country)
        // Wraps the repository flow so that DetailResultCollector passes each emitted result to
        // the view model. It is launched in the view model's scope rather than the activity's.
        val collectingFlow = flow(CollectOrderFlow(addressFlow, DetailResultCollector(viewModel)))
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), block = CollectLambda(collectingFlow))
    }

    override fun onViewClick(holderType: Class<out ViewHolderGeneralAbstract<*>>, resId: Int, viewKeyIndex: Int, recyclerItem: RecyclerItem, originalIndex: Int, data: Any?) {
        if (holderType == SomeSDeliveryTopViewHolder::class.java) {

            // The check is strictly greater than 10. With 10 addresses the add screen still opens;
            // with 11 only the toast shows.
            if (adapter.getDeliveryCount() > 10) {
                Toast.customToastShow(getString(StringResources.loc_text_1069), false)
                return
            }


            val title = getString(StringResources.loc_text_1063)
            openAddDelivery(title, null)

        } else if (holderType == SomeDeliveryItemViewHolder::class.java) {
            // The cast assumes every item-holder row carries a ShippingAddress.
            val item = recyclerItem.data as ShippingAddress

            when (resId) {
                235 -> {

                    // Selection is stored in the adapter by viewKeyIndex, then the button is
                    // synced to it.
                    adapter.selectItem(viewKeyIndex)


                    updateSelectButton()
                }

                236 -> {
                    val title = getString(StringResources.loc_text_1059)
                    // Opens the same add screen as the top row but passes the existing item. The
                    // top row passes null.
                    openAddDelivery(title, item)
                }

                234 -> {
                    CommonAlertDialogFragment.showForNormal(getSupportFragmentManager(), false, true, getString(StringResources.loc_text_1056), getString(StringResources.loc_text_1071), object : CommonAlertDialogFragment.CommonAlertDialogListener {
                        override fun onRightButtonClicked() {
                            // A delete confirmed while the list is reloading is refused with a
                            // toast.
                            if (binding.swipeRefreshLayout.isRefreshing) {
                                Toast.customToastShow(this@SomeDeliveryListActivity.getString(StringResources.loc_text_816), true)
                                return
                            }

                            val viewModel = vm
                            val deleteFlow = viewModel.repository.deleteAddress(item.id)
                            // viewKeyIndex goes to ListResultCollector together with the view
                            // model, so the delete result is tied to the tapped row.
                            val collectingFlow = flow(CollectOrderFlow(deleteFlow, ListResultCollector(viewModel, viewKeyIndex)))
                            CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), block = CollectLambda(collectingFlow))
                        }
                    })
                }
            }
        }
    }


    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the activity starts. The !! assumes every OK result carries an Intent.
     */
    private val addLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            addedItem = it.data!!.getParcelableExtra<ShippingAddress>("addedItem") ?: ShippingAddress()

            // A toast is shown only when the returned address is marked as default.
            if (addedItem.isDefault) {
                Toast.customToastShow(StringResources.loc_text_520, false)
            }

            adapter.retain()

            fetch()
        }
    }


    private fun openAddDelivery(title: String, item: ShippingAddress?) {
        // Japan gets its own add screen; both receive the same title, item and launcher.
        if (AppSettings.isJapan()) {
            SomeJapanDeliveryAddActivity.start(this, title, item, addLauncher)
        } else {
            SomeDeliveryAddActivity.start(this, title, item, addLauncher)
        }

    }




    
    internal fun updateSelectButton() {
        // An index of -1 means nothing is selected.
        binding.selectButton.isEnabled =  adapter.getSelectedItemIndex() != -1
    }




    private fun returnSelectedItem() {
        // If the selection is gone, the button is re-synced and nothing is returned.
        if (adapter.getSelectedItemIndex() == -1) {
            updateSelectButton()
            return
        }

        val selectedItem = adapter.getItemForRecycler(adapter.getSelectedItemIndex()).data as ShippingAddress


        val intent = Intent()
        // The Parcelable cast selects the Parcelable overload of putExtra, and the caller reads
        // the address under "selectAddr".
        intent.putExtra("selectAddr", selectedItem as Parcelable)
        setResult(Activity.RESULT_OK, intent)

        finish()
    }
}
