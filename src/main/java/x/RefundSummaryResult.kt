package x

import app.network.ApiResponse2

/** The Japanese refund's earlier addresses; its view model only keeps it. */
class RefundSummaryResult : ApiResponse2()
