package x

/**
 * The list exposure listener under the name the search and store lists use: it reports each newly
 * visible range (onSendLogs) and keeps the last one (min, max).
 */
typealias PagingHelper = net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
