package app.network

/**
 * Subclass of TypeToken carrying CommentList2 as its type argument.
 */
class ResponseTypeToken : TypeToken<CommentList2>()
