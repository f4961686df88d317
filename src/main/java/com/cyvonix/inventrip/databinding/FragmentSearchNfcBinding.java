/*
 * Holds a ConstraintLayout root plus a button, an image view and a text view passed to its
 * constructor, and returns the root from getRoot. The fields are public and non-final, so holders
 * can replace any child reference.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSearchNfcBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialButton btnCancel;

  @NonNull
  public AppCompatImageView imgBluetooth;

  @NonNull
  public MaterialTextView materialTextView45;

  /**
   * Stores each argument as passed, with no lookup or null check.
   */
  public FragmentSearchNfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull AppCompatImageView imgBluetooth,
      @NonNull MaterialTextView materialTextView45) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imgBluetooth = imgBluetooth;
    this.materialTextView45 = materialTextView45;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
