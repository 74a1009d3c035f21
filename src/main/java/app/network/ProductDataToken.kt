/*
 * Gson type token for the nested Product.ProductData class.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ProductDataToken : TypeToken<Product.ProductData>()
