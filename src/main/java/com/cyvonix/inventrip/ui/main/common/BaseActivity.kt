/*
 * Base activity that builds its view binding from the constructor's inflater in onCreate and sets
 * its root as the content view. Reading binding before onCreate has run throws, because the getter
 * force-unwraps the backing field.
 */
package com.cyvonix.inventrip.ui.main.common

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cyvonix.inventrip.R

abstract class BaseActivity<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : AppCompatActivity() {

    private var _binding: VB? = null
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater(layoutInflater)

        // Only a subclass whose simple class name is DestinationDetailsActivity gets this window
        // background.
        if (this.javaClass.simpleName == "DestinationDetailsActivity") {
            window.setBackgroundDrawableResource(R.drawable.activity_destination_details_background)
        }
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(
                StatusBarInsetsListener(activity = this)
            )
        }

        setContentView(binding.root)
    }
}
