package app.network

import net.dravonix.ssmarket.R

/**
 * description is a var, so it can be changed after construction, while title and code stay fixed.
 */
sealed class RefundOption(val title: String, val code: Int, var description: String) {
    /** The option's entry (its description), as the overseas refund's form names it. */
    var value: String
        get() = description
        set(v) { description = v }

    /** How many characters the option's entry takes (its code), under the names its callers give it. */
    val requiredLength: Int get() = code
    val maxLength: Int get() = code

    /** The option's name, as the refund form labels its field. */
    val label: String get() = title

    /**
     * Option105, Option106 and Option102 all share code 6, so code alone does not tell them apart;
     * only Option104 uses 9.
     */
    class Option105(description: String) : RefundOption(AppUtils.getString(R.string.loc_jennie_105), 6, description)
    class Option106(description: String) : RefundOption(AppUtils.getString(R.string.loc_jennie_106), 6, description)
    class Option102(description: String) : RefundOption(AppUtils.getString(R.string.loc_jennie_102), 6, description)
    class Option104(description: String) : RefundOption(AppUtils.getString(R.string.loc_jennie_104), 9, description)
}
