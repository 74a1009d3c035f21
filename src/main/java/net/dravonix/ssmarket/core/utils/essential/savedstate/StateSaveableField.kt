/*
 * These extension functions let a property be declared with `by`, building a provider bound to the
 * receiver ViewModelParams. A null customKey means provideDelegate later uses the property name as
 * the key. The nullable variants default the initial value to null, which is never written. The
 * nonnull variants require a value, which is seeded when the key is missing or null.
 */
package net.dravonix.ssmarket.core.utils.essential.savedstate

import x.ViewModelParams

/**
 * With no initial value, nothing is written when the property is delegated.
 */
fun <T> ViewModelParams.nullable(): StateSaveableNullableFieldProvider<T> =
    StateSaveableNullableFieldProvider(
        savedStateHandle = this,
        customKey = null,
        initialValue = null,
    )

fun <T> ViewModelParams.nullable(initialValue: T?): StateSaveableNullableFieldProvider<T> =
    StateSaveableNullableFieldProvider(
        savedStateHandle = this,
        customKey = null,
        initialValue = initialValue,
    )

fun <T> ViewModelParams.nullable(key: String): StateSaveableNullableFieldProvider<T> =
    StateSaveableNullableFieldProvider(
        savedStateHandle = this,
        customKey = key,
        initialValue = null,
    )

fun <T> ViewModelParams.nullable(key: String, initialValue: T?): StateSaveableNullableFieldProvider<T> =
    StateSaveableNullableFieldProvider(
        savedStateHandle = this,
        customKey = key,
        initialValue = initialValue,
    )

/**
 * T : Any keeps null out of the initial value, so the nonnull provider always has something to
 * seed.
 */
fun <T : Any> ViewModelParams.nonnull(initialValue: T): StateSaveableNonnullFieldProvider<T> =
    StateSaveableNonnullFieldProvider(
        savedStateHandle = this,
        customKey = null,
        initialValue = initialValue,
    )

fun <T : Any> ViewModelParams.nonnull(key: String, initialValue: T): StateSaveableNonnullFieldProvider<T> =
    StateSaveableNonnullFieldProvider(
        savedStateHandle = this,
        customKey = key,
        initialValue = initialValue,
    )
