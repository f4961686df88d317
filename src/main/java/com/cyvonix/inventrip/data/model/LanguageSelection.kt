/*
 * Defines the selectable languages as numbered rows, each pairing a display name and a two-letter
 * code with a mutable selected flag. The companion builds the fixed sixteen-row list and keeps one
 * shared instance of it.
 */
package com.cyvonix.inventrip.data.model

/**
 * isSelected is a constructor property, so toggling it changes the row's equals and hashCode.
 */
data class LanguageSelection(
    val id: Int,
    val language: String,
    val languageCode: String,
    var isSelected: Boolean
) {

    companion object {

        /** The one list the language screens share, so a row's isSelected is seen by all of them. */
        @JvmField
        val languageSelectionList: ArrayList<LanguageSelection> = getLanguageSelectionList()

        /**
         * Each call returns a new list with every row unselected, so it does not reflect choices
         * made on the shared list.
         */
        fun getLanguageSelectionList(): ArrayList<LanguageSelection> {
            return arrayListOf(
                LanguageSelection(1, "Català", "ca", false),
                LanguageSelection(2, "中文", "zh", false),
                LanguageSelection(3, "Deutsch", "de", false),
                LanguageSelection(4, "Dutch", "nl", false),
                LanguageSelection(5, "Euskaraz", "eu", false),
                LanguageSelection(6, "English", "en", false),
                LanguageSelection(7, "Español", "es", false),
                LanguageSelection(8, "Français", "fr", false),
                LanguageSelection(9, "Galego", "gl", false),
                LanguageSelection(10, "हिंदी", "hi", false),
                LanguageSelection(11, "Hrvatski", "hr", false),
                LanguageSelection(12, "Italiano", "it", false),
                LanguageSelection(13, "日本語", "ja", false),
                LanguageSelection(14, "Português", "pt", false),
                LanguageSelection(15, "P\u0443\u0441\u0441\u043a\u0438\u0439", "ru", false),
                LanguageSelection(16, "Українська", "uk", false)
            )
        }
    }
}
