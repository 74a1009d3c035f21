/*
 * Drives a goods picker whose items are added or removed against a capacity and then passed on as
 * a list. stateFlow holds the added items and the capacity, and ItemStateFlow merges it with
 * delegate's item list and refreshing flag for observers. asBinder fetches goods for the current
 * filter query and sort, records the capacity, and marks fetched items that are already added.
 * read toggles one item, updating both stateFlow and delegate's list, while onConnectionFailed
 * turns the added items into cTy entries and emits them as an event. Every change to stateFlow
 * goes through a compare-and-set retry loop.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.utils.essential.common.asFlow
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import x.aAK
import x.aAR
import x.aAW
import x.aAl
import x.aAm
import x.aAz
import x.aGV
import x.aOK
import x.aOS
import x.aPU
import x.aPZ
import x.aQg
import x.aQj
import x.awQ
import x.axu
import x.cGN
import x.cGP
import x.cGm
import x.cGr
import x.cTA
import x.cTy

/**
 * Implements aOS and FilterDelegate by forwarding to delegate and filterDelegate, and also calls
 * delegate directly to read and replace the shown item list.
 */
class DomeVideoAdGoodsSelectionViewModel @awQ constructor(
    handle: SavedStateHandle,
    private val goodsRepository: cGm,
    private val filterDataProvider: FilterDataProviderV2,
    private val filterDelegate: FilterDelegate,
    private val delegate: aOS,
) : BaseViewModel(handle), aOS by delegate, FilterDelegate by filterDelegate {

    /** Added items and the remaining capacity, backing [ItemStateFlow]. */
    private val stateFlow = aAW.read(cGr())

    /** State combined with the delegate's item list and the refreshing flag. */
    val ItemStateFlow: aAR<cGr> = aAz.asInterface(
        aAm.read(
            stateFlow,
            delegate.RemoteActionCompatParcelizer().asFlow(),
            getLdIsRefreshing().asFlow()
        ) { state, items, isRefreshing -> state.copy(isRefreshing = isRefreshing, items = items) },
        viewModelScope,
        aAK.e.onTransact(),
        cGr()
    )

    init {
        // The filter state is set here in init, before any call to asBinder, which takes its query
        // from getFilterState().
        initFilterState(
            listOf(
                filterDataProvider.createMembershipChoiceTabGroup()
            )
        )

        // Keeps only aPZ and cGP items and puts an aPZ in front unless an item of type 100 is present
        delegate.read(36L, getMldIsRefreshing()) { list ->
            val filteredList = list.filter {
                (it is aPZ || it is cGP)
            }
            if (filteredList.any { it.asBinder == 100 }) return@read filteredList

            listOf<aPU>(aPZ()) + filteredList
        }
    }

    /**
     * Returns without fetching when either delegate guard holds. Otherwise it requests goods with
     * the query from getFilterState().asBinder(), the sort from getParameters() and
     * delegate.AudioAttributesImplApi26Parcelizer(). Each emission is then handled by its aQg
     * branch.
     */
    fun asBinder() {
        if (delegate.AudioAttributesCompatParcelizer()) return
        if (delegate.IconCompatParcelizer() == true) return

        val query = getFilterState().asBinder().getQuery()
        val state = getParameters()
        val sortType = state.getSort()

        val goodsFlow = aOK.RemoteActionCompatParcelizer(
            goodsRepository.asInterface(query, sortType, delegate.AudioAttributesImplApi26Parcelizer())
        ) { type ->
            when (type) {
                aQg.a -> {
                    delegate.write()
                }
                is aQg.b -> {
                    val response = type.asInterface
                    val answers = response.resultMbsRequirements.content.answers

                    // Retries until the state is replaced atomically
                    do {
                        val current = stateFlow.asBinder()
                    } while (!stateFlow.RemoteActionCompatParcelizer(
                            current,
                            current.copy(
                                availableItemCount = response.content.availableCount.toInt()
                            )
                        )
                    )

                    // A fetched item is marked added when its wgIdx equals the
                    // onConnectionSuspended of any added item in ItemStateFlow, so items picked
                    // earlier stay selected after a refetch. The mapped list and its size then go
                    // to delegate.asBinder.
                    val stateManagedItems = response.items.map {
                        val stateManagedAddedState = ItemStateFlow.asBinder().asBinder.any { item ->
                            item.onConnectionSuspended == it.wgIdx
                        }
                        cGN.asBinder(
                            it,
                            stateManagedAddedState,
                            answers
                        )
                    }

                    delegate.asBinder(stateManagedItems, stateManagedItems.size)
                }
                is aQg.e -> {
                    val error = type.read as aQj
                    delegate.onTransact(error)
                }
            }
        }
        axu.onTransact(viewModelScope, null, null, aAl.e(goodsFlow, null), 3)
    }

    fun onConnectionFailed() {
        // Uses the merged state. With no added items, nothing is emitted.
        val state = ItemStateFlow.asBinder()
        if (state.asBinder.isNotEmpty()) {
            axu.onTransact(viewModelScope) {
                // Entries that share an onConnectionSuspended collapse to the first one, so ids 5,
                // 5, 7 give two cTy entries. Each image URL is passed through
                // toResizedImageUrl200x200.
                val uniqueWgIdxVods = state.asBinder.distinctBy { it.onConnectionSuspended }
                val list = uniqueWgIdxVods.map { item ->
                    cTy(
                        item.onConnectionSuspended,
                        item.RemoteActionCompatParcelizer,
                        item.write,
                        item.AudioAttributesImplApi26Parcelizer.toResizedImageUrl200x200(),
                        item.AudioAttributesCompatParcelizer.map { option ->
                            cTA(
                                option.asInterface,
                                option.RemoteActionCompatParcelizer,
                                option.asBinder
                            )
                        },
                        item.IconCompatParcelizer
                    )
                }

                emitEvent(aGV("MOVE_EVENT_GO_NEXT", list))
            }
        }
    }

    fun read(wgIdxVODId: Long) {
        // Read from stateFlow, not the derived ItemStateFlow, so a quick second tap sees the first
        // tap's added items.
        val state = stateFlow.asBinder()

        // When this check on the state holds for the id, the tap removes it. The id leaves
        // addedItems, and matching cGP entries in delegate's list are rebuilt with false. The
        // method then returns without the capacity check.
        if (state.RemoteActionCompatParcelizer(wgIdxVODId)) {
            // Removal filters current on each retry, so concurrent changes to the added items
            // are kept.
            do {
                val current = stateFlow.asBinder()
                val remainingItems = current.asBinder.filter {
                    it.onConnectionSuspended != wgIdxVODId
                }
            } while (!stateFlow.RemoteActionCompatParcelizer(
                    current,
                    current.copy(addedItems = remainingItems)
                )
            )
            delegate.RemoteActionCompatParcelizer(
                delegate.read().map { data ->
                    when {
                        data is cGP && data.onConnectionSuspended == wgIdxVODId -> {
                            cGP.read(data, false)
                        }

                        else -> data
                    }
                }
            )
            return
        }

        // The add is refused once the added count reaches state.read. With read = 3, two added
        // items give 2 > 2, which is false, so a third add is allowed. With three added items, 3 >
        // 2 blocks the add.
        val isLimitReached = state.asBinder.size > state.read - 1
        if (isLimitReached) {
            // Only the toast is shown; neither stateFlow nor delegate's list changes.
            emitToast("\uc794\uc5ec \ucd2c\uc601 \uc218\ub7c9\uc744 \ucd08\uacfc\ud588\uc2b5\ub2c8\ub2e4.")
            return
        }

        // Each cGP entry with the id is rebuilt with true and appended to addedItems inside the
        // map, so the added list and delegate's list change in the same pass. All other entries
        // pass through unchanged.
        delegate.RemoteActionCompatParcelizer(
            delegate.read().map { data ->
                when {
                    data is cGP && data.onConnectionSuspended == wgIdxVODId -> {
                        val updatedItem = cGP.read(data, true)

                        // The new list is built from current on each retry, so a concurrent
                        // change to addedItems is kept.
                        do {
                            val current = stateFlow.asBinder()
                        } while (!stateFlow.RemoteActionCompatParcelizer(
                                current,
                                current.copy(addedItems = current.asBinder + updatedItem)
                            )
                        )

                        updatedItem
                    }

                    else -> data
                }
            }
        )
    }
}
