package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow from apiFlow wrapping one service request; the boolean passed differs
 * per call. The sources name other RetailAddressService calls than the service declares; each is
 * paired with the declared call of the same argument and result types (api/v1/retails/...).
 */
class AddressRepositoryImpl2 @Inject constructor(
    private val service: RetailAddressService
) : ReturnService {

    /**
     * Fetch, save and load pass true to apiFlow; search, country, code and update calls pass
     * false.
     */
    override fun fetchAddress(addressSeq: Long): Flow<ResultWrapper<ApiResponse2>> =
        apiFlow(true) {
            service.deleteAddress(DpIdHolder(addressSeq))
        }

    override fun searchAddresses(keyword: String): Flow<ResultWrapper<AddressList>> =
        apiFlow(false) {
            service.addressBook(keyword)
        }

    override fun saveAddress(address: AddressHolder2): Flow<ResultWrapper<ApiResponse2>> =
        apiFlow(true) {
            service.modifyAddress(address)
        }

    override fun loadAddress(address: AddressHolder2): Flow<ResultWrapper<ContentHolder>> =
        apiFlow(true) {
            service.addAddress(address)
        }

    override fun fetchCountries(): Flow<ResultWrapper<CountryList>> =
        apiFlow(false) {
            service.storageDeliveryCountry()
        }

    override fun fetchCodes(regionType: String): Flow<ResultWrapper<CodeList>> =
        apiFlow(false) {
            service.stateCode(regionType)
        }

    /**
     * Both the address and its sequence go to the service as strings here, unlike fetchAddress,
     * which takes a Long.
     */
    override fun updateAddress(
        address: String,
        addressSeq: String
    ): Flow<ResultWrapper<ApiResponse2>> =
        apiFlow(false) {
            service.validZipcode(address, addressSeq)
        }
}
