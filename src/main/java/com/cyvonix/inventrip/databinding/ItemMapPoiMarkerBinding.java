package com.cyvonix.inventrip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same view names and types as ItemMapMarkerBinding, but the fields are not final and there is no
 * bind method.
 */
public final class ItemMapPoiMarkerBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView ivMakerIcon;

    @NonNull
    public TextView tvMarkerTitle;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
