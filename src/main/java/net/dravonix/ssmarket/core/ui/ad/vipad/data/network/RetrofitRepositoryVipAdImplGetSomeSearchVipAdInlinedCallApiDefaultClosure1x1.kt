package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import app.network.DefaultResponse
import app.network.bBd

/**
 * Holds the DefaultResponse type argument for the search call.
 */
class RetrofitRepositoryVipAdImplGetSomeSearchVipAdInlinedCallApiDefaultClosure1x1 : bBd<DefaultResponse>()
