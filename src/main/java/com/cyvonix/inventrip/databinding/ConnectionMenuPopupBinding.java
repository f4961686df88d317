/*
 * Typed access to the connection_menu_popup layout: three AppCompatImageView icons and three
 * ConstraintLayout containers for Bluetooth, NFC and QR code, under a ConstraintLayout root.
 * inflate() builds the tree, and bind() finds the six children by id in order, throwing a
 * NullPointerException that names the first one absent.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;

public final class ConnectionMenuPopupBinding implements ViewBinding {
  /**
   * The view handed to bind(), cast to ConstraintLayout only after the six lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three separate ids, appCompatImageView11 to 13, each required as an AppCompatImageView or
   * subclass.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  /**
   * The Bluetooth, NFC and QR code containers are all ConstraintLayout; a different layout class
   * in XML fails the cast in bind().
   */
  @NonNull
  public final ConstraintLayout containerBluetooth;

  @NonNull
  public final ConstraintLayout containerNfc;

  @NonNull
  public final ConstraintLayout containerQrCode;

  public ConnectionMenuPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11,
      @NonNull AppCompatImageView appCompatImageView12,
      @NonNull AppCompatImageView appCompatImageView13,
      @NonNull ConstraintLayout containerBluetooth, @NonNull ConstraintLayout containerNfc,
      @NonNull ConstraintLayout containerQrCode) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView12 = appCompatImageView12;
    this.appCompatImageView13 = appCompatImageView13;
    this.containerBluetooth = containerBluetooth;
    this.containerNfc = containerNfc;
    this.containerQrCode = containerQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and its layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates connection_menu_popup. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static ConnectionMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind(); parent, if any, only
    // shapes LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.connection_menu_popup, parent, false);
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
  public static ConnectionMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id left on it; reaching the return means all six were
    // found. The order below picks which missing id is reported first.
    missingId: {
      id = R.id.appCompatImageView11;
      // The type comes from this declaration, so a view with this id but of another class throws
      // ClassCastException instead.
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView12;
      AppCompatImageView appCompatImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView12 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView13;
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        break missingId;
      }

      id = R.id.container_bluetooth;
      ConstraintLayout containerBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (containerBluetooth == null) {
        break missingId;
      }

      id = R.id.container_nfc;
      ConstraintLayout containerNfc = ViewBindings.findChildViewById(rootView, id);
      if (containerNfc == null) {
        break missingId;
      }

      id = R.id.container_qr_code;
      ConstraintLayout containerQrCode = ViewBindings.findChildViewById(rootView, id);
      if (containerQrCode == null) {
        break missingId;
      }

      // Arguments follow constructor order. The three icons share one type and the three
      // containers another, so swapping two of them would still compile.
      return new ConnectionMenuPopupBinding((ConstraintLayout) rootView, appCompatImageView11,
          appCompatImageView12, appCompatImageView13, containerBluetooth, containerNfc,
          containerQrCode);
    }
    // Example: with container_nfc missing, id is R.id.container_nfc when the block is left, and
    // its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
