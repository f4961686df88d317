/*
 * Lists theme choices; SYSTEM_DEFAULT's enum name is the fallback theme string.
 */
package com.cyvonix.inventrip.ui.splash.state

enum class ThemeTypes {
    DARK_MODE,
    LIGHT_MODE,
    SYSTEM_DEFAULT
}
