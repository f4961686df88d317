/*
 * Gives typed access to the four views of the dialog_error layout, whose root is a
 * ConstraintLayout. The one-argument inflate delegates to the three-argument form, which inflates
 * the layout and calls bind. bind resolves each id in turn and either builds the binding or
 * throws.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final MaterialTextView tvErrorMessage;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  public DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk,
      @NonNull FrameLayout flImageContainer, @NonNull MaterialTextView tvErrorMessage,
      @NonNull MaterialTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.flImageContainer = flImageContainer;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container and stays detached until
   * the caller adds getRoot somewhere.
   */
  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_error. When attachToParent is true the new root is added to parent, which must
   * then be non-null.
   */
  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The inflater therefore only uses
    // parent to build layout params, and the explicit addView is the single attach step.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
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
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failed id. For example, a
    // missing tv_error_message breaks at the third check and the message reports that name.
    missingId: {
      id = R.id.btn_ok;
      // A view that carries this id but is not a MaterialButton makes this assignment throw
      // ClassCastException rather than reach the break.
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.flImageContainer;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      MaterialTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      MaterialTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new DialogErrorBinding((ConstraintLayout) rootView, btnOk, flImageContainer,
          tvErrorMessage, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
