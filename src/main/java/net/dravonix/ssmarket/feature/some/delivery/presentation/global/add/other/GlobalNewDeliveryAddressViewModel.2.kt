/*
 * Holds the state of a delivery address form and keeps its validity flags and error messages in
 * step with what the user has typed. Every check reads the current value from formState and writes
 * its result back through mutableFormState, so the form's UI can observe one StateFlow.
 * searchPostalCode hands the postal code to requestPostalCodeValidation with a success callback
 * and a PostalCodeErrorHandler. searchAddress queries placesClient, turns each result into a
 * DeliveryAddressField and publishes the list as countryOptions. placesClient must be assigned
 * before searchAddress runs, and lastQuery is shared by every search call.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AddressFormState
import app.network.AddressUseCase
import app.network.AnalyticsTracker2
import app.network.CountryUseCase
import app.network.DeliveryAddressField
import app.network.GlobalDeliveryRepository
import app.network.LogParams
import app.network.Logger
import app.network.PostalCodeErrorHandler
import app.network.ResourceIds
import app.network.StringResources2
import app.network.aoT
import app.network.atr
import app.network.aty
import app.network.bMo
import app.network.bxo

class GlobalNewDeliveryAddressViewModel : BaseViewModel() {

    /**
     * Declared lateinit, so reading it in searchAddress before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var placesClient: aty
    private val globalDeliveryRepository: GlobalDeliveryRepository
    private val addressUseCase: AddressUseCase
    private val defaultAddressUseCase: AddressUseCase
    private val countryUseCase: CountryUseCase
    /**
     * This is the only state that is written; every update goes through update { copy(...) },
     * which replaces the whole AddressFormState in one step.
     */
    private val mutableFormState: MutableStateFlow<AddressFormState>
    /**
     * Read-only view of the same state; the checks read formState.value at call time, so they see
     * the latest input.
     */
    private val formState: StateFlow<AddressFormState>
    private val _searchEvents: MutableSharedFlow<String>

    // Last query sent to the address search; repeated queries are skipped.
    private var lastQuery: String? = null

    /**
     * Validates address1 in three steps. An empty value clears the message but is still not valid,
     * so a blank field shows no error yet does not pass. A value that containsInvalidCharacter
     * flags gets the loc_jennie_67 error. Any other value is valid.
     */
    fun refreshAddressHint() {
        val address1 = formState.value.address1
        if (address1.isEmpty()) {
            mutableFormState.update { it ->
                it.copy(
                    address1ErrorMessage = "",
                    isAddress1Valid = false,
                )
            }
            return
        }
        if (containsInvalidCharacter(address1)) {
            mutableFormState.update { it ->
                it.copy(
                    address1ErrorMessage = StringResources2.getString(
                        ResourceIds.string.loc_jennie_67,
                    ),
                    isAddress1Valid = false,
                )
            }
            return
        }
        mutableFormState.update { it ->
            it.copy(
                address1ErrorMessage = "",
                isAddress1Valid = true,
            )
        }
    }

    /**
     * Runs the same three-step check as refreshAddressHint, but on address2 and its own message
     * and flag. It does not touch lastQuery or countryOptions.
     */
    fun clearSearchState() {
        val address2 = formState.value.address2
        if (address2.isEmpty()) {
            mutableFormState.update { state ->
                state.copy(address2ErrorMessage = "", isAddress2Valid = false)
            }
            return
        }
        if (containsInvalidCharacter(address2)) {
            mutableFormState.update { state ->
                state.copy(
                    address2ErrorMessage = StringResources2.getString(ResourceIds.string.loc_jennie_67),
                    isAddress2Valid = false,
                )
            }
            return
        }
        mutableFormState.update { state ->
            state.copy(address2ErrorMessage = "", isAddress2Valid = true)
        }
    }

    /**
     * The validation call receives the shipping country id, the query, a success lambda and a
     * PostalCodeErrorHandler bound to this view model and the query.
     */
    fun searchPostalCode(query: String) {
        requestPostalCodeValidation(
            formState.value.shippingCountry.id,
            query,
            {
                val params = LogParams()
                // Locale.ROOT keeps the upper-casing free of device-locale rules, so "kr" always
                // becomes "KR" in the logged parameter.
                val shippingCountry = formState.value.shippingCountry.code.uppercase(Locale.ROOT)
                params.put("shippingCountry", shippingCountry)
                AnalyticsTracker2.logEvent("validatePostalCode", "success", params = params)
                // Only this success path sets isPostalCodeChecked to true and clears
                // postalCodeCheckMessage.
                mutableFormState.update { state ->
                    state.copy(postalCodeCheckMessage = "", isPostalCodeChecked = true)
                }
            },
            PostalCodeErrorHandler(this, query),
        )
    }

    /**
     * Same pattern for city, but hasInvalidCityCharacter decides the outcome and the error text is
     * loc_text_3238.
     */
    fun validateCity() {
        val city = formState.value.city
        if (city.isEmpty()) {
            mutableFormState.update { state ->
                state.copy(cityErrorMessage = "", isCityValid = false)
            }
            return
        }
        if (hasInvalidCityCharacter(city)) {
            mutableFormState.update { state ->
                state.copy(
                    cityErrorMessage = StringResources2.getString(ResourceIds.string.loc_text_3238),
                    isCityValid = false,
                )
            }
            return
        }
        mutableFormState.update { state ->
            state.copy(cityErrorMessage = "", isCityValid = true)
        }
    }

    /**
     * Length is checked before isValidPostalCode. For example "1234" (4 characters) gets the error
     * without that call, while "12345" goes on to isValidPostalCode. Both the short case and the
     * rejected case show the same loc_text_2209 message.
     */
    fun validatePostalCode() {
        val state = formState.value
        val postalCode = state.postalCode
        if (postalCode.isEmpty()) {
            mutableFormState.update { it ->
                it.copy(postalCodeErrorMessage = "", isPostalCodeValid = false)
            }
        } else if (postalCode.length < 5) {
            mutableFormState.update { it ->
                it.copy(
                    postalCodeErrorMessage = StringResources2.getString(ResourceIds.string.loc_text_2209),
                    isPostalCodeValid = false,
                )
            }
        } else {
            val isValid = StringResources2.isValidPostalCode(postalCode)
            if (!isValid) {
                mutableFormState.update { it ->
                    it.copy(
                        postalCodeErrorMessage = StringResources2.getString(ResourceIds.string.loc_text_2209),
                        isPostalCodeValid = false,
                    )
                }
            } else {
                mutableFormState.update { pre ->
                    pre.copy(postalCodeErrorMessage = "", isPostalCodeValid = true)
                }
            }
        }
    }

    /**
     * Passes the field on to applySelectedAddress unchanged.
     */
    private fun clearFormRead(field: DeliveryAddressField) {
        applySelectedAddress(field)
    }

    private fun searchAddressAndLower(query: String) {
        // Lower-cases the shipping country code with Locale.ROOT, so "KR" becomes "kr", and passes
        // it on as the ccTLD shown in the searchAddress log.
        searchAddress(query, formState.value.shippingCountry.code.lowercase(Locale.ROOT))
    }

    /**
     * Clears only the search results; every other form field keeps its value.
     */
    private fun resetForm() {
        mutableFormState.update { it: AddressFormState ->
            it.copy(countryOptions = null)
        }
    }

    private fun searchAddress(query: String, countryCode: String) {
        // lastQuery is set before the request has any outcome, so a query that failed is not sent
        // again until a different query has been searched.
        if (query == lastQuery) return
        lastQuery = query

        // The request is built from the query and the country code through the chained builder
        // calls up to the final RemoteActionCompatParcelizer().
        val builder = atr.asBinder()
            .RemoteActionCompatParcelizer(query)
            .asInterface(bxo.onTransact(arrayOf(countryCode)))
            .onTransact(countryCode)
        builder.asInterface(bxo.asBinder(builder.read()))
        builder.onTransact(bxo.asBinder(builder.onTransact()))
        val addressRequest = builder.RemoteActionCompatParcelizer()
        Logger.d(TAG, "searchAddress::request(query='$query', ccTLD='$countryCode')")

        // The request runs asynchronously and its listeners run later. Only success changes state;
        // failure is logged and countryOptions keeps its previous value.
        placesClient.onTransact(addressRequest)
            .addOnSuccessListener { response ->
                Logger.d(TAG, "searchAddress::success=$response")
                val resultList = response.onTransact()
                val formattedAddresses = resultList.map { result ->
                    val formatted = aoT.onTransact(
                        result.asBinder(),
                        result.IconCompatParcelizer(),
                        StyleSpan(Typeface.BOLD),
                    )
                    // The !! throws if the result has no value here, which ends this success
                    // callback before countryOptions is updated.
                    val address1 = result.onTransact()!!
                    val formattedAddress = buildAnnotatedString {
                        append(formatted)
                        // Only the ranges of the CharacterStyle spans are used. Each range is
                        // restyled with the Primary01 colour, so a bold span on characters 0 to 3
                        // becomes Primary01 text on 0 to 3.
                        val spans =
                            formatted.getSpans(0, formatted.length, CharacterStyle::class.java)
                        spans.forEach { span ->
                            val start = formatted.getSpanStart(span)
                            // getSpanStart returns -1 for a span that is no longer attached; such
                            // spans are skipped rather than given an invalid range.
                            val end = if (start != -1) formatted.getSpanEnd(span) else -1
                            if (start != -1 && end != -1) {
                                addStyle(
                                    style = SpanStyle(color = DravonixColor.Primary01),
                                    start = start,
                                    end = end,
                                )
                            }
                        }
                    }
                    // Passing null as the style and calling toString yields plain text with no
                    // styling.
                    val jibunAddress = aoT.onTransact(
                        result.read(),
                        result.onConnectionFailed(),
                        null,
                    ).toString()
                    val roadAddress = aoT.onTransact(
                        result.write(),
                        result.onConnectionSuspended(),
                        null,
                    ).toString()
                    DeliveryAddressField(
                        address1 = address1,
                        formattedAddress = formattedAddress,
                        jibunAddress = jibunAddress,
                        roadAddress = roadAddress,
                    )
                }
                // The mapped list, in the same order as the results, is wrapped by bMo.read and
                // replaces countryOptions in one update.
                val countryOptions = bMo.read(formattedAddresses)
                mutableFormState.update { pre ->
                    pre.copy(countryOptions = countryOptions)
                }
            }
            .addOnFailureListener { e ->
                Logger.w(TAG, "searchAddress::error=${e.message}", e)
            }
    }
}
