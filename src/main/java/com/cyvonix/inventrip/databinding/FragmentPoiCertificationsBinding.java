/*
 * Holds typed references to a ConstraintLayout root, a MaterialButton, a ConstraintLayout title
 * container, six numbered MaterialTextViews and a divider View. The views reach it only through
 * the public constructor, which stores each argument unchanged, and getRoot returns the root.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPoiCertificationsBinding implements ViewBinding {
  /**
   * Not final, like every field in this class, so code holding the binding can reassign it.
   * getRoot returns whatever this field holds at the time of the call.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialButton btnOkay;

  @NonNull
  public ConstraintLayout containerTitle;

  @NonNull
  public MaterialTextView materialTextView21;

  @NonNull
  public MaterialTextView materialTextView24;

  @NonNull
  public MaterialTextView materialTextView25;

  @NonNull
  public MaterialTextView materialTextView26;

  @NonNull
  public MaterialTextView materialTextView27;

  @NonNull
  public MaterialTextView materialTextView28;

  /**
   * Typed as plain View, so any view class can be passed here.
   */
  @NonNull
  public View viewLine;

  public FragmentPoiCertificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOkay, @NonNull ConstraintLayout containerTitle,
      @NonNull MaterialTextView materialTextView21, @NonNull MaterialTextView materialTextView24,
      @NonNull MaterialTextView materialTextView25, @NonNull MaterialTextView materialTextView26,
      @NonNull MaterialTextView materialTextView27, @NonNull MaterialTextView materialTextView28,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.containerTitle = containerTitle;
    this.materialTextView21 = materialTextView21;
    this.materialTextView24 = materialTextView24;
    this.materialTextView25 = materialTextView25;
    this.materialTextView26 = materialTextView26;
    this.materialTextView27 = materialTextView27;
    this.materialTextView28 = materialTextView28;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the current value of rootView, which may differ from the constructor argument if the
    // field was reassigned.
    return rootView;
  }

}
