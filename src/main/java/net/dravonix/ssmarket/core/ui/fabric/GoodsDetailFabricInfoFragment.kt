/*
 * Shows a product's fabric traits and laundry-care symbols, hiding each section until its data
 * calls for it. A caller passes FabricInfo and LaundryInfo to setData, which stores both, hands
 * the fabric data to the view model and starts a delayed loop that waits for the view before
 * touching bindings. Once the view exists, update sets the fabric container's visibility and
 * updateLaundry rebuilds the symbol list shown in a four-column grid. initView hides both
 * containers first, so they stay hidden until setData supplies data.
 */
package net.dravonix.ssmarket.core.ui.fabric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.fabric.adapter.GoodsFabricLaundryInfoRecyclerAdapter
import net.dravonix.ssmarket.core.ui.fabric.databinding.FragmentGoodsDetailFabricInfoBinding
import net.dravonix.ssmarket.core.ui.fabric.viewmodel.GoodsDetailFabricInfoViewModel
import app.network.FabricInfo
import app.network.LaundryInfo

@AndroidEntryPoint
class GoodsDetailFabricInfoFragment : Hilt_GoodsDetailFabricInfoFragment<FragmentGoodsDetailFabricInfoBinding, GoodsDetailFabricInfoViewModel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGoodsDetailFabricInfoBinding
        get() = FragmentGoodsDetailFabricInfoBinding::inflate
    override val vm: GoodsDetailFabricInfoViewModel by viewModels()

    companion object {
        fun newInstance() = GoodsDetailFabricInfoFragment()
    }

    private lateinit var adapter: GoodsFabricLaundryInfoRecyclerAdapter
    private lateinit var layoutManager: GridLayoutManager
    private var laundryList = arrayListOf<Pair<String, Int>>()
    private var fabricInfo = FabricInfo()
    /**
     * Set only by setData; updateLaundry reads it, so update must run only after setData, which
     * the waitView chain guarantees.
     */
    private lateinit var laundryInfo: LaundryInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.llFabricContainer.visibility = View.GONE
        binding.llLaundryContainer.visibility = View.GONE

        adapter = GoodsFabricLaundryInfoRecyclerAdapter()
        // Four symbols per row, so five laundry flags set to true fill one full row and one cell
        // of the next.
        layoutManager = GridLayoutManager(requireActivity(), 4)
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager)
    }

    private fun update() {
        // The fabric section is hidden only when all four values are zero; for example thick = 0
        // and sheer = 2 shows it.
        if (fabricInfo.thick == 0L && fabricInfo.sheer == 0L && fabricInfo.stretch == 0L && fabricInfo.lining == 0L) {
            binding.llFabricContainer.visibility = View.GONE
        } else {
            binding.llFabricContainer.visibility = View.VISIBLE
        }

        updateLaundry()
    }

    private fun updateLaundry() {
        post {
            if (!laundryInfo.hasLaundryInfo()) {
                binding.llLaundryContainer.visibility = View.GONE
                return@post
            }

            binding.llLaundryContainer.visibility = View.VISIBLE
            // The list is cleared first, so each update call rebuilds the symbols from the current data.
            laundryList.clear()
            // The order of these checks fixes the display order: with handWash and iron both true,
            // the hand-wash symbol comes first and iron second.
            if (laundryInfo.handWash) laundryList.add(Pair(getString(R.string.loc_text_1593), R.drawable.ic_laundry_handwasher_48_n))
            if (laundryInfo.dry) laundryList.add(Pair(getString(R.string.loc_text_777), R.drawable.img_laundry_dry))
            if (laundryInfo.water) laundryList.add(Pair(getString(R.string.loc_text_968), R.drawable.ic_laundry_water_48_n))
            if (laundryInfo.singleWash) laundryList.add(Pair(getString(R.string.loc_text_640), R.drawable.ic_laundry_single_48_n))
            if (laundryInfo.washer) laundryList.add(Pair(getString(R.string.loc_text_2145), R.drawable.ic_laundry_washer_48_n))
            if (laundryInfo.bleach) laundryList.add(Pair(getString(R.string.loc_text_2983), R.drawable.img_laundry_bleach))
            if (laundryInfo.iron) laundryList.add(Pair(getString(R.string.loc_text_628), R.drawable.ic_laundry_iron_48_n))
            if (laundryInfo.noWasher) laundryList.add(Pair(getString(R.string.loc_text_1563), R.drawable.ic_laundry_no_washer_48_n))
            // The adapter gets the same list instance that every later update clears and refills.
            adapter.setData(laundryList)
        }
    }

    fun setData(data: FabricInfo, laundryInfo: LaundryInfo) {
        fabricInfo = data
        this.laundryInfo = laundryInfo

        // May run before onViewCreated, so binding access is deferred to the waiting loop instead
        // of done here.
        waitView(data, laundryInfo)
        // The view model gets the fabric data at once, without waiting for the view.
        vm.setFabricInfo(data)
    }

    // Retries every 300 ms until the fragment's view has been created.
    private fun waitView(data: FabricInfo, laundryInfo: LaundryInfo) {
        postDelay(300) {
            if (view == null) {
                waitView(data, laundryInfo)
                return@postDelay
            }

            // Checks the stored fabricInfo field but the laundryInfo passed in; if neither has
            // data, both containers keep the GONE state set in initView.
            if (fabricInfo.hasFabricInfo() || laundryInfo.hasLaundryInfo()) update()
        }
    }
}
