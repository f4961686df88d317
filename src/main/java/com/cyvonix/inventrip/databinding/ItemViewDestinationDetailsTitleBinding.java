/*
 * Holds an ImageView, a MaterialTextView and a plain View under a ConstraintLayout root. All three
 * are stored unchanged, and getRoot returns the root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewDestinationDetailsTitleBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView imgTransactionDetailsLogo;

  /**
   * Although the name starts with img, this field is typed MaterialTextView, so text methods apply
   * to it directly.
   */
  @NonNull
  public MaterialTextView imgTransactionDetailsTitle;

  /**
   * Typed as plain View, so only View-level calls such as visibility or background work on it
   * without a cast.
   */
  @NonNull
  public View view;

  public ItemViewDestinationDetailsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTransactionDetailsLogo,
      @NonNull MaterialTextView imgTransactionDetailsTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imgTransactionDetailsLogo = imgTransactionDetailsLogo;
    this.imgTransactionDetailsTitle = imgTransactionDetailsTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
