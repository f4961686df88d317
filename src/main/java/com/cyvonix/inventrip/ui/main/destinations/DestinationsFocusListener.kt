package com.cyvonix.inventrip.ui.main.destinations

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvonix.inventrip.databinding.FragmentDestinationsBinding

class DestinationsFocusListener(
    private val binding: FragmentDestinationsBinding,
    private val fragment: DestinationsFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // touch al Edit viewText (searchView)
        // el Boton cancel aparece (con animacion alpha)
        // el Boton Filtro desaparece
        // se amplía el searchView
        if (hasFocus){
            // Alpha is reset to 0 so the fade always starts transparent. The translation returns
            // to 0 after the 50px shift applied on focus loss.
            with(fragment.binding.cancelButton) {
                visibility = View.VISIBLE
                alpha = 0f
                animate()
                    .alpha(1f)
                    .translationX(0f)
                    .setDuration(200)
                    .start()
            }
            with(binding.searchViewContainer) {
                // Obtener los LayoutParams del contenedor
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                // Conectar el final al inicio del boton cancel
                layoutParams.endToStart = binding.cancelButton.id
                layoutParams.marginEnd = 8 // Margen extra
                // Aplicar los LayoutParams
                this.layoutParams = layoutParams
            }
            binding.searchViewFilterContainer.visibility = View.GONE
        } else {

            with(fragment.binding.cancelButton) {
                // The button is set to GONE only when the fade ends, so the animation stays
                // visible.
                animate()
                    .alpha(0f)
                    .translationX(50f)
                    .setDuration(200)
                    .withEndAction {
                        visibility = View.GONE
                    }
                    .start()
            }
            with(binding.searchViewContainer) {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                // Focus loss re-attaches the search field to the filter container, which is shown
                // again below.
                layoutParams.endToStart = binding.searchViewFilterContainer.id
                layoutParams.marginEnd = 24 // Margen extra
                // Aplicar los LayoutParams
                this.layoutParams = layoutParams
            }
            binding.searchViewFilterContainer.visibility = View.VISIBLE

        }
    }
}
