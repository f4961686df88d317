package com.cyvonix.inventrip.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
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
