/*
 * Describes a two-mode color scheme decoded from serialized data: a palette of named shades and a
 * set of app role colors, each entry holding a dark and a light string. SerialName maps hyphenated
 * keys to camelCase properties. Every property has a default, so input that omits a section or key
 * still decodes, and the missing entries keep their defaults.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Root object. The palette and app sections are independent, so either may be absent from the
 * input.
 */
@Serializable
data class AppColorDto (
    val palette: AppColorsPalette = AppColorsPalette(),
    val app: AppColorsApp = AppColorsApp(),
) {
    /**
     * Keys must match exactly, e.g. "grey-50", or grey50 is not filled and keeps its default.
     */
    @Keep
    @Serializable
    data class AppColorsPalette(
        val white: AppColorVariant = AppColorVariant(),

        @SerialName("grey-50")
        val grey50: AppColorVariant = AppColorVariant(),

        @SerialName("red-500")
        val red500: AppColorVariant = AppColorVariant(),

        @SerialName("blue-600")
        val blue600: AppColorVariant = AppColorVariant(),

        @SerialName("grey-100")
        val grey100: AppColorVariant = AppColorVariant(),

        @SerialName("grey-200")
        val grey200: AppColorVariant = AppColorVariant(),

        @SerialName("grey-800")
        val grey800: AppColorVariant = AppColorVariant(),

        @SerialName("grey-950")
        val grey950: AppColorVariant = AppColorVariant(),

        @SerialName("green-300")
        val green300: AppColorVariant = AppColorVariant(),

        @SerialName("green-500")
        val green500: AppColorVariant = AppColorVariant(),

        @SerialName("orange-300")
        val orange300: AppColorVariant = AppColorVariant(),

        @SerialName("orange-400")
        val orange400: AppColorVariant = AppColorVariant(),

        @SerialName("orange-500")
        val orange500: AppColorVariant = AppColorVariant(),

        @SerialName("yellow-300")
        val yellow300: AppColorVariant = AppColorVariant(),

        @SerialName("yellow-500")
        val yellow500: AppColorVariant = AppColorVariant(),
    )

    /**
     * Colors named by their role in the app rather than by shade.
     */
    @Keep
    @Serializable
    data class AppColorsApp(
        @SerialName("green-health")
        val greenHealth: AppColorVariant = AppColorVariant(),

        @SerialName("primary-grey")
        val primaryGrey: AppColorVariant = AppColorVariant(),

        @SerialName("primary-black")
        val primaryBlack: AppColorVariant = AppColorVariant(),

        @SerialName("blue-transport")
        val blueTransport: AppColorVariant = AppColorVariant(),

        @SerialName("primary-orange")
        val primaryOrange: AppColorVariant = AppColorVariant(),

        @SerialName("yellow-services")
        val yellowServices: AppColorVariant = AppColorVariant(),

        @SerialName("primary-inactive")
        val primaryInactive: AppColorVariant = AppColorVariant(),
    )

    /**
     * Holds one color per mode as raw strings. No format is checked here, so any text decodes.
     */
    @Keep
    @Serializable
    data class AppColorVariant(
        val dark: String = "",
        val light: String = ""
    )

}
