package app.network

/**
 * The method lookup that hidden-string code calls with encoded keys, under the name some callers
 * use: the same class as [MethodCache], which holds no table.
 */
typealias ReflectionLoader = MethodCache
