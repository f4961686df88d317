/*
 * Wraps the dialog_view_geo_location layout: a ConstraintLayout root with two MaterialButtons, an
 * AppCompatImageView and two MaterialTextViews. inflate creates the tree, and bind resolves the
 * five ids in a fixed order. The binding is built only when every id resolves; otherwise bind
 * throws for the first one that fails.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogViewGeoLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView materialTextView4;

  public DialogViewGeoLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull MaterialButton btnNotNow,
      @NonNull AppCompatImageView imageView, @NonNull MaterialTextView materialTextView3,
      @NonNull MaterialTextView materialTextView4) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnNotNow = btnNotNow;
    this.imageView = imageView;
    this.materialTextView3 = materialTextView3;
    this.materialTextView4 = materialTextView4;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static DialogViewGeoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_view_geo_location. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static DialogViewGeoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs the root's layout params here; the addView below is the one
    // place the view is attached.
    View root = inflater.inflate(R.layout.dialog_view_geo_location, parent, false);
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
  public static DialogViewGeoLocationBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup being tried, so breaking out names it. For example, if materialTextView3
    // is absent, the first three checks pass and the exception reports materialTextView3.
    missingId: {
      id = R.id.btn_allow;
      // btnAllow and btnNotNow are both MaterialButtons. Mixing up their ids or their positions in
      // the constructor call compiles and binds each field to the other button.
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = R.id.materialTextView4;
      MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView4 == null) {
        break missingId;
      }

      // ClassCastException results here if the root of the layout is not a ConstraintLayout.
      return new DialogViewGeoLocationBinding((ConstraintLayout) rootView, btnAllow, btnNotNow,
          imageView, materialTextView3, materialTextView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
