/*
 * Sizes a navigation background view to the bottom inset of the system bars for one of three
 * activities, chosen by kind. Each branch casts the BaseActivity to the matching class, so kind
 * and activity must agree or the cast throws ClassCastException. The insets are returned without
 * being consumed, so dispatch goes on to the view's children.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.cyvonix.inventrip.ui.main.common.BaseActivity
import com.cyvonix.inventrip.ui.wizard.OnBoardingActivity
import com.cyvonix.inventrip.ui.wizard.SmallOnboardingActivity

/**
 * Listener para ajustar el fondo de navegación a los insets del sistema.
 *
 * Usado en `DestinationDetailsActivity`, `OnBoardingActivity` y `SmallOnboardingActivity`.
 */
class NavBackgroundInsetsListener(
    private val kind: Int,
    private val activity: BaseActivity<*>
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            KIND_ON_BOARDING -> {
                val a = activity as OnBoardingActivity
                // systemBars covers the status and navigation bars; only its bottom edge is used.
                val typeInsets =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The height is the bottom inset plus a fixed 20, so a 48 px bottom inset gives a
                // 68 px background.
                a.binding.navBackground.layoutParams.height =
                    (20 + typeInsets.bottom)
                // requestLayout is needed because changing layoutParams in place does not start a
                // new measure pass.
                a.binding.navBackground.requestLayout()
            }
            KIND_DESTINATION_DETAILS -> {
                val a = activity as DestinationDetailsActivity
                val typeInsets =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                a.binding.navBackground.layoutParams.height =
                    (20 + typeInsets.bottom)
                a.binding.navBackground.requestLayout()
            }
            else -> {
                // KIND_SMALL_ONBOARDING and any value other than 0 or 1 land here.
                val a = activity as SmallOnboardingActivity
                val typeInsets =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                a.binding.navBackground.layoutParams.height =
                    (20 + typeInsets.bottom)
                a.binding.navBackground.requestLayout()
            }
        }
        return insets
    }

    /**
     * The values run from 0 to 2, but onApplyWindowInsets matches only 0 and 1 explicitly.
     */
    companion object {
        const val KIND_DESTINATION_DETAILS = 0
        const val KIND_ON_BOARDING = 1
        const val KIND_SMALL_ONBOARDING = 2
    }
}
