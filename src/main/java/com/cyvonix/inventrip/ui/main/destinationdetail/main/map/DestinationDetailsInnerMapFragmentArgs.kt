/*
 * Holds the three arguments passed to the inner map screen and rebuilds them from either a Bundle
 * or a SavedStateHandle. Both factories read touristType, then destinationId, then nameImplan, and
 * throw IllegalArgumentException at the first key that is missing or holds null, so a partly
 * filled source never produces an instance. The equality, hashing and printing members are written
 * out because touristType is an array, whose own equals and hashCode work by identity rather than
 * content.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DestinationDetailsInnerMapFragmentArgs(
    val destinationId: Int,
    val nameImplan: String,
    val touristType: Array<String>,
) : NavArgs {
    // Arguments are compared, hashed and printed with touristType first.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DestinationDetailsInnerMapFragmentArgs) {
            return false
        }
        // contentEquals compares element by element, so arguments rebuilt from a restored bundle,
        // which carries a separate but equal array, still count as equal; a plain == on the arrays
        // would return false there.
        if (!touristType.contentEquals(other.touristType)) {
            return false
        }
        if (destinationId != other.destinationId) {
            return false
        }
        if (nameImplan != other.nameImplan) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For touristType empty (contentHashCode 1), destinationId 5 and nameImplan "a" (hashCode
        // 97), the result is (1 * 31 + 5) * 31 + 97 = 1213; larger values wrap around silently in
        // Int arithmetic.
        var result = touristType.contentHashCode()
        result = result * 31 + destinationId
        result = result * 31 + nameImplan.hashCode()
        return result
    }

    override fun toString(): String =
        "DestinationDetailsInnerMapFragmentArgs(touristType=${touristType.contentToString()}, " +
            "destinationId=$destinationId, nameImplan=$nameImplan)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DestinationDetailsInnerMapFragmentArgs {
            // The class loader is set before any value is read, so anything unparceled from the
            // bundle resolves against this app's classes.
            bundle.setClassLoader(DestinationDetailsInnerMapFragmentArgs::class.java.classLoader)
            val __touristType : Array<String>?
            if (bundle.containsKey("touristType")) {
                __touristType = bundle.getStringArray("touristType")
                if (__touristType == null) {
                    throw IllegalArgumentException("Argument \"touristType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"touristType\" is missing and does not have an android:defaultValue")
            }
            val __destinationId : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // could not be told apart from a real id of 0.
            if (bundle.containsKey("destinationId")) {
                __destinationId = bundle.getInt("destinationId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            }
            val __nameImplan : String?
            if (bundle.containsKey("nameImplan")) {
                __nameImplan = bundle.getString("nameImplan")
                if (__nameImplan == null) {
                    throw IllegalArgumentException("Argument \"nameImplan\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nameImplan\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes destinationId, nameImplan, touristType in that order, unlike
            // the order the values were read in.
            return DestinationDetailsInnerMapFragmentArgs(__destinationId, __nameImplan,
                    __touristType)
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DestinationDetailsInnerMapFragmentArgs {
            val __touristType : Array<String>?
            if (savedStateHandle.contains("touristType")) {
                __touristType = savedStateHandle["touristType"]
                if (__touristType == null) {
                    throw IllegalArgumentException("Argument \"touristType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"touristType\" is missing and does not have an android:defaultValue")
            }
            // The type is nullable here because the handle stores boxed values and may hold null
            // under the key, while Bundle.getInt always returns a primitive.
            val __destinationId : Int?
            if (savedStateHandle.contains("destinationId")) {
                __destinationId = savedStateHandle["destinationId"]
                if (__destinationId == null) {
                    throw IllegalArgumentException("Argument \"destinationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            }
            val __nameImplan : String?
            if (savedStateHandle.contains("nameImplan")) {
                __nameImplan = savedStateHandle["nameImplan"]
                if (__nameImplan == null) {
                    throw IllegalArgumentException("Argument \"nameImplan\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nameImplan\" is missing and does not have an android:defaultValue")
            }
            return DestinationDetailsInnerMapFragmentArgs(__destinationId, __nameImplan,
                    __touristType)
        }
    }
}
