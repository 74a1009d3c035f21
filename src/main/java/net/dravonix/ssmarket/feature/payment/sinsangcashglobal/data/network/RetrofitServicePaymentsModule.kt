/*
 * Supplies a PaymentsService, built by PaymentsService.create(), through one annotated provider
 * function.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.data.network

import x.PaymentsService
import x.axp

object RetrofitServicePaymentsModule {

  @axp
  fun provideService(): PaymentsService = PaymentsService.create()
}
