package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.ApiResponse2
import app.network.TypeAdapterLookup

/**
 * Type adapter lookup for the ApiResponse2 type of the zzim call.
 */
class RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsZzimInlinedCallApiDefaultClosure1x2 : TypeAdapterLookup<ApiResponse2>()
