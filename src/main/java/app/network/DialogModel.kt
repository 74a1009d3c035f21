package app.network

/**
 * Base type of dialog settings; written from its one caller, DialogConfig, which extends it with a
 * no-argument constructor and uses no member of it.
 */
open class DialogModel
