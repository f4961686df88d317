package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are final. A new view needs a new parameter at its sorted position and an update to every
 * caller.
 */
public final class FragmentConnectionWebEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final MaterialTextView materialTextView21;

  @NonNull
  public final MaterialTextView materialTextView22;

  @NonNull
  public final MaterialTextView materialTextView46;

  @NonNull
  public final MaterialTextView tvRemoveText;

  /**
   * Parameters follow alphabetical field order. etName and etTitle are both EditText, and the four
   * MaterialTextViews are adjacent, so a misordered call compiles and binds text or input to the
   * wrong view.
   */
  public FragmentConnectionWebEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etName, @NonNull EditText etTitle,
      @NonNull MaterialTextView materialTextView21, @NonNull MaterialTextView materialTextView22,
      @NonNull MaterialTextView materialTextView46, @NonNull MaterialTextView tvRemoveText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etTitle = etTitle;
    this.materialTextView21 = materialTextView21;
    this.materialTextView22 = materialTextView22;
    this.materialTextView46 = materialTextView46;
    this.tvRemoveText = tvRemoveText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
