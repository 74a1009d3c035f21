/*
 * Holds two mutable results, premiumStore and staffRefresh, each starting as
 * ResultWrapper.Loading.
 */
package app.network

class SettlementViewState(
    @JvmField var premiumStore: ResultWrapper<PremiumStoreData>    = ResultWrapper.Loading,
    @JvmField var staffRefresh: ResultWrapper<StaffRefreshState>     = ResultWrapper.Loading
)
