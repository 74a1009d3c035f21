/*
 * Gson TypeToken subclass that captures the full type ApiResponse2 for reading at runtime.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.ApiResponse2
import com.google.gson.reflect.TypeToken

class RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsCartInlinedCallApiDefaultClosure1x2 : TypeToken<ApiResponse2>()
