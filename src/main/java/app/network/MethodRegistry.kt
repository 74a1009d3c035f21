package app.network

/** The encoded-key method lookup under the name the hidden-string callers use: MethodCache (holds no table). */
typealias MethodRegistry = MethodCache
