/*
 * Holds a ConstraintLayout root plus six children: an image, a nested ConstraintLayout, three
 * MaterialTextViews and a plain View. All of them are supplied through the constructor and stored
 * without checks.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewConnectionDetailsAudioBinding implements ViewBinding {
  /**
   * The only private field, and it is set just once in the constructor. The six children are
   * public and can be reassigned.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView appCompatImageView10;

  @NonNull
  public ConstraintLayout constraintLayout7;

  @NonNull
  public MaterialTextView materialTextView37;

  @NonNull
  public MaterialTextView materialTextView43;

  @NonNull
  public MaterialTextView materialTextView44;

  /**
   * Typed as plain View, so only View methods apply to it.
   */
  @NonNull
  public View viewBottom;

  public ItemViewConnectionDetailsAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull ConstraintLayout constraintLayout7,
      @NonNull MaterialTextView materialTextView37, @NonNull MaterialTextView materialTextView43,
      @NonNull MaterialTextView materialTextView44, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.constraintLayout7 = constraintLayout7;
    this.materialTextView37 = materialTextView37;
    this.materialTextView43 = materialTextView43;
    this.materialTextView44 = materialTextView44;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
