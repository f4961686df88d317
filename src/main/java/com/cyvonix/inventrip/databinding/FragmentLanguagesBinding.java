package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only two views besides the root, and both are set once in the constructor.
 */
@SuppressWarnings("all")
public final class FragmentLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View navigationBarBackground;

  @NonNull
  public final RecyclerView rvLanguage;

  public FragmentLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View navigationBarBackground, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.navigationBarBackground = navigationBarBackground;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
