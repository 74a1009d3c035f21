package net.dravonix.ssmarket.core.ui.recyclerview.di

import javax.inject.Qualifier

/**
 * RecyclerListener 주입을 구분할 어노테이션
 */

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RecyclerListenerFragment
