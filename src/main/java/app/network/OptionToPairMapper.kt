/*
 * Turns an option into the color id and size pair that keys list rows.
 */
package app.network

class OptionToPairMapper : Function1<RestockOptionModel, Pair<Long, String>> {
    override fun invoke(option: RestockOptionModel): Pair<Long, String> {
        return option.colorId to option.size
    }
}
