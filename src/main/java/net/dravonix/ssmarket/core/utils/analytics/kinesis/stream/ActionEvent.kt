package net.dravonix.ssmarket.core.utils.analytics.kinesis.stream

/** The actions a list page reports with KinesisDravonixActions.uploadAction (by name). */
enum class ActionEvent { DOME_CLICK, RECOMMEND_SEARCH_CLICK }
