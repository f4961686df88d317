/*
 * Typed access to the destination_details_toolbar layout: a back button, a bookmark image, a title
 * and a network-status text under a ConstraintLayout root whose own id is toolbar_root_container.
 * It is either inflated on its own or bound by ActivityDestinationDetailsBinding from that
 * activity's destination_details_toolbar view. Its bind() throws a NullPointerException naming the
 * first child that is absent.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonix.inventrip.R;
import com.google.android.material.textview.MaterialTextView;

public final class DestinationDetailsToolbarBinding implements ViewBinding {
  /**
   * The view given to bind(); toolbarRootContainer holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final MaterialTextView destinationToolbarTitle;

  /**
   * Not looked up: bind() sets it to rootView, so it and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbarRootContainer;

  @NonNull
  public final TextView tvNetworkStatus;

  public DestinationDetailsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ImageView btnBookmark,
      @NonNull MaterialTextView destinationToolbarTitle,
      @NonNull ConstraintLayout toolbarRootContainer, @NonNull TextView tvNetworkStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBookmark = btnBookmark;
    this.destinationToolbarTitle = destinationToolbarTitle;
    this.toolbarRootContainer = toolbarRootContainer;
    this.tvNetworkStatus = tvNetworkStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared as View, so callers needing ConstraintLayout methods can use toolbarRootContainer,
    // which refers to the same view.
    return rootView;
  }

  @NonNull
  public static DestinationDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates destination_details_toolbar. When attachToParent is true the new root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static DestinationDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind(); attaching, if asked,
    // happens through addView next.
    View root = inflater.inflate(R.layout.destination_details_toolbar, parent, false);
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
  public static DestinationDetailsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still on it. id is not changed for the root step,
    // so it never names toolbar_root_container.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bookmark;
      ImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.destination_toolbar_title;
      MaterialTextView destinationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationToolbarTitle == null) {
        break missingId;
      }

      // toolbar_root_container is the id of the root element itself.
      ConstraintLayout toolbarRootContainer = (ConstraintLayout) rootView;

      // The root was cast above, so a root of another class throws ClassCastException before this
      // lookup, whatever is missing after it.
      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      return new DestinationDetailsToolbarBinding((ConstraintLayout) rootView, btnBack, btnBookmark,
          destinationToolbarTitle, toolbarRootContainer, tvNetworkStatus);
    }
    // Example: if tv_network_status is missing, id is R.id.tv_network_status and its full resource
    // name ends the message. When bound from ActivityDestinationDetailsBinding, this exception
    // passes straight up through that bind().
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
