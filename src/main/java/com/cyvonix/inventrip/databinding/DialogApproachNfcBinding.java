/*
 * Holds typed references to the five views of the dialog_approach_nfc layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind finds each view by id
 * and either constructs the binding or throws, naming the first id it could not find. Callers then
 * read the public fields and display getRoot.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.cyvonix.inventrip.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogApproachNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final AppCompatImageView imgBluetooth;

  @NonNull
  public final MaterialTextView materialTextView45;

  public DialogApproachNfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnOkay, @NonNull AppCompatImageView imgBluetooth,
      @NonNull MaterialTextView materialTextView45) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOkay = btnOkay;
    this.imgBluetooth = imgBluetooth;
    this.materialTextView45 = materialTextView45;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; adding getRoot to a container is left to the caller.
   */
  @NonNull
  public static DialogApproachNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApproachNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The addView below does the attaching, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_approach_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApproachNfcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // For example, a layout lacking btn_close passes the first check, breaks at the second, and
    // the message names btn_close.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.img_bluetooth;
      AppCompatImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.materialTextView45;
      MaterialTextView materialTextView45 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView45 == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogApproachNfcBinding((ConstraintLayout) rootView, btnCancel, btnClose, btnOkay, imgBluetooth, materialTextView45);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
