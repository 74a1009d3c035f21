package x

/** The screens' injected session checker under the name they import. */
typealias SessionCheckerHolder = app.network.SessionChecker
