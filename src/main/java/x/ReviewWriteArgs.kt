package x

import javax.inject.Inject

/**
 * The review-writing view model's injected arguments; the view model takes it in its constructor
 * and reads nothing from it (the store's index, name, type, image and ratings come from its saved
 * state).
 */
class ReviewWriteArgs @Inject constructor()
