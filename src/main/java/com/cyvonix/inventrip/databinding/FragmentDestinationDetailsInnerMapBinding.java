/*
 * Groups view references for a layout with a ConstraintLayout root holding eighteen views. Among
 * them are a Mapbox MapView, a ViewPager with a CircleIndicator, five MaterialButtons and three
 * ComposeViews. The caller passes every view to the constructor, which only stores them, and
 * getRoot hands the root back.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.MapView;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentDestinationDetailsInnerMapBinding implements ViewBinding {
    /**
     * These fields are not final, so any code holding the binding can reassign them. getRoot
     * returns whatever rootView holds at the moment of the call.
     */
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public MaterialButton btnCompass;

    @NonNull
    public MaterialButton btnKml;

    @NonNull
    public MaterialButton btnLayers;

    @NonNull
    public MaterialButton btnMapCenter;

    @NonNull
    public MaterialButton btnUserLocation;

    @NonNull
    public ConstraintLayout clCloseDialog;

    @NonNull
    public ConstraintLayout clPreview;

    @NonNull
    public ComposeView composableCompass;

    @NonNull
    public ComposeView composableMapTypePicker;

    @NonNull
    public ComposeView filterComposableView;

    @NonNull
    public CircleIndicator indicator;

    @NonNull
    public ImageView ivCloseDialog;

    @NonNull
    public MapView mapView;

    @NonNull
    public CardView pagerCardviewSlider;

    @NonNull
    public ViewPager pagerPreviewSlider;

    @NonNull
    public TextView tvPoiDescription;

    @NonNull
    public TextView tvPoiName;

    @NonNull
    public TextView tvViewAll;

    /**
     * Does no lookup or validation. The views must come from the same inflated tree and are
     * matched to parameters by position. Five MaterialButtons come first, so swapping two of them
     * still compiles.
     */
    public FragmentDestinationDetailsInnerMapBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCompass, @NonNull MaterialButton btnKml,
            @NonNull MaterialButton btnLayers, @NonNull MaterialButton btnMapCenter,
            @NonNull MaterialButton btnUserLocation, @NonNull ConstraintLayout clCloseDialog,
            @NonNull ConstraintLayout clPreview, @NonNull ComposeView composableCompass,
            @NonNull ComposeView composableMapTypePicker, @NonNull ComposeView filterComposableView,
            @NonNull CircleIndicator indicator, @NonNull ImageView ivCloseDialog,
            @NonNull MapView mapView, @NonNull CardView pagerCardviewSlider,
            @NonNull ViewPager pagerPreviewSlider, @NonNull TextView tvPoiDescription,
            @NonNull TextView tvPoiName, @NonNull TextView tvViewAll) {
        this.rootView = rootView;
        this.btnCompass = btnCompass;
        this.btnKml = btnKml;
        this.btnLayers = btnLayers;
        this.btnMapCenter = btnMapCenter;
        this.btnUserLocation = btnUserLocation;
        this.clCloseDialog = clCloseDialog;
        this.clPreview = clPreview;
        this.composableCompass = composableCompass;
        this.composableMapTypePicker = composableMapTypePicker;
        this.filterComposableView = filterComposableView;
        this.indicator = indicator;
        this.ivCloseDialog = ivCloseDialog;
        this.mapView = mapView;
        this.pagerCardviewSlider = pagerCardviewSlider;
        this.pagerPreviewSlider = pagerPreviewSlider;
        this.tvPoiDescription = tvPoiDescription;
        this.tvPoiName = tvPoiName;
        this.tvViewAll = tvViewAll;
    }

    /**
     * The return type is View, so callers that need ConstraintLayout methods must cast it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
