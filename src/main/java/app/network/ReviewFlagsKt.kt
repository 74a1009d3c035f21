/*
 * Tests a Place for any set flag within one of eight groups. Each function ORs a fixed set of flag
 * getters and returns true once one equals FlagValue.TRUE; any other value counts as unset. Groups
 * 5, 6 and 8 read their flags from a nested object and return false when that object is null.
 */
package app.network

/**
 * Checks five flags; || short-circuits, so later getters are not called once one is TRUE.
 */
fun `hasFlagGroup1`(place: Place): Boolean {
        if (place.group1FirstFlag() == Place.FlagValue.TRUE || place.group1SecondFlag() == Place.FlagValue.TRUE || place.group1ThirdFlag() == Place.FlagValue.TRUE || place.group1FourthFlag() == Place.FlagValue.TRUE || place.group1FifthFlag() == Place.FlagValue.TRUE) {
            return true
        }
        return false
    }

fun `hasFlagGroup2`(place: Place): Boolean {
        if (place.group2FirstFlag() == Place.FlagValue.TRUE || place.group2SecondFlag() == Place.FlagValue.TRUE || place.group2ThirdFlag() == Place.FlagValue.TRUE) {
            return true
        }
        return false
    }

/**
 * Checks six flags, and returns false only when all six hold something other than TRUE.
 */
fun `hasFlagGroup3`(place: Place): Boolean {
        if (place.group3FirstFlag() == Place.FlagValue.TRUE || place.group3SecondFlag() == Place.FlagValue.TRUE || place.group3ThirdFlag() == Place.FlagValue.TRUE || place.group3FourthFlag() == Place.FlagValue.TRUE || place.group3FifthFlag() == Place.FlagValue.TRUE || place.group3SixthFlag() == Place.FlagValue.TRUE) {
            return true
        }
        return false
    }

fun `hasFlagGroup4`(place: Place): Boolean {
        // Checks only two flags, and returns true when either is TRUE.
        if (place.group4FirstFlag() == Place.FlagValue.TRUE || place.group4SecondFlag() == Place.FlagValue.TRUE) {
            return true
        }
        return false
    }

fun `hasFlagGroup5`(place: Place): Boolean {
        // A null locationFlags means no flag can be set, so the group is false without checking
        // its seven flags.
        val location = place.locationFlags() ?: return false
        if (location.firstLocationFlag() == Place.FlagValue.TRUE || location.secondLocationFlag() == Place.FlagValue.TRUE || location.thirdLocationFlag() == Place.FlagValue.TRUE || location.fourthLocationFlag() == Place.FlagValue.TRUE || location.fifthLocationFlag() == Place.FlagValue.TRUE || location.sixthLocationFlag() == Place.FlagValue.TRUE || location.seventhLocationFlag() == Place.FlagValue.TRUE) {
            return true
        }
        return false
    }

fun `hasFlagGroup6`(place: Place): Boolean {
        // Missing rating flags give the same false result as four unset ones.
        val ratingState = place.ratingFlags() ?: return false
        if (ratingState.firstRatingFlag() == Place.FlagValue.TRUE || ratingState.secondRatingFlag() == Place.FlagValue.TRUE || ratingState.thirdRatingFlag() == Place.FlagValue.TRUE || ratingState.fourthRatingFlag() == Place.FlagValue.TRUE) {
            return true
        }
        return false
    }

fun `hasFlagGroup7`(place: Place): Boolean {
        // Checks five flags, in order from first to fifth.
        if (place.group7FirstFlag() == Place.FlagValue.TRUE || place.group7SecondFlag() == Place.FlagValue.TRUE || place.group7ThirdFlag() == Place.FlagValue.TRUE || place.group7FourthFlag() == Place.FlagValue.TRUE || place.group7FifthFlag() == Place.FlagValue.TRUE) {
            return true
        }
        return false
    }

fun `hasFlagGroup8`(place: Place): Boolean {
        // Follows the same null rule as groups 5 and 6: with no periodFlags the result is false.
        val period = place.periodFlags() ?: return false
        if (period.firstPeriodFlag() == Place.FlagValue.TRUE || period.secondPeriodFlag() == Place.FlagValue.TRUE || period.thirdPeriodFlag() == Place.FlagValue.TRUE || period.fourthPeriodFlag() == Place.FlagValue.TRUE) {
            return true
        }
        return false
    }
