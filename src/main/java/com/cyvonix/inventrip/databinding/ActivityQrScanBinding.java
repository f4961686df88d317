package com.cyvonix.inventrip.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;

/**
 * Holds the QR scan screen's views: a close button, a layout guideline and the scanner view.
 */
public final class ActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final Guideline guideline8;

  /**
   * CodeScannerView only frames the camera preview; a CodeScanner bound to it drives decoding.
   */
  @NonNull
  public final CodeScannerView scannerView;

  public ActivityQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull Guideline guideline8,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideline8 = guideline8;
    this.scannerView = scannerView;
  }

  /**
   * Returns the ConstraintLayout at the top of this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
