/*
 * Subclassing TypeToken lets Gson read DefaultResponse as the captured type argument.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import app.network.DefaultResponse
import com.google.gson.reflect.TypeToken

class RetrofitRepositoryVipAdImplGetSomeSearchVipAdInlinedCallApiDefaultClosure1x1 : TypeToken<DefaultResponse>()
