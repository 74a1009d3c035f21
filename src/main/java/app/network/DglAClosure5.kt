/*
 * A second concrete TypeToken subclass that also fixes ApiResponse2 as its argument.
 */
package app.network

class DglAClosure5 : TypeToken<ApiResponse2>()
