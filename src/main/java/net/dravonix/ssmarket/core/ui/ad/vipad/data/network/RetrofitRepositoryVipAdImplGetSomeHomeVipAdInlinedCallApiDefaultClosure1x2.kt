/*
 * Subclassing TypeToken lets Gson read ApiResponse as the captured type argument.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import app.network.ApiResponse
import com.google.gson.reflect.TypeToken

class RetrofitRepositoryVipAdImplGetSomeHomeVipAdInlinedCallApiDefaultClosure1x2 : TypeToken<ApiResponse>()
