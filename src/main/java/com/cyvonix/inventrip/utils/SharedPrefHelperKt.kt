/*
 * Creates a String-typed property delegate for a Context. The when subject is a String literal, so
 * only its else branch, using getString and putString, can match. The result is then cast to
 * ReadWriteProperty of String.
 */
package com.cyvonix.inventrip.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

/**
 * The extension below compiles to a static method taking a Context, the same JVM signature as this
 * function, so a distinct JVM name is required.
 */
@JvmName("sharedPreferenceOf")
fun sharedPreference(context: Context) = context.sharedPreference()

@Suppress("UNCHECKED_CAST")
fun Context.sharedPreference(): ReadWriteProperty<Any?, String> {
    return when ("" as Any){
        is Boolean -> SharedPreferenceDelegate(this, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)
        is Int -> SharedPreferenceDelegate(this, SharedPreferences::getInt, SharedPreferences.Editor::putInt)
        is Long -> SharedPreferenceDelegate(this, SharedPreferences::getLong, SharedPreferences.Editor::putLong)
        is Float -> SharedPreferenceDelegate(this, SharedPreferences::getFloat, SharedPreferences.Editor::putFloat)
        else -> SharedPreferenceDelegate(this, SharedPreferences::getString, SharedPreferences.Editor::putString)
    } as ReadWriteProperty<Any?, String>
}
