package app.network

import app.network.bBd

/**
 * Subclass of bBd carrying CommentList2 as its type argument.
 */
class ResponseTypeToken : bBd<CommentList2>()
