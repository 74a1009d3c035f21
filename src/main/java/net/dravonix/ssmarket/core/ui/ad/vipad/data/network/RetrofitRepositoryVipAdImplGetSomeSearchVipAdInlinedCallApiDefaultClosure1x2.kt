package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import app.network.ApiResponse
import app.network.bBd

/**
 * Holds the ApiResponse type argument for the search call.
 */
class RetrofitRepositoryVipAdImplGetSomeSearchVipAdInlinedCallApiDefaultClosure1x2 : bBd<ApiResponse>()
