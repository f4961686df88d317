package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the destination cards screen: a ComposeView for the content plus a container with its own
 * image, text and two buttons for opening or removing the filter.
 */
public final class FragmentDestinationsCardsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView20;

    @NonNull
    public final MaterialButton btnOpenFilter;

    @NonNull
    public final MaterialButton btnRemoveFilter;

    @NonNull
    public final ConstraintLayout containerNoDestinationsFound;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final MaterialTextView materialTextView50;

    @NonNull
    public final ComposeView myComposable;

    /**
     * All eight arguments are required and stored in final fields, so the binding cannot be
     * re-pointed after construction. The order matches the field declarations, root first.
     */
    public FragmentDestinationsCardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView20,
            @NonNull MaterialButton btnOpenFilter, @NonNull MaterialButton btnRemoveFilter,
            @NonNull ConstraintLayout containerNoDestinationsFound,
            @NonNull Guideline guideline9, @NonNull MaterialTextView materialTextView50,
            @NonNull ComposeView myComposable) {
        this.rootView = rootView;
        this.appCompatImageView20 = appCompatImageView20;
        this.btnOpenFilter = btnOpenFilter;
        this.btnRemoveFilter = btnRemoveFilter;
        this.containerNoDestinationsFound = containerNoDestinationsFound;
        this.guideline9 = guideline9;
        this.materialTextView50 = materialTextView50;
        this.myComposable = myComposable;
    }

    /**
     * The root is returned as a plain View. Cast to ConstraintLayout if constraint-specific calls
     * are needed.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
