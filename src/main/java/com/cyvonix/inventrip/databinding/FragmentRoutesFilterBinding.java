/*
 * Holds the root and ten child views of a filter screen, all handed in through the constructor.
 * getRoot returns the root. The fields are public and non-final, so holders of the binding can
 * replace any child reference after construction.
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

/**
 * Instances come only from the constructor, so the caller must find every view itself and pass
 * them in.
 */
public final class FragmentRoutesFilterBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Each child reference is stored as given; neither type nor null is checked here.
   */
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

  public FragmentRoutesFilterBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  @Override
  public View getRoot() {
    // Returns the private root set by the constructor, which nothing else in this class reassigns.
    return rootView;
  }

}
