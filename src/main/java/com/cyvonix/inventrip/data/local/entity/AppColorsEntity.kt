/*
 * Holds the app's color scheme in a single Room table row: a general palette and a set of
 * role-based app colors, each color stored as a pair of strings for dark and light themes. The
 * palette and app fields are nested data classes rather than plain values, so Room needs a type
 * conversion for those two columns. The @Keep annotations keep these class and field names intact
 * under code shrinking.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_colors")
@Keep
data class AppColorsEntity(
    @PrimaryKey
    @ColumnInfo(name = "identifier")
    val id: Long = 0L,
    @ColumnInfo(name = "palette")
    val palette: AppColorsPaletteLocal,
    @ColumnInfo(name = "app")
    val app: AppColorsAppLocal
) {
    /**
     * Named shades of the base palette. Every field has a default, so a palette can be built with
     * only the shades that are known and the rest left at their defaults.
     */
    @Keep
    data class AppColorsPaletteLocal(
        @ColumnInfo(name = "white")
        val white: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "grey-50")
        val grey50: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "red-500")
        val red500: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "blue-600")
        val blue600: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "grey-100")
        val grey100: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "grey-200")
        val grey200: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "grey-800")
        val grey800: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "grey-950")
        val grey950: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "green-300")
        val green300: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "green-500")
        val green500: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "orange-300")
        val orange300: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "orange-400")
        val orange400: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "orange-500")
        val orange500: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "yellow-300")
        val yellow300: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "yellow-500")
        val yellow500: AppColorVariantLocal = AppColorVariantLocal()
    )

    /**
     * Colors named by their role in the app rather than by hue, each one defaulting the same way
     * as the palette shades.
     */
    @Keep
    data class AppColorsAppLocal(
        @ColumnInfo(name = "green-health")
        val greenHealth: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "primary-grey")
        val primaryGrey: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "primary-black")
        val primaryBlack: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "blue-transport")
        val blueTransport: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "primary-orange")
        val primaryOrange: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "yellow-services")
        val yellowServices: AppColorVariantLocal = AppColorVariantLocal(),
        @ColumnInfo(name = "primary-inactive")
        val primaryInactive: AppColorVariantLocal = AppColorVariantLocal()
    )

    /**
     * One color as two strings, one for the dark theme and one for the light theme. Their format
     * is not checked here.
     */
    @Keep
    data class AppColorVariantLocal(
        @ColumnInfo(name = "dark")
        val dark: String = "",
        @ColumnInfo(name = "light")
        val light: String = ""
    )
}
