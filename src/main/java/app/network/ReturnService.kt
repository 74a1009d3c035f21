package app.network

import kotlinx.coroutines.flow.Flow

/**
 * The delivery-address repository that the address screens' view models name (SomeDeliveryList,
 * SomeDeliveryAdd, GlobalDeliveryAddressList, JapanNewDeliveryAddress, GlobalNewDeliveryAddress).
 * Its members are the ones AddressRepositoryImpl2 overrides. ReturnService.java is another version
 * (return requests, over types the tree lacks) and stays out of the build.
 */
interface ReturnService {
    fun fetchAddress(addressSeq: Long): Flow<ResultWrapper<ApiResponse2>>

    fun searchAddresses(keyword: String): Flow<ResultWrapper<AddressList>>

    fun saveAddress(address: AddressHolder2): Flow<ResultWrapper<ApiResponse2>>

    fun loadAddress(address: AddressHolder2): Flow<ResultWrapper<ContentHolder>>

    fun fetchCountries(): Flow<ResultWrapper<CountryList>>

    fun fetchCodes(regionType: String): Flow<ResultWrapper<CodeList>>

    fun updateAddress(address: String, addressSeq: String): Flow<ResultWrapper<ApiResponse2>>
}
