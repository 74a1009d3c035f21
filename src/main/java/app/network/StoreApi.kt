package app.network

import kotlinx.coroutines.flow.Flow

interface StoreApi {
    companion object

    fun getCertification(): Flow<ResultWrapper<CertificationInfo>>

    fun getStoreList(regiNum: String): Flow<ResultWrapper<StoreListResponse>>

    /**
     * rsIdx is taken as a String here though list items carry it as Long.
     */
    fun getStore(rsIdx: String): Flow<ResultWrapper<StoreWrapper>>

    fun getMembership(): Flow<ResultWrapper<MembershipInfo>>

    /**
     * bizNum is nullable, so callers may leave it unset rather than choose true or false.
     */
    fun getStoreStatus(regiNum: String, bizNum: Boolean?): Flow<ResultWrapper<StoreStatusResponse>>

    fun requestCertification(config: StoreInfoBundle): Flow<ResultWrapper<CertificationEffect>>

    /** The buyer's saved certification form (SomeCertViewModel); a failed load emits nothing. */
    fun getCertificationInfo(): Flow<DeviceConfig>

    /** The member's store as the my page shows it; emits again whenever it changes. */
    fun storeInfo(): Flow<MyPageStore>
}
