/*
 * ConstraintLayout helper that makes the radio buttons among its referenced views act as one group
 * with at most one checked. Before layout it collects the buttons and attaches a shared listener;
 * a user check unchecks the previous button and records the new id, while checkViewId sets the
 * selection from code. A skip flag keeps the group's own isChecked writes from re-entering that
 * listener.
 */
package com.cyvonix.inventrip.ui.main.common

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class BlRadioGroup(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintHelper(context, attrs) {

    /**
     * Filled in updatePreLayout; an empty list means the buttons have not been collected yet.
     */
    private val mVRadioButtons = ArrayList<RadioButton>()

    /**
     * A value of -1 means no button is selected.
     */
    @IdRes
    private var mNCurrentSelectedViewId = -1

    /**
     * Holds an id passed to checkViewId before any buttons existed, and -1 when nothing is
     * pending.
     */
    @IdRes
    private var mNSelectedViewIdBeforePreLayout = -1
    private var mListenerOnCheckedChange: OnCheckedChangeListener? = null
    private val mListenerRadioButton: CompoundButton.OnCheckedChangeListener

    private var mBSkipCheckingViewsRecursively = false

    private fun setCurrentSelectedViewId(@IdRes viewId: Int) {
        // The listener fires only when the id actually changes, so checking the same button twice
        // notifies just once.
        if (mNCurrentSelectedViewId != viewId) {
            mNCurrentSelectedViewId = viewId

            mListenerOnCheckedChange?.onCheckedChanged()
        }
    }

    @get:IdRes
    val checkedRadioButtonId: Int
        get() = mNCurrentSelectedViewId

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        mUseViewMeasure = false
    }

    override fun updatePostLayout(container: ConstraintLayout) {
        val layoutParams = layoutParams
        // Zero size keeps the helper itself from taking up space in the layout.
        layoutParams.width = 0
        layoutParams.height = 0
    }

    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)
        val widgets = mCount
        for (i in 0..<widgets) {
            @IdRes val childID = mIds[i]
            val child = container.getViewById(childID)

            if (child is RadioButton) {
                mVRadioButtons.add(child)
                child.setOnCheckedChangeListener(mListenerRadioButton)
            }
        }

        // If buttons were collected, checkViewId now applies the early request, clears the pending
        // id and notifies the listener.
        if (mNSelectedViewIdBeforePreLayout != -1) {
            checkViewId(mNSelectedViewIdBeforePreLayout)
        }
    }

    fun checkViewId(@IdRes viewId: Int) {
        val isPreLayout = mVRadioButtons.isEmpty()
        if (isPreLayout) {
            mNSelectedViewIdBeforePreLayout = viewId
        } else {
            mNSelectedViewIdBeforePreLayout = -1
        }

        var checkFound = false

        mBSkipCheckingViewsRecursively = true
        for (radioButton in mVRadioButtons) {
            if (radioButton.id == viewId) {
                checkFound = true
                radioButton.isChecked = true
            } else {
                radioButton.isChecked = false
            }
        }
        mBSkipCheckingViewsRecursively = false

        if (!isPreLayout) {
            // An id that matches no button unchecks all of them and sets the selection to -1.
            setCurrentSelectedViewId(if (checkFound) viewId else -1)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mListenerOnCheckedChange = listener
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged()
    }

    companion object {
        private fun onRadioButtonChecked(radioGroup: BlRadioGroup, buttonView: CompoundButton) {
            // Ignores changes caused by the group's own isChecked writes.
            if (radioGroup.mBSkipCheckingViewsRecursively) {
                return
            }

            // Example: with button 1 selected, the user checks button 2; button 1 is unchecked
            // under the skip flag, then the selection becomes 2 and the listener fires once.
            if (radioGroup.mNCurrentSelectedViewId != -1) {
                radioGroup.mBSkipCheckingViewsRecursively = true

                for (radioButton in radioGroup.mVRadioButtons) {
                    if (radioButton.id == radioGroup.mNCurrentSelectedViewId) {
                        radioButton.isChecked = false
                        break
                    }
                }
                radioGroup.mBSkipCheckingViewsRecursively = false
            }

            radioGroup.setCurrentSelectedViewId(buttonView.id)
        }
    }

    init {
        mListenerRadioButton = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) onRadioButtonChecked(
                this,
                buttonView
            )
        }
    }
}
