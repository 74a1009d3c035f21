/*
 * Supplies a PasswordApi instance obtained from the given ServiceBinder's asInterface call.
 */
package net.dravonix.ssmarket.feature.common.login.data.network

import app.network.PasswordApi
import network.ProvidesApi
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {

    @ProvidesApi
    fun asInterface(serviceBinder: ServiceBinder) =
        serviceBinder.asInterface(PasswordApi::class.java)
}
