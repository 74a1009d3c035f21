package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import app.network.LoadingState2
import com.google.gson.reflect.TypeToken

/**
 * Holds the LoadingState2 type argument for the rank call.
 */
class RetrofitRepositoryVipAdImplGetRankVipAdInlinedCallApiDefaultClosure1x1 : TypeToken<LoadingState2>()
