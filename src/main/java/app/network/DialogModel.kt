package app.network

/** Base type of dialog settings (DialogConfig); no caller uses a member of it. */
open class DialogModel
