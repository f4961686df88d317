/*
 * Wraps a FrameLayout root and the Mapbox MapView inside it. The constructor stores both as
 * passed, and mapViewXml is public and not final, so any holder can reassign it.
 */
package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class ItemMapViewBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @NonNull
    public MapView mapViewXml;

    public ItemMapViewBinding(@NonNull FrameLayout rootView, @NonNull MapView mapViewXml) {
        this.rootView = rootView;
        this.mapViewXml = mapViewXml;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
