/*
 * Groups a root ConstraintLayout with ten child views, among them a back icon, a clear-all text
 * view, a RecyclerView of filters and an AutoCompleteTextView. Every reference arrives through the
 * public constructor, which assigns them without checks. Whoever calls it must supply views
 * already taken from one tree.
 */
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

public final class FragmentTripFilterBinding implements ViewBinding {

    /**
     * Private and assigned only in the constructor, so getRoot returns the root passed there.
     */
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public AppCompatImageView btnBack;

    /**
     * A MaterialTextView, not a button class, so only TextView methods are available on it.
     */
    @NonNull
    public MaterialTextView btnClearAll;

    @NonNull
    public ConstraintLayout clBottom;

    @NonNull
    public LinearLayout linearLayout;

    @NonNull
    public ConstraintLayout mainAppBar;

    /**
     * The field is public and not final, so any holder of the binding can replace it.
     */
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

    public FragmentTripFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull MaterialTextView btnClearAll,
            @NonNull ConstraintLayout clBottom, @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout mainAppBar, @NonNull MaterialButton materialButton,
            @NonNull RecyclerView rvFilters, @NonNull AutoCompleteTextView searchViewDestinations,
            @NonNull MaterialTextView tvFiltersSelected, @NonNull MaterialTextView tvToolbarTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClearAll = btnClearAll;
        this.clBottom = clBottom;
        this.linearLayout = linearLayout;
        this.mainAppBar = mainAppBar;
        this.materialButton = materialButton;
        this.rvFilters = rvFilters;
        this.searchViewDestinations = searchViewDestinations;
        this.tvFiltersSelected = tvFiltersSelected;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
