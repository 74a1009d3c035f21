/*
 * Subclasses TypeToken with SurveyResult as its type argument, adding no members.
 */
package app.network

class HomeFetchK2 : TypeToken<SurveyResult>()
