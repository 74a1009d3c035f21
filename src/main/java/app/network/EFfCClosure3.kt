/*
 * Subclass that pins TypeToken to the WeeklyUploadResponse type.
 */
package app.network

class EFfCClosure3 : TypeToken<WeeklyUploadResponse>()
