/*
 * Loads pages of free-cash expiry entries and exposes one screen state that merges a summary with
 * the list rows. A private state flow holds the amount and status. It is combined with the
 * repository's item stream, converted through ListConverter, and shared while there are
 * collectors. init configures the shared repository. Each later call to loadExpiry then requests
 * the next page and writes the result into both the state and the repository.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import androidx.lifecycle.asFlow
import app.network.ListConverter
import app.network.RemoteConfig
import app.network.BulletInfoItem
import app.network.CashRepository
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.PaidExpireInfo
import app.network.SinsangCashExpireFreeState
import app.network.Status2

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Delegating ItemListRepository to the injected repository exposes its paging members directly on
 * this view model.
 */
class SinsangCashExpireFreeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cashRepository: CashRepository,
    val repository: ItemListRepository
) : BaseViewModel(savedStateHandle), ItemListRepository by repository {

    private val _state =
        MutableStateFlow(SinsangCashExpireFreeState())

    /**
     * The starting value is _state.value, so items keep their default until both flows have
     * emitted. WhileSubscribed stops collecting upstream when nothing observes the state.
     */
    val state = _state.combine(
        repository.getItems().asFlow()
    ) { state, items ->
        state.copy(items = ListConverter.convert(items))
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        _state.value
    )

    init {
        // Passes the refreshing LiveData and withHeaderBullet as a function reference, together
        // with 31L, to the repository.
        repository.configure(
            31L,
            mldIsRefreshing,
            ::withHeaderBullet,
        )
    }

    fun loadExpiry() {
        // Skips the request while a load is running or after the last page, so repeated calls
        // never overlap or go past the end.
        if (repository.isLoading() || repository.isFinished()) return

        // Both endpoints receive the same "FREE" type, current page and total count; RemoteConfig
        // chooses which one is called.
        onApiResultInViewModelScope(
            flow = if (RemoteConfig.useNewApi()) cashRepository.getExpireListNew(
                "FREE",
                repository.getCurrentPage(),
                repository.getTotalCount()
            )
            else cashRepository.getExpireList("FREE", repository.getCurrentPage(), repository.getTotalCount()),
            onLoading = {
                repository.appendLoading()
            },
            onSuccess = { data ->
                _state.update {
                    // Every successful page sets Ready, which replaces any earlier Failure status.
                    it.copy(
                        amount = data.summary.total,
                        status = Status2.Ready,
                    )
                }

                repository.appendPage(data.entries().map {
                    // Only the amount and expiry time are kept, and appendPage receives this
                    // page's entry count.
                    PaidExpireInfo(
                        point = it.amount,
                        expireDate = it.expireAt
                    )
                }, data.entries().size)
            },
            onFailure = { rsp ->
                repository.appendResponse(rsp)

                // Only the first page reports the failure in the screen state
                if (repository.getCurrentPage() == 1L) {
                    _state.update {
                        // A meta code of 900 gives STATUS_LOGOUT, and any other code, for example
                        // 500, gives STATUS_API_ERROR. The server message is kept in both cases.
                        it.copy(
                            status = Status2.Failure(
                                if (rsp.meta.code == 900L) STATUS_LOGOUT else STATUS_API_ERROR,
                                rsp.meta.message
                            )
                        )
                    }
                }
            },
        )
    }

    /**
     * These codes are used only as the first argument of Status2.Failure.
     */
    companion object {
        private const val STATUS_LOGOUT = 1
        private const val STATUS_API_ERROR = 2
    }
}

// Keeps bullet and expiry rows and puts a bullet row first unless one of type 100 is already there
internal fun withHeaderBullet(list: List<ListViewType>) =
    list.filter { it is BulletInfoItem || it is PaidExpireInfo }
        .takeIf(List<ListViewType>::isNotEmpty)
        ?.takeIf { it.any { it.type == 100 } }
        ?: (listOf(BulletInfoItem()) + list.filter { it is BulletInfoItem || it is PaidExpireInfo })

// Keeps only bullet rows and puts a bullet row first unless one of type 100 is already there
internal fun withHeaderBulletOnly(list: List<ListViewType>) = list.filterIsInstance<BulletInfoItem>()
    .takeIf(List<BulletInfoItem>::isNotEmpty)
    ?.takeIf { it.any { it.type == 100 } }
    ?: (listOf(BulletInfoItem()) + list.filterIsInstance<BulletInfoItem>())
