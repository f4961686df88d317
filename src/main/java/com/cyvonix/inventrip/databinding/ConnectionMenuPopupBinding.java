package com.cyvonix.inventrip.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the connection menu popup's views: one container each for Bluetooth, NFC and QR code, plus
 * three icons.
 */
public final class ConnectionMenuPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final ConstraintLayout containerBluetooth;

  @NonNull
  public final ConstraintLayout containerNfc;

  @NonNull
  public final ConstraintLayout containerQrCode;

  /**
   * Three image views and three containers share types, so swapping arguments of the same type
   * compiles but mismatches options and icons.
   */
  public ConnectionMenuPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11,
      @NonNull AppCompatImageView appCompatImageView12,
      @NonNull AppCompatImageView appCompatImageView13,
      @NonNull ConstraintLayout containerBluetooth, @NonNull ConstraintLayout containerNfc,
      @NonNull ConstraintLayout containerQrCode) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView12 = appCompatImageView12;
    this.appCompatImageView13 = appCompatImageView13;
    this.containerBluetooth = containerBluetooth;
    this.containerNfc = containerNfc;
    this.containerQrCode = containerQrCode;
  }

  /**
   * Returns the popup's ConstraintLayout root, the view to give a popup window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
