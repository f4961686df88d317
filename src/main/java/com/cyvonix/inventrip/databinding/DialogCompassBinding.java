/*
 * Holds references to six views and a ConstraintLayout root, all supplied through the constructor;
 * getRoot returns that root for display. The fields are public and not final, so any holder can
 * reassign them after construction.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class DialogCompassBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout clCloseDialog;

  @NonNull
  public ImageView ivCloseDialog;

  @NonNull
  public ImageView ivCompass;

  @NonNull
  public View spacer;

  @NonNull
  public TextView tvCompass;

  @NonNull
  public MaterialTextView tvHeader;

  /**
   * Arguments are stored without checks; the NonNull annotations are hints for tooling and do not
   * stop a null at run time.
   */
  public DialogCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCloseDialog, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivCompass, @NonNull View spacer, @NonNull TextView tvCompass,
      @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.clCloseDialog = clCloseDialog;
    this.ivCloseDialog = ivCloseDialog;
    this.ivCompass = ivCompass;
    this.spacer = spacer;
    this.tvCompass = tvCompass;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
