/*
 * Gson TypeToken subclass that captures the full type ResultGetSearch for reading at runtime.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.ResultGetSearch
import com.google.gson.reflect.TypeToken

class RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsCartInlinedCallApiDefaultClosure1x1 : TypeToken<ResultGetSearch>()
