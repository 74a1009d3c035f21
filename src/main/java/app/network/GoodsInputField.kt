/*
 * Names each goods input field as one enum constant.
 */
package app.network

internal enum class GoodsInputField {
    PHOTO,
    CATEGORY,
    NAME,
    MANAGEMENT_NAME,
    PRICE,
    ORIGINAL_PRICE,
    SIZE,
    DETAIL_SIZE,
    COLOR,
    MATERIAL,
    MIXTURE_RATE,
    OPTION_PRICE,
    FABRIC,
    STYLE,
    RESERVATION,
    ETC
}
