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
 * Binds the filter screen: a back button, a clear-all text, a filter list, a destinations search
 * field and a count of selected filters. None of its fields are final, so any reference here can
 * be reassigned after creation.
 */
public final class FragmentRoutesFilterBinding implements ViewBinding {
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

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
