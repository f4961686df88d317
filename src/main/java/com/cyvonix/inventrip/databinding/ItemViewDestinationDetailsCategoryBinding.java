/*
 * Pairs a MaterialTextView with a RecyclerView under a ConstraintLayout root, storing both as
 * given. getRoot returns the root as a View.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewDestinationDetailsCategoryBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialTextView materialTextView67;

  /**
   * Nothing here sets an adapter or a layout manager. The RecyclerView lays out no items until the
   * holder of this binding supplies both.
   */
  @NonNull
  public RecyclerView rvDestinationDetailsInnerCategory;

  public ItemViewDestinationDetailsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView materialTextView67,
      @NonNull RecyclerView rvDestinationDetailsInnerCategory) {
    this.rootView = rootView;
    this.materialTextView67 = materialTextView67;
    this.rvDestinationDetailsInnerCategory = rvDestinationDetailsInnerCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
