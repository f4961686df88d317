package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the trip filter screen: back button, search box, filter list, selected count and a
 * bottom bar with a button. Fields are not final, so any holder of this object can replace them.
 */
public final class FragmentTripFilterBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public AppCompatImageView btnBack;

    @NonNull
    public MaterialTextView btnClearAll;

    @NonNull
    public ConstraintLayout clBottom;

    @NonNull
    public LinearLayout linearLayout;

    @NonNull
    public ConstraintLayout mainAppBar;

    @NonNull
    public MaterialButton materialButton;

    @NonNull
    public RecyclerView rvFilters;

    @NonNull
    public AutoCompleteTextView searchViewDestinations;

    @NonNull
    public MaterialTextView tvFiltersSelected;

    @NonNull
    public MaterialTextView tvToolbarTitle;

    /**
     * Returns whatever the rootView field currently holds.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
