/*
 * Gives Dagger an AccountApi by asking the injected binder for an implementation of that
 * interface.
 */
package net.dravonix.ssmarket.feature.dome.bank.data.network

import app.network.AccountApi
import app.network.hos
import dagger.Provides

object RetrofitServiceModuleAbara {

  @Provides
  fun onTransact(binder: hos): AccountApi {
    return binder.asInterface(AccountApi::class.java)
  }
}
