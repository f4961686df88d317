/*
 * Binds fragment_connection_web_edit, a ConstraintLayout containing two MaterialButtons, two
 * EditTexts and four MaterialTextViews. The one-argument inflate forwards to the three-argument
 * one, which inflates the layout and passes the tree to bind. bind looks up the eight ids in
 * declaration order and returns a binding, or throws for the first id it cannot find.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentConnectionWebEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnSubmit share a type, as do etName and etTitle. A swapped id in bind or a
   * swapped argument in the constructor call therefore compiles and binds the fields to each
   * other's views.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTitle;

  /**
   * materialTextView21, materialTextView22, materialTextView46 and tvRemoveText are all
   * MaterialTextViews bound by exact id, so renaming one of them in the layout makes bind throw
   * for it.
   */
  @NonNull
  public final MaterialTextView materialTextView21;

  @NonNull
  public final MaterialTextView materialTextView22;

  @NonNull
  public final MaterialTextView materialTextView46;

  @NonNull
  public final MaterialTextView tvRemoveText;

  /**
   * Stores the root and the eight views unchanged and in parameter order; no lookup or validation
   * happens here.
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

  /**
   * Inflates without a parent, so the root is detached and has no layout params from a container.
   */
  @NonNull
  public static FragmentConnectionWebEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_connection_web_edit. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static FragmentConnectionWebEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The explicit addView below does the attaching, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connection_web_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static FragmentConnectionWebEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. When et_title is missing, for example, the block breaks at the
    // fourth check and the message names et_title.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.materialTextView21;
      MaterialTextView materialTextView21 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView21 == null) {
        break missingId;
      }

      id = R.id.materialTextView22;
      MaterialTextView materialTextView22 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView22 == null) {
        break missingId;
      }

      id = R.id.materialTextView46;
      MaterialTextView materialTextView46 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView46 == null) {
        break missingId;
      }

      id = R.id.tv_remove_text;
      MaterialTextView tvRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveText == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root of fragment_connection_web_edit is not a
      // ConstraintLayout.
      return new FragmentConnectionWebEditBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          etName, etTitle, materialTextView21, materialTextView22, materialTextView46,
          tvRemoveText);
    }
    // getResourceName turns the failed int id into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
