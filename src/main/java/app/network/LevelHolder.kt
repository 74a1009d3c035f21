/*
 * Declares an interface reporting one of five log levels, Verbose through Error.
 */
package app.network

interface LevelHolder {
    fun level(): LevelHolder.LogLevel
    enum class LogLevel { Verbose, Debug, Info, Warn, Error }
}
