/*
 * Defines six benefit kinds as plain constants with no data or behavior.
 */
package app.network

enum class BenefitType2 {
    TYPE_KEEP_BENEFIT,

    TYPE_PC_USE,

    TYPE_MBS_BADGE,

    TYPE_SINSANG_TALK_PLUS,

    TYPE_SIMILAR_GOODS,

    TYPE_CUSTOM_BENEFIT_INFO,
}
