package net.dravonix.ssmarket.core.utils.eventbus

/** The name most callers use for [EventBus]. */
typealias RxBus = EventBus
