package x

/** The folder row's snap helper under the name the my-goods folder holder imports (the served library's GravitySnapHelper). */
typealias EdgeSnapHelper = com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
