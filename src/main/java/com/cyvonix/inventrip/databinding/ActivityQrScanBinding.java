/*
 * Typed access to the activity_qr_scan layout. inflate() builds the tree, and bind() requires a
 * close image, a Guideline and a CodeScannerView from the code scanner library under a
 * ConstraintLayout root before creating the holder.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.cyvonix.inventrip.R;

public final class ActivityQrScanBinding implements ViewBinding {
  /**
   * The view given to bind(), cast to ConstraintLayout after all three lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final CodeScannerView scannerView;

  public ActivityQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull Guideline guideline8,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideline8 = guideline8;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one and stays detached for the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_qr_scan. When attachToParent is true the new root is added to parent, which
   * must then be non-null.
   */
  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind(); addView does
    // any attaching.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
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
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the throw with id still naming it. For example, without scanner_view
    // the message names R.id.scanner_view after btn_close and guideline8 were found.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      // Must be a CodeScannerView or subclass, or this assignment throws ClassCastException.
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new ActivityQrScanBinding((ConstraintLayout) rootView, btnClose, guideline8,
          scannerView);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
