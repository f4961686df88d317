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

/**
 * Holds references to the inner map screen, including a Mapbox MapView and three ComposeView
 * hosts. Its fields are not final and no constructor is declared, so they can be reassigned after
 * the object exists.
 */
public final class FragmentDestinationDetailsInnerMapBinding implements ViewBinding {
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
     * The declared return type is View even though the root field is a ConstraintLayout. Callers
     * needing layout-specific methods must cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
