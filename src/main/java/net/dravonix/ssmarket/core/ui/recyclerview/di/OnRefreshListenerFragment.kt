package net.dravonix.ssmarket.core.ui.recyclerview.di

import javax.inject.Qualifier

/**
 * SwipeRefreshLayout OnRefreshListener 주입을 구분할 어노테이션
 */

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnRefreshListenerFragment
