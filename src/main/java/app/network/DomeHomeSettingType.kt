package app.network

/**
 * Which of the seller home's settings a setting call reads (DomePremiumHomeRepository
 * .getPremiumDomeHomeSetting); sent by its name. Written from DomePremiumHomeSettingViewModel, its
 * one caller, which reads the premium home's.
 */
enum class DomeHomeSettingType {
    premiumHome,
}
