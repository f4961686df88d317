/*
 * Holds an AppCompatImageView and a MaterialTextView under a ConstraintLayout root. Both are
 * stored unchanged, and getRoot returns the root as a View.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewProfileUserSignInBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView appCompatImageView19;

  @NonNull
  public MaterialTextView materialTextView48;

  /**
   * Does no lookups or checks, so the caller must supply views from one inflated tree.
   */
  public ItemViewProfileUserSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView19,
      @NonNull MaterialTextView materialTextView48) {
    this.rootView = rootView;
    this.appCompatImageView19 = appCompatImageView19;
    this.materialTextView48 = materialTextView48;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
