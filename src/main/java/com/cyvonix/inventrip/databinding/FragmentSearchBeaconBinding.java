package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the beacon search screen. btnCancel (a MaterialButton) and btnClose (an ImageButton) are
 * separate controls, so a listener on one does not cover the other. tvCountDown and
 * materialTextView45 are both MaterialTextViews, and swapping them as constructor arguments still
 * compiles.
 */
public final class FragmentSearchBeaconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatImageView imgBluetooth;

  @NonNull
  public final MaterialTextView materialTextView45;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView tvCountDown;

  public FragmentSearchBeaconBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageButton btnClose,
      @NonNull AppCompatImageView imgBluetooth, @NonNull MaterialTextView materialTextView45,
      @NonNull RelativeLayout relativeLayout, @NonNull MaterialTextView tvCountDown) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.imgBluetooth = imgBluetooth;
    this.materialTextView45 = materialTextView45;
    this.relativeLayout = relativeLayout;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
