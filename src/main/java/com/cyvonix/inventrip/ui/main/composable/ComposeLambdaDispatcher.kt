/*
 * Holds the arguments of one of five composables and, when invoked with a Composer, calls the one
 * that dispatcherId picks, passing the stored values back in. Values sit in untyped slots filled
 * by one of three constructors and are cast back in invoke, so the id and slot contents must match
 * the branch they reach.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioSourcePicker

// Restart lambda shared by several composables; dispatcherId selects which one is recomposed.
class ComposeLambdaDispatcher : (Composer, Int) -> Unit {
    val dispatcherId: Int
    /**
     * The slots change meaning by id: for id 2 primary is the dialog visibility state, secondary
     * the map type callback and tertiary the current map name; for id 3 primary is the activity
     * whose member is called.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val intArg: Int
    /**
     * For ids 0, 2, 3 and the default branch intArg is the changed mask and flags passes on
     * unchanged; for id 1 intArg is a plain FilterRow argument and flags is the mask.
     */
    val flags: Int

    constructor(modifier: Modifier, secondary: Any?, tertiary: Any?, intArg: Int, flags: Int, dispatcherId: Int) {
        this.dispatcherId = dispatcherId
        this.primary = modifier
        this.secondary = secondary
        this.tertiary = tertiary
        this.intArg = intArg
        this.flags = flags
    }

    /**
     * Here the String goes into tertiary, where branches 1 and 3 read it.
     */
    constructor(primary: Any?, text: String, secondary: Any?, intArg: Int, flags: Int, dispatcherId: Int) {
        this.dispatcherId = dispatcherId
        this.primary = primary
        this.tertiary = text
        this.secondary = secondary
        this.intArg = intArg
        this.flags = flags
    }

    constructor(
        currentMap: String,
        setShowDialog: MutableState<Boolean>,
        onMapTypeChanged: (String) -> Unit,
        intArg: Int,
        flags: Int
    ) {
        this.dispatcherId = 2
        this.tertiary = currentMap
        this.primary = setShowDialog
        this.secondary = onMapTypeChanged
        this.intArg = intArg
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is not used; each branch sets the lowest bit of its
        // stored mask through updateChangedFlags, and any id other than 0 to 3 reaches
        // AudioSourcePicker.
        when (dispatcherId) {
            0 -> DistanceLineChart(
                primary as Modifier,
                secondary as List<Nothing>,
                tertiary as String,
                composer,
                updateChangedFlags(intArg or 1),
                flags
            )
            1 -> FilterRow(
                primary as Modifier,
                tertiary as String,
                secondary as () -> Unit,
                intArg,
                composer,
                updateChangedFlags(flags or 1)
            )
            2 -> MapTypePickerDialog(
                tertiary as String,
                primary as MutableState<Boolean>,
                secondary as (String) -> Unit,
                composer,
                updateChangedFlags(intArg or 1),
                flags
            )
            3 -> (primary as PointOfInterestActivity).renderAttachmentItem(
                tertiary as String,
                secondary as String,
                composer,
                updateChangedFlags(intArg or 1),
                flags
            )
            else -> AudioSourcePicker(
                primary as Modifier,
                secondary as AudioOutputSource,
                tertiary as (AudioOutputSource) -> Unit,
                composer,
                updateChangedFlags(intArg or 1),
                flags
            )
        }
    }
}
