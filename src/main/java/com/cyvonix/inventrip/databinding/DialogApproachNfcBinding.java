package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * All fields are final and set once below, so one binding always points at the same inflated
 * views.
 */
public final class DialogApproachNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final AppCompatImageView imgBluetooth;

  @NonNull
  public final MaterialTextView materialTextView45;

  /**
   * btnCancel and btnOkay share a type, so passing them in swapped order still compiles.
   */
  public DialogApproachNfcBinding(@NonNull ConstraintLayout rootView,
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
