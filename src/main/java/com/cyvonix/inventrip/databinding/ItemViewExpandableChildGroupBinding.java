/*
 * Holds an AppCompatImageView and a MaterialTextView under a ConstraintLayout root. Both are
 * stored as the constructor receives them, and getRoot returns the root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewExpandableChildGroupBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView appCompatImageView8;

  @NonNull
  public MaterialTextView tvChildGroupTitle;

  /**
   * Performs no lookup or check, so the caller must pass views from the same inflated tree.
   */
  public ItemViewExpandableChildGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8,
      @NonNull MaterialTextView tvChildGroupTitle) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.tvChildGroupTitle = tvChildGroupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
