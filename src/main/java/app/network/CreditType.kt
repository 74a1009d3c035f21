package app.network

/** The amount fields of a buyer's credit record under the name the credit editor's view model gives them. */
typealias CreditType = CreditField
