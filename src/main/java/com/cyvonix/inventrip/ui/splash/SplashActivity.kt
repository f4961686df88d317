/*
 * Shows a branded splash screen while it applies the user's stored settings, then routes to the
 * next screen. The activity reads its state from SplashViewModel. Inside the composition it sets
 * the default locale and resource configuration, makes sure a user id exists and sets the app-wide
 * night mode. Once the onboarding flag is known, it starts either the main or the onboarding
 * activity and finishes itself. These steps sit in the composable body, so they run again on each
 * recomposition that a new state value triggers.
 */
package com.cyvonix.inventrip.ui.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.splash.state.ThemeTypes
import com.cyvonix.inventrip.ui.splash.viewmodel.SplashViewModel
import com.cyvonix.inventrip.ui.theme.AppTheme
import com.cyvonix.inventrip.ui.theme.getMontserratFamily
import com.cyvonix.inventrip.ui.wizard.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.UUID

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity: Hilt_SplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is obtained lazily through the delegate and is scoped to this activity,
        // so it survives configuration changes.
        val splashViewModel by viewModels<SplashViewModel>()

        setContent {
            // Collection stops while the activity is below the started lifecycle state, and each
            // new state value recomposes the content below.
            val state by splashViewModel.state.collectAsStateWithLifecycle()
            // Cast to Activity so the navigation branch can call finish; this relies on the
            // composition being hosted by an activity.
            val context = LocalContext.current as Activity

            AppTheme {
                // Apply the selected language to the activity's configuration
                val selectedLocale = Locale(state.selectedLanguage)
                // Setting both the JVM default locale and the resource configuration makes later
                // string lookups and layout direction follow the chosen language, including
                // right-to-left ones.
                Locale.setDefault(selectedLocale)
                val configuration = resources.configuration
                configuration.setLocale(selectedLocale)
                configuration.setLayoutDirection(selectedLocale)
                @Suppress("DEPRECATION")
                resources.updateConfiguration(configuration, resources.displayMetrics)

                // The null check keeps an existing id, so a random UUID is generated and saved
                // only when none is stored.
                if (splashViewModel.getUserUuid() == null) {
                    val uniqueID = UUID.randomUUID()
                    splashViewModel.saveUserUuid(uniqueID.toString())
                }

                // The theme string is compared against the string form of each ThemeTypes value; a
                // string that matches none of them leaves the current night mode unchanged.
                when(state.themeStyle) {
                    ThemeTypes.SYSTEM_DEFAULT.toString() -> setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
                    ThemeTypes.LIGHT_MODE.toString() -> setDefaultNightMode(MODE_NIGHT_NO)
                    ThemeTypes.DARK_MODE.toString() -> setDefaultNightMode(MODE_NIGHT_YES)
                }

                // A null flag means the value is not known yet, so no navigation happens and the
                // splash content keeps showing until a later state sets it.
                state.onboardingCompleted?.let { isOnboardingDone ->
                    if (isOnboardingDone) {
                        val mainActivityIntent =
                            Intent(context, MainActivity::class.java).apply {
                                // Calling finish after starting the next activity removes the
                                // splash from the back stack, so pressing back from the next
                                // screen does not return here.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                        context.startActivity(mainActivityIntent)
                        context.finish()
                    } else {
                        val onboardingActivityIntent = Intent(context, OnBoardingActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        context.startActivity(onboardingActivityIntent)
                        context.finish()
                    }
                }

                // Splash layout: the white logo and the app name, centered on the primary color,
                // drawn until the activity finishes.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(id = R.color.primaryColor)
                ) {
                    Column(
                        Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_logo_white),
                            contentDescription = "",
                            tint = Color.White
                        )
                        Text(
                            text = stringResource(id = R.string.app_name),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 48.sp,
                                fontWeight = FontWeight(700),
                                fontFamily = getMontserratFamily(),
                                letterSpacing = 0.23.sp,
                                lineHeight = 43.47.sp
                            )
                        )
                    }
                }
            }
        }
    }
}
