package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for an audio row. viewBottom is typed as plain View, so only View methods are available
 * on it without a cast.
 */
public final class ItemViewConnectionDetailsAudioBinding implements ViewBinding {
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

  @NonNull
  public View viewBottom;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
