/*
 * Supplies a SinsangTalkAdService, built by SinsangTalkAdService.create(), through one annotated
 * provider function.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.data.network

import x.SinsangTalkAdService
import x.axp

object RetrofitServiceSinsangTalkAdModule {

  @axp
  fun provideAdService(): SinsangTalkAdService = SinsangTalkAdService.create()
}
