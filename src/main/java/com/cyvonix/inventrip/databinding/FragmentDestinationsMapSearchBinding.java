package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the destinations map search screen. All references are final and passed in
 * through the constructor.
 */
@SuppressWarnings("all")
public final class FragmentDestinationsMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView btnCancel;

  /**
   * This is a nested binding, not a view. The toolbar view itself comes from its own getRoot().
   */
  @NonNull
  public final ToolbarMainBinding destinationToolbar;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AutoCompleteTextView searchViewDestinations;

  @NonNull
  public final TextView textView2;

  public FragmentDestinationsMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialTextView btnCancel,
      @NonNull ToolbarMainBinding destinationToolbar, @NonNull RecyclerView rvSearch,
      @NonNull AutoCompleteTextView searchViewDestinations, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCancel = btnCancel;
    this.destinationToolbar = destinationToolbar;
    this.rvSearch = rvSearch;
    this.searchViewDestinations = searchViewDestinations;
    this.textView2 = textView2;
  }

  /**
   * Unlike some sibling bindings, this returns plain View even though the root is a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
