package net.dravonix.ssmarket.core.ui.filter.v2.data

import app.network.ApiResponse
import com.google.gson.reflect.TypeToken

/**
 * Empty TypeToken subclass typed to ApiResponse; adds no behavior.
 */
class FilterRepositoryImplGetFirstGoodsInfoInlinedCallApiDefaultClosure1x1 : TypeToken<ApiResponse>()
