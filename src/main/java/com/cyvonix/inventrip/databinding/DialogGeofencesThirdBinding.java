/*
 * Binds dialog_geofences_third, a ConstraintLayout holding an ImageButton, a MaterialButton named
 * btnPermission, an AppCompatImageView and two MaterialTextViews. It differs from the other two
 * geofences bindings in that button: bind looks it up under btn_permission where they use
 * btn_next.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogGeofencesThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnPermission;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The stored references are final, so a binding stays tied to the one view tree given here.
   */
  public DialogGeofencesThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnPermission,
      @NonNull AppCompatImageView img, @NonNull MaterialTextView tvSubtitle,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPermission = btnPermission;
    this.img = img;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without layout params from a container and is not attached.
   */
  @NonNull
  public static DialogGeofencesThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_geofences_third. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static DialogGeofencesThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says. This keeps the addView below from failing
    // on a view that already has a parent.
    View root = inflater.inflate(R.layout.dialog_geofences_third, parent, false);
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
  public static DialogGeofencesThirdBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_close, btn_permission, img, tv_subtitle, tv_title. For example,
    // a layout lacking only btn_permission passes the first check, breaks at the second, and the
    // exception names btn_permission.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      MaterialButton btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if dialog_view_geo_location...
      // dialog_geofences_third has a root of any other class.
      return new DialogGeofencesThirdBinding((ConstraintLayout) rootView, btnClose, btnPermission,
          img, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
