/*
 * Couples a ConstraintLayout root with a MaterialTextView and the RecyclerView rvCloseToYou. The
 * constructor takes all three as given, and getRoot returns the root stored there, which nothing
 * in the class replaces.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewConnectionDetailsCloseToYouBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialTextView materialTextView37;

  @NonNull
  public RecyclerView rvCloseToYou;

  public ItemViewConnectionDetailsCloseToYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView materialTextView37, @NonNull RecyclerView rvCloseToYou) {
    this.rootView = rootView;
    this.materialTextView37 = materialTextView37;
    this.rvCloseToYou = rvCloseToYou;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
