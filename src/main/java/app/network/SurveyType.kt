/*
 * Two survey kinds; SurveyScreenState uses CHECK by default.
 */
package app.network

enum class SurveyType { CHECK, SERVEYS }
