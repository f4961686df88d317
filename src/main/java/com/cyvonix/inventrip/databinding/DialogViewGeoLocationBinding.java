package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogViewGeoLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView materialTextView4;

  /**
   * btnAllow and btnNotNow are same-typed neighbours, and so are materialTextView3 and
   * materialTextView4. Order is alphabetical, and a swap compiles.
   */
  public DialogViewGeoLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull MaterialButton btnNotNow,
      @NonNull AppCompatImageView imageView, @NonNull MaterialTextView materialTextView3,
      @NonNull MaterialTextView materialTextView4) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnNotNow = btnNotNow;
    this.imageView = imageView;
    this.materialTextView3 = materialTextView3;
    this.materialTextView4 = materialTextView4;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout, so callers can reach
   * layout-specific methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
