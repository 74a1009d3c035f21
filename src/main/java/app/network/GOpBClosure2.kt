/*
 * Captures RankingUiModel as a reflective generic type via TypeToken subclassing.
 */
package app.network

class GOpBClosure2 : TypeToken<RankingUiModel>()
