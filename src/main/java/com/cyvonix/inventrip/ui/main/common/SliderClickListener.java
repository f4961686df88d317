/*
 * On click, hands the captured adapter and position to the adapter's static method
 * onBindViewHolder$lambda$6$lambda$5.
 */
package com.cyvonix.inventrip.ui.main.common;

import android.view.View;

public final class SliderClickListener implements View.OnClickListener {
    public final SliderPagerAdapter adapter;
    /**
     * Fixed at construction, so each listener reports the position it was created with.
     */
    public final int position;

    public SliderClickListener(SliderPagerAdapter sliderPagerAdapter, int i) {
        this.adapter = sliderPagerAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SliderPagerAdapter.onBindViewHolder$lambda$6$lambda$5(this.adapter, this.position);
    }
}
