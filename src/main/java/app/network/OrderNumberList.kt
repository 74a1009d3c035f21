/*
 * Wraps a list of order numbers, written under the "ordernums" key and empty by default.
 */
package app.network

import java.util.ArrayList

data class OrderNumberList constructor(
    @field:SerializedName(value = "ordernums") var ordernums: ArrayList<Long> = arrayListOf()
)
