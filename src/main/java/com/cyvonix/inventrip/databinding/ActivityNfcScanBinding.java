package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the NFC scan screen's views: a cancel button, two text views and a navigation bar
 * background.
 */
public final class ActivityNfcScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final View navigationBarBackground;

  @NonNull
  public final MaterialTextView tvNfcDescription;

  @NonNull
  public final MaterialTextView tvReadyToScan;

  /**
   * tvNfcDescription and tvReadyToScan share a type, so swapping them compiles silently.
   */
  public ActivityNfcScanBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull View navigationBarBackground, @NonNull MaterialTextView tvNfcDescription,
      @NonNull MaterialTextView tvReadyToScan) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.navigationBarBackground = navigationBarBackground;
    this.tvNfcDescription = tvNfcDescription;
    this.tvReadyToScan = tvReadyToScan;
  }

  /**
   * Returns the FrameLayout at the top of this layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
