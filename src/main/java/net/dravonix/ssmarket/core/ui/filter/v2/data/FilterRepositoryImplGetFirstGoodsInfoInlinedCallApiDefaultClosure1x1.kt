package net.dravonix.ssmarket.core.ui.filter.v2.data

import app.network.ApiResponse
import com.google.gson.reflect.TypeToken as CallApi

/**
 * Empty CallApi subclass typed to ApiResponse; adds no behavior.
 */
class FilterRepositoryImplGetFirstGoodsInfoInlinedCallApiDefaultClosure1x1 : CallApi<ApiResponse>()
