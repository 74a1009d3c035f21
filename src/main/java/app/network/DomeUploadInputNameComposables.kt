package app.network

import androidx.compose.runtime.Composable

/**
 * Fixed sample inputs for the product name pane. Every callback is a no-op.
 */
object DomeUploadInputNameComposables {

    // Required title of the product name field
    val productNameLambda: @Composable () -> Unit = {
        TitleField(
            title = "상품명",
            isRequired = true,
        )
    }

    // Pane with empty product name and code
    internal val productPaneLambda: @Composable () -> Unit = {
        DomeUploadInputNamePane(
            "",
            {},
            {},
            null,
            "",
            {},
            {},
            null,
            null,
        )
    }

    // Pane with a filled product name and code
    internal val productLabelLambda: @Composable () -> Unit = {
        DomeUploadInputNamePane(
            "봄 플로럴 원피스",
            {},
            {},
            null,
            "CO331",
            {},
            {},
            null,
            null,
        )
    }

    // Pane with overlong input and a length error message
    internal val productPriceLambda: @Composable () -> Unit = {
        DomeUploadInputNamePane(
            "상품명이이십자를넘길경우이십자이십자까지",
            {},
            {},
            "상품명은 최대 40자까지만 입력 가능합니다.",
            "키워드10자를넘길경우",
            {},
            {},
            null,
            null,
        )
    }
}
