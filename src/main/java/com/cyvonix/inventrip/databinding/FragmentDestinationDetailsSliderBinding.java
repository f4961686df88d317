/*
 * Holds a ConstraintLayout root with an ImageView and a ComposeView, all supplied by the caller.
 * getRoot returns the root as a plain View.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDestinationDetailsSliderBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ImageView imgSlider;

    @NonNull
    public ComposeView virtualViewComposable;

    /**
     * Stores the three references as given. Nothing checks that the two children sit under
     * rootView, and the fields are not final, so they can be replaced later.
     */
    public FragmentDestinationDetailsSliderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgSlider, @NonNull ComposeView virtualViewComposable) {
        this.rootView = rootView;
        this.imgSlider = imgSlider;
        this.virtualViewComposable = virtualViewComposable;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
