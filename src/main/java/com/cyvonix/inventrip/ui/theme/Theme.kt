package com.cyvonix.inventrip.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cyvonix.inventrip.R

/**
 * Material 3 theme of the Compose screens. The colours come from res/values(-night)/colors.xml, so
 * they follow the night mode that SplashActivity and the theme setting apply.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val primary = colorResource(id = R.color.primaryColor)
    val background = colorResource(id = R.color.containerBackground)
    val text = colorResource(id = R.color.text_color)
    val colorScheme = if (darkTheme) {
        darkColorScheme(primary = primary, background = background, surface = background,
            onBackground = text, onSurface = text)
    } else {
        lightColorScheme(primary = primary, background = background, surface = background,
            onBackground = text, onSurface = text)
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/**
 * The app's font: the four Montserrat weights shipped in res/font.
 */
fun getMontserratFamily(): FontFamily = FontFamily(
    Font(R.font.montserrat_regular, FontWeight.Normal),
    Font(R.font.montserrat_medium, FontWeight.Medium),
    Font(R.font.montserrat_semi_bold, FontWeight.SemiBold),
    Font(R.font.montserrat_bold, FontWeight.Bold)
)

/**
 * The colours the Compose screens read through currentAppColors(). Eleven base colours; the other
 * names the screens use are the same colours under the names those screens call them.
 */
data class AppColors(
    val primary: Color,
    val background: Color,
    val surface: Color,
    val cardBackground: Color,
    val text: Color,
    val textSecondary: Color,
    val icon: Color,
    val divider: Color,
    val inputBackground: Color,
    val chipBackground: Color,
    val shadow: Color
) {
    val backgroundColor get() = background
    val border get() = divider
    val outline get() = divider
    val dividerColor get() = divider
    val buttonPrimary get() = primary
    val buttonText get() = Color.White
    val selectedIconTint get() = primary
    val chipText get() = text
    val tagBackground get() = chipBackground
    val tagText get() = text
    val onSurface get() = text
    val textColor get() = text
    val textPrimary get() = text
    val primaryText get() = text
    val iconColor get() = icon
    val iconTint get() = icon

    // Call forms some screens use.
    fun primary() = primary
    fun onSurface() = onSurface
    fun surface() = surface
    fun inputBackground() = inputBackground
    fun iconTint() = iconTint
}

/**
 * The app colours of the current theme, from res/values(-night)/colors.xml.
 */
@Composable
fun currentAppColors(): AppColors = AppColors(
    primary = colorResource(id = R.color.primaryColor),
    background = colorResource(id = R.color.containerBackground),
    surface = colorResource(id = R.color.cardBackground),
    cardBackground = colorResource(id = R.color.cardBackground),
    text = colorResource(id = R.color.text_color),
    textSecondary = colorResource(id = R.color.labelColor),
    icon = colorResource(id = R.color.icon_color),
    divider = colorResource(id = R.color.dividerColor),
    inputBackground = colorResource(id = R.color.SecondaryColor),
    chipBackground = colorResource(id = R.color.SecondaryLightColor),
    shadow = colorResource(id = R.color.inactive)
)

/**
 * The app's primary colour.
 */
@Composable
fun getPrimaryColor(): Color = colorResource(id = R.color.primaryColor)

/**
 * Same as AppTheme with the system's night mode.
 */
@Composable
fun InventripTheme(content: @Composable () -> Unit) = AppTheme(content = content)
