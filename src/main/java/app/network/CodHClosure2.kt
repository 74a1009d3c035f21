/*
 * Subclassing fixes QuizResult as the type argument of this token.
 */
package app.network

class CodHClosure2 : TypeToken<QuizResult>()
