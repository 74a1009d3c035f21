/*
 * Declares OrderHelper as an empty class with no members or behavior.
 */
package app.network

class OrderHelper
