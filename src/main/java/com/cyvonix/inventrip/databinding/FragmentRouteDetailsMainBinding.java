/*
 * Holds a ConstraintLayout root and one RecyclerView handed to its constructor, and returns that
 * root from getRoot. The fields are public and non-final, so any holder of the binding can replace
 * the RecyclerView reference.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentRouteDetailsMainBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView rvRouteDetails;

  public FragmentRouteDetailsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRouteDetails) {
    this.rootView = rootView;
    this.rvRouteDetails = rvRouteDetails;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
