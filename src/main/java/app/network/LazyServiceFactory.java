/*
 * LazyServiceFactory is a Function0 that builds a CacheApi instance from the Context of an
 * image-loader builder, configured with CacheDefaults for that context.
 */
package app.network;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class LazyServiceFactory implements Function0
{
    private ImageLoaders.ImageLoaderBuilder builder;
    
    @Override
    public final Object invoke() {
        final ImageLoaders.ImageLoaderBuilder builder = this.builder;
        final CacheApi.Builder cacheBuilder = new CacheApi.Builder();
        final Context context = builder.context;
        return cacheBuilder.configure(context, CacheDefaults.forContext(context)).build();
    }
    
    public LazyServiceFactory(final ImageLoaders.ImageLoaderBuilder builder) {
        this.builder = builder;
    }
}
