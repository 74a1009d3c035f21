package menu

import app.network.ActionEntry

/** Texts of the seller home tab's compose parts. */
object ComposableSingletons {
    /** The top bar title: the home tab's own bottom bar label. */
    val topBarTitle: String
        get() = ActionEntry.HOME.title
}
