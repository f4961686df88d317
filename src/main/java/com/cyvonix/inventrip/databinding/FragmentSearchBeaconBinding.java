/*
 * Binds the views of the fragment_search_beacon layout. inflate creates the tree and passes its
 * root to bind, which requires six child views by id and passes them, with the root, to the
 * constructor. All fields are final and set once, and the binding only stores references,
 * attaching no listeners or text of its own.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding holds no countdown or timer state; tvCountDown is only a reference for callers to
 * update.
 */
public final class FragmentSearchBeaconBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind fills it by casting the root view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialButton, so the view under btn_cancel must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Declared as ImageButton, a different class from btnCancel, so each id must hold a view of its
   * own declared type.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatImageView imgBluetooth;

  @NonNull
  public final MaterialTextView materialTextView45;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView tvCountDown;

  /**
   * Stores its arguments unchecked, so direct construction bypasses bind's checks.
   */
  public FragmentSearchBeaconBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageButton btnClose,
      @NonNull AppCompatImageView imgBluetooth, @NonNull MaterialTextView materialTextView45,
      @NonNull RelativeLayout relativeLayout, @NonNull MaterialTextView tvCountDown) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.imgBluetooth = imgBluetooth;
    this.materialTextView45 = materialTextView45;
    this.relativeLayout = relativeLayout;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from a parent, and because attachToParent is false,
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_search_beacon. When attachToParent is true the new root is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static FragmentSearchBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent; a
    // given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_search_beacon, parent, false);
    if (attachToParent) {
      // Attached before bind, so if bind throws, the root remains inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView and throws NullPointerException naming the first id
   * that is missing.
   */
  @NonNull
  public static FragmentSearchBeaconBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block with id still holding the failing lookup; only the
    // return at its end exits normally.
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

      id = R.id.img_bluetooth;
      // Example: if img_bluetooth is absent, btn_cancel and btn_close are found, the break leaves
      // id equal to R.id.img_bluetooth, and the last three views are never searched.
      AppCompatImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.materialTextView45;
      MaterialTextView materialTextView45 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView45 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      MaterialTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The root is cast only after all six children exist; a non-ConstraintLayout root then fails
      // with ClassCastException.
      return new FragmentSearchBeaconBinding((ConstraintLayout) rootView, btnCancel, btnClose,
          imgBluetooth, materialTextView45, relativeLayout, tvCountDown);
    }
    // Converts the remaining id into its full resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
