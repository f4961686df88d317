/*
 * Bundles a ConstraintLayout root with an EditText, one MaterialButton and three numbered
 * MaterialTextViews. All of them come in through the constructor, are stored as given, and the
 * root is returned by getRoot.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPoiReportBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Only the reference is held; the binding itself reads or writes no text.
   */
  @NonNull
  public EditText etReportIssue;

  @NonNull
  public MaterialButton materialButton;

  @NonNull
  public MaterialTextView materialTextView21;

  @NonNull
  public MaterialTextView materialTextView22;

  @NonNull
  public MaterialTextView materialTextView23;

  public FragmentPoiReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReportIssue, @NonNull MaterialButton materialButton,
      @NonNull MaterialTextView materialTextView21, @NonNull MaterialTextView materialTextView22,
      @NonNull MaterialTextView materialTextView23) {
    this.rootView = rootView;
    this.etReportIssue = etReportIssue;
    this.materialButton = materialButton;
    this.materialTextView21 = materialTextView21;
    this.materialTextView22 = materialTextView22;
    this.materialTextView23 = materialTextView23;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the current value of the non-final rootView field, not necessarily the constructor
    // argument.
    return rootView;
  }

}
