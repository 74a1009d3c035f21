package app.network

/** Marks an API method that takes its call options from the defaults; nothing reads it at run time. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiOption
