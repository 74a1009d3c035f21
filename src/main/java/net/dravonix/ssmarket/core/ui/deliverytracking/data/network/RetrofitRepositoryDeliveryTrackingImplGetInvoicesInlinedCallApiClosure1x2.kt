/*
 * Defines a Gson type token that holds ApiResponse2 as a type readable at runtime.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network

import app.network.ApiResponse2
import com.google.gson.reflect.TypeToken

class RetrofitRepositoryDeliveryTrackingImplGetInvoicesInlinedCallApiClosure1x2 :
    TypeToken<ApiResponse2>()
