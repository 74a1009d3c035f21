/*
 * Defines a Gson type token that holds ResultInvoice as a type readable at runtime.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network

import com.google.gson.reflect.TypeToken
import net.dravonix.ssmarket.core.ui.deliverytracking.data.response.ResultInvoice

class RetrofitRepositoryDeliveryTrackingImplGetInvoicesInlinedCallApiClosure1x1 : TypeToken<ResultInvoice>()
