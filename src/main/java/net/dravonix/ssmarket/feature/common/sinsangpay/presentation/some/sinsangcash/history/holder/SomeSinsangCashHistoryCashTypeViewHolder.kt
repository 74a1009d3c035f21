/*
 * Binds the cash-history filter header: a horizontally scrolling menu of eight type buttons. Each
 * bind restores the menu's scroll offset from the SelectedFilter item and marks the button whose
 * localized label equals the item's key. It wires each button to onViewClick with a fixed index.
 * Scroll offsets go from the scroll listener into countPublishSubject, and a debounced
 * subscription publishes them on RxBus. That subscription lives in customCompositeDisposable,
 * which is rebuilt on every bind.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.holder

import android.view.View
import java.util.concurrent.TimeUnit
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewSomeSinsangcashHistoryMenuBinding
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderSomeSinsangcashHistoryCashtypeBinding
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.SomeSinsangCashHistoryActivity
import x.AndroidSchedulers
import x.ItemForRecycler
import x.PublishSubject
import net.dravonix.ssmarket.R
import x.Schedulers

class SomeSinsangCashHistoryCashTypeViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashHistoryCashtypeBinding>(itemView) {

    /**
     * This subject lives as long as the holder and survives rebinds. The scroll listener feeds it,
     * and only the subscription created in the latest setDataOnView consumes it.
     */
    private val countPublishSubject = PublishSubject.create<Int>()

    override fun setDataOnView(items: ArrayList<ItemForRecycler>, itemForRecycler: ItemForRecycler, position: Int) {
        val data = itemForRecycler.data as SomeSinsangCashHistoryActivity.SelectedFilter

        val menuBinding: ViewSomeSinsangcashHistoryMenuBinding = binding.menu

        // Restores the offset stored in the item, so a recycled or rebound header reappears at the
        // same horizontal position.
        menuBinding.menuScrollView.scrollX = data.scrollX
        // This replaces the previous listener on each bind. Only the horizontal offset is
        // forwarded; the other arguments are ignored.
        menuBinding.menuScrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY -> countPublishSubject.onNext(scrollX) }
        // Selection works by comparing data.key against each button's localized label. A key that
        // matches none of the labels leaves every button unselected.
        menuBinding.menuAll.isSelected = data.key == getString(R.string.loc_text_2436)
        menuBinding.menuSave.isSelected = data.key == getString(R.string.loc_text_2413)
        menuBinding.menuDischarge.isSelected = data.key == getString(R.string.loc_text_1278)
        menuBinding.menuCharge.isSelected = data.key == getString(R.string.loc_text_2837)
        menuBinding.menuWithdraw.isSelected = data.key == getString(R.string.loc_text_3116)
        menuBinding.menuRefund.isSelected = data.key == getString(R.string.loc_text_3088)
        menuBinding.menuExpire.isSelected = data.key == getString(R.string.loc_text_1587)
        menuBinding.menuTransfer.isSelected = data.key == getString(R.string.loc_text_1594)

        // The indices 0–7 follow the same button order as the selection lines above, so keep both
        // lists aligned if a button is added or reordered.
        menuBinding.menuAll.setOnClickListener { onViewClick(0) }
        menuBinding.menuSave.setOnClickListener { onViewClick(1) }
        menuBinding.menuDischarge.setOnClickListener { onViewClick(2) }
        menuBinding.menuCharge.setOnClickListener { onViewClick(3) }
        menuBinding.menuWithdraw.setOnClickListener { onViewClick(4) }
        menuBinding.menuRefund.setOnClickListener { onViewClick(5) }
        menuBinding.menuExpire.setOnClickListener { onViewClick(6) }
        menuBinding.menuTransfer.setOnClickListener { onViewClick(7) }

        // Broadcast the menu scroll position once scrolling settles
        customCompositeDisposable.clearWithDispose()
        customCompositeDisposable.add(
            countPublishSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Because of the debounce, offsets arriving at 0, 100 and 250 ms produce a
                    // single event about 450 ms in, carrying the 250 ms value.
                    RxBus.sendEvent("SCROLL_X", it)
                }
        )
    }

}
