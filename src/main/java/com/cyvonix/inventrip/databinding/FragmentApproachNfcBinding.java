/*
 * Holds the same field names and view types as DialogApproachNfcBinding, plus a ConstraintLayout
 * root. Every reference here comes from its constructor, and the fields are assignable after
 * construction. getRoot returns the stored root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentApproachNfcBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialButton btnCancel;

  @NonNull
  public ImageButton btnClose;

  @NonNull
  public MaterialButton btnOkay;

  @NonNull
  public AppCompatImageView imgBluetooth;

  @NonNull
  public MaterialTextView materialTextView45;

  /**
   * Nothing is looked up or checked here. The NonNull annotations do not reject nulls at run time,
   * so the caller must pass views that belong to one tree.
   */
  public FragmentApproachNfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnOkay, @NonNull AppCompatImageView imgBluetooth,
      @NonNull MaterialTextView materialTextView45) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOkay = btnOkay;
    this.imgBluetooth = imgBluetooth;
    this.materialTextView45 = materialTextView45;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
