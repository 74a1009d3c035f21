/*
 * Empty subclass that binds ApiResponse2 as the TypeToken type argument.
 */
package app.network

class ReportLoadTypeToken : TypeToken<ApiResponse2>() {
}
