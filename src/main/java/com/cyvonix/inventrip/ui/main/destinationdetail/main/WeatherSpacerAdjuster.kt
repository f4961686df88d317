/*
 * Sizes the spacer between the two weather day columns to fit the width left over in the row,
 * clamped between 8 dp and 32 dp. It measures each day's text and subtracts padding, icons, the
 * more-info view, a fixed 32 dp and both text columns from the container width. When the leftover
 * drops below 8 dp, the second day's text views are also marked selected. It reads laid-out view
 * widths, so it only gives sensible results after layout has happened.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import com.cyvonix.inventrip.databinding.FragmentDestinationDetailBinding
import com.cyvonix.inventrip.utils.dpToPx
import kotlin.math.max

class WeatherSpacerAdjuster(private val binding: FragmentDestinationDetailBinding, private val fragment: DestinationDetailFragment) : Runnable {

    override fun run() {
        // Each day column counts as wide as the wider of its date text and its temperature text.
        val secondDayDatePx = max(binding.tvSecondDay.paint.measureText(binding.tvSecondDay.text.toString()), binding.tvSecondDayTemp.paint.measureText(binding.tvSecondDayTemp.text.toString()))
        val firstDayDatePx = max(binding.tvFirstDay.paint.measureText(binding.tvFirstDay.text.toString()), binding.tvFirstDayTemp.paint.measureText(binding.tvFirstDayTemp.text.toString()))
        // Example taking dpToPx(32) as 64: 400 width, 32 padding, icons 48 and 48, more-info 48,
        // texts 60 and 70 leave 400-32-48-60-48-48-64-70 = 30 px.
        var spacerWidthPx = binding.clWeather.width -
                (binding.clWeather.paddingLeft + binding.clWeather.paddingRight) -
                binding.ivFirstDayIcon.width - firstDayDatePx.toInt() - binding.ivSecondDayIcon.width -
                binding.ivMoreInfo.width - fragment.resources.dpToPx(32) - secondDayDatePx
        // A negative leftover becomes 0, which always falls into the smallest branch below.
        if (spacerWidthPx < 0) spacerWidthPx = 0.0f
        // A wide gap is capped at 32 dp instead of stretching the spacer.
        if (spacerWidthPx >= fragment.resources.dpToPx(32)) {
            val params = binding.spacer.layoutParams
            params.width = fragment.resources.dpToPx(32)
            binding.spacer.layoutParams = params
            binding.tvSecondDay.isSelected = false
            binding.tvSecondDayTemp.isSelected = false
        } else if (spacerWidthPx >= fragment.resources.dpToPx(8)) {
            val params = binding.spacer.layoutParams
            params.width = spacerWidthPx.toInt()
            binding.spacer.layoutParams = params
            binding.tvSecondDay.isSelected = false
            binding.tvSecondDayTemp.isSelected = false
        } else {
            val params = binding.spacer.layoutParams
            params.width = fragment.resources.dpToPx(8)
            binding.spacer.layoutParams = params
            binding.tvSecondDay.isSelected = true
            binding.tvSecondDayTemp.isSelected = true
        }
    }
}
