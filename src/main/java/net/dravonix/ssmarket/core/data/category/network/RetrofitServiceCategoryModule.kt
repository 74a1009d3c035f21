/*
 * Lets Hilt inject CategoryService anywhere in the application through the singleton component.
 */
package net.dravonix.ssmarket.core.data.category.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.CategoryService

/**
 * Retrofit 서비스 생성자 Category.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceCategoryModule {

    @Provides
    fun provideCategoryService(): CategoryService = CategoryService.create()
}
