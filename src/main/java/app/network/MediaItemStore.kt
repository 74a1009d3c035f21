package app.network

import javax.inject.Inject

/** The goods detail view model's media store; the view model calls none of its members. */
class MediaItemStore @Inject constructor()
