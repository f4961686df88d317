/*
 * Gives a fragment typed access to the views of fragment_destinations_filter_tourist, so it can
 * reach them without repeated lookups. inflate builds the view tree and hands its root to bind.
 * bind looks up all fifteen ids under that root in a fixed order and constructs the binding only
 * when every one is found. The first missing id stops the lookups and becomes a
 * NullPointerException that names the resource. Every field is final, so one instance mirrors one
 * view tree for its whole life.
 */
package com.cyvonix.inventrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyvonix.inventrip.R;

@SuppressWarnings("all")
public final class FragmentDestinationsFilterTouristBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, and getRoot exposes it only as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions against other views and draws nothing.
   * It is still required here: if its id is absent, bind fails like any other lookup.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialTextView btnClearAll;

  @NonNull
  public final AppCompatImageView btnVoiceInputRoutesFilter;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * ComposeView hosts Compose UI inside this XML layout. The binding only holds the reference and
   * never sets its content.
   */
  @NonNull
  public final ComposeView composableFilter;

  /**
   * bind looks this id up as a ConstraintLayout whatever the field is called. A view of another
   * class at linearLayout throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout mainAppBar;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final FrameLayout searchViewContainer;

  /**
   * Typed as AutoCompleteTextView, so callers get its adapter and dropdown methods directly.
   */
  @NonNull
  public final AutoCompleteTextView searchViewRoutesFilter;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final MaterialTextView tvFiltersSelected;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  /**
   * Stores each argument unchecked. bind verifies every id before it calls this, but direct
   * callers of the constructor get no such check.
   */
  public FragmentDestinationsFilterTouristBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull AppCompatImageView btnBack,
      @NonNull MaterialTextView btnClearAll, @NonNull AppCompatImageView btnVoiceInputRoutesFilter,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout clBottom,
      @NonNull ComposeView composableFilter, @NonNull ConstraintLayout linearLayout,
      @NonNull ConstraintLayout mainAppBar, @NonNull MaterialButton materialButton,
      @NonNull FrameLayout searchViewContainer,
      @NonNull AutoCompleteTextView searchViewRoutesFilter, @NonNull View toolbarDivider,
      @NonNull MaterialTextView tvFiltersSelected, @NonNull MaterialTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.btnBack = btnBack;
    this.btnClearAll = btnClearAll;
    this.btnVoiceInputRoutesFilter = btnVoiceInputRoutesFilter;
    this.cancelButton = cancelButton;
    this.clBottom = clBottom;
    this.composableFilter = composableFilter;
    this.linearLayout = linearLayout;
    this.mainAppBar = mainAppBar;
    this.materialButton = materialButton;
    this.searchViewContainer = searchViewContainer;
    this.searchViewRoutesFilter = searchViewRoutesFilter;
    this.toolbarDivider = toolbarDivider;
    this.tvFiltersSelected = tvFiltersSelected;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestinationsFilterTouristBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. The layout_
    // attributes on the XML root are then not applied to the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_destinations_filter_tourist. When attachToParent is true the new root is
   * added to parent, which must then be non-null.
   */
  @NonNull
  public static FragmentDestinationsFilterTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than parent.
    // Passing true would return parent, and bind would then search the wrong tree. parent only
    // supplies layout params; the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_destinations_filter_tourist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than return a partial binding. If a view exists under an id but has another
   * class, the assignment throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static FragmentDestinationsFilterTouristBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The labeled block lets any failed check jump past the constructor call to the error code
    // below. The block can only end in return or a break, so reaching the throw always means a
    // lookup failed.
    missingId: {
      // Lookups run in this fixed order. For example, if both btn_back and cl_bottom were absent,
      // only btn_back would be reported, and cl_bottom would show up only after btn_back is fixed.
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear_all;
      MaterialTextView btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btn_voice_input_routes_filter;
      AppCompatImageView btnVoiceInputRoutesFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceInputRoutesFilter == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.composable_filter;
      ComposeView composableFilter = ViewBindings.findChildViewById(rootView, id);
      if (composableFilter == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_app_bar;
      ConstraintLayout mainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.search_view_container;
      FrameLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.search_view_routes_filter;
      AutoCompleteTextView searchViewRoutesFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchViewRoutesFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tv_filters_selected;
      MaterialTextView tvFiltersSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersSelected == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, even after all fifteen lookups succeed.
      return new FragmentDestinationsFilterTouristBinding((ConstraintLayout) rootView, barrierEnd,
          btnBack, btnClearAll, btnVoiceInputRoutesFilter, cancelButton, clBottom, composableFilter,
          linearLayout, mainAppBar, materialButton, searchViewContainer, searchViewRoutesFilter,
          toolbarDivider, tvFiltersSelected, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/btn_back. The message therefore names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
