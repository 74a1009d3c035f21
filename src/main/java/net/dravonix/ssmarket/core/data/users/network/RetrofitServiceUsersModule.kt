/*
 * Supplies Dagger with a UsersService built by UsersService.create(), with no scope annotation.
 */
package net.dravonix.ssmarket.core.data.users.network

import dagger.Provides
import x.UsersService

object RetrofitServiceUsersModule {
    @Provides
    fun provideUsersService() : UsersService {
        return UsersService.create()
    }

}
