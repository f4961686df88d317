/*
 * Exposes the event list screen's views from fragment_event_list as six typed fields: a
 * voice-input image, a cancel text, a RecyclerView, a search container, an AutoCompleteTextView
 * and a divider. inflate creates the tree and bind resolves each id under its root in order. A
 * missing id throws NullPointerException with the resource name instead of building the binding.
 */
package com.cyvonix.inventrip.databinding;

import com.cyvonix.inventrip.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class FragmentEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnVoiceInputEvents;

  /**
   * Plain TextView type, so any TextView subclass at cancel_button passes the cast.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * The RecyclerView is handed over without an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvEventList;

  /**
   * A FrameLayout wrapper, separate from the AutoCompleteTextView it is named after.
   */
  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final AutoCompleteTextView searchViewEvents;

  @NonNull
  public final View toolbarDivider;

  /**
   * Assigns each view to its field without checks; bind performs the checks first.
   */
  public FragmentEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnVoiceInputEvents, @NonNull TextView cancelButton,
      @NonNull RecyclerView rvEventList, @NonNull FrameLayout searchViewContainer,
      @NonNull AutoCompleteTextView searchViewEvents, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.btnVoiceInputEvents = btnVoiceInputEvents;
    this.cancelButton = cancelButton;
    this.rvEventList = rvEventList;
    this.searchViewContainer = searchViewContainer;
    this.searchViewEvents = searchViewEvents;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the XML root's layout_ attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_event_list and optionally adds the root to parent. parent must be non-null
   * when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; bind would search the wrong
    // tree if it got parent.
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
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
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id in this sequence is the one reported.
      id = R.id.btn_voice_input_events;
      AppCompatImageView btnVoiceInputEvents = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceInputEvents == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.rv_event_list;
      RecyclerView rvEventList = ViewBindings.findChildViewById(rootView, id);
      if (rvEventList == null) {
        break missingId;
      }

      id = R.id.search_view_container;
      FrameLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.search_view_events;
      AutoCompleteTextView searchViewEvents = ViewBindings.findChildViewById(rootView, id);
      if (searchViewEvents == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentEventListBinding((ConstraintLayout) rootView, btnVoiceInputEvents, cancelButton, rvEventList, searchViewContainer, searchViewEvents, toolbarDivider);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
