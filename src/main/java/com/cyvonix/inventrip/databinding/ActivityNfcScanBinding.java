/*
 * Typed access to the views of the activity_nfc_scan layout. inflate() builds the tree, and bind()
 * finds the cancel button, a navigation bar background and two MaterialTextView labels by id,
 * failing with a NullPointerException that names the first one absent.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.cyvonix.inventrip.R;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityNfcScanBinding implements ViewBinding {
  /**
   * The view passed to bind(), cast to FrameLayout once the four child lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final View navigationBarBackground;

  @NonNull
  public final MaterialTextView tvNfcDescription;

  @NonNull
  public final MaterialTextView tvReadyToScan;

  public ActivityNfcScanBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull View navigationBarBackground, @NonNull MaterialTextView tvNfcDescription,
      @NonNull MaterialTextView tvReadyToScan) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.navigationBarBackground = navigationBarBackground;
    this.tvNfcDescription = tvNfcDescription;
    this.tvReadyToScan = tvReadyToScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root that bind() expects;
    // attaching to parent, which must then be non-null, is done by addView.
    View root = inflater.inflate(R.layout.activity_nfc_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcScanBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw with id naming the failed lookup. For example, a layout
    // lacking tv_nfc_description stops with id equal to R.id.tv_nfc_description before
    // tv_ready_to_scan is tried.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.navigation_bar_background;
      View navigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBackground == null) {
        break missingId;
      }

      id = R.id.tv_nfc_description;
      MaterialTextView tvNfcDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcDescription == null) {
        break missingId;
      }

      id = R.id.tv_ready_to_scan;
      MaterialTextView tvReadyToScan = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyToScan == null) {
        break missingId;
      }
      return new ActivityNfcScanBinding((FrameLayout) rootView, btnCancel, navigationBarBackground, tvNfcDescription, tvReadyToScan);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
