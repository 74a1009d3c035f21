package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Each method returns a cold flow built by networkRequest (Loading, then one Success or Failure),
 * and the request is repeated on every collection.
 */
class RetailRepository @Inject constructor(
    private val retailApi: RetailApi2
) : StoreApi {
    override fun getStore(rsIdx: String) = networkRequest(false) { retailApi.getStoreInfo(rsIdx) }

    // Only the first page of 20 stores is requested, so results beyond 20 are never fetched
    // from here.
    override fun getStoreList(regiNum: String) =
        networkRequest(true) { retailApi.getStoreList(searchText = regiNum, page = 1, perPage = 20) }

    override fun getCertification() = networkRequest(false) { retailApi.getRetails() }

    override fun getMembership() = networkRequest(true) { retailApi.getMembershipInfo() }

    override fun requestCertification(config: StoreInfoBundle) = networkRequest(true) { retailApi.getRetailInfo(config) }

    override fun getCertificationInfo(): Flow<DeviceConfig> =
        networkRequest(false) { retailApi.getCertificationInfo() }
            .filterIsInstance<ResultWrapper.Success<RetailInfo>>().map { DeviceConfig.from(it.data.content) }

    override fun getStoreStatus(regiNum: String, bizNum: Boolean?) =
        networkRequest(false) { retailApi.verifyOperation(regiNum, bizNum) }

    /**
     * The my page info of each successful load, joined with the member flags the sign-in stored;
     * a failed load emits nothing.
     */
    override fun storeInfo(): Flow<MyPageStore> =
        getMembership().filterIsInstance<ResultWrapper.Success<MembershipInfo>>().map {
            val content = it.data.content
            MyPageStore(
                isActiveUser = UserSession.isActiveUser(),
                isStoreUser = UserSession.isStoreUser(),
                isOpenStore = UserSession.isOpenStore(),
                amount = content.sinsangCashBalance,
                activeStatus = UserSession.mbsStatus(),
                membershipStatus = content.globalMembershipInfo.status,
                imageUrl = content.storeImage,
                isHighlighted = UserSession.isHighlighted(),
            )
        }
}
