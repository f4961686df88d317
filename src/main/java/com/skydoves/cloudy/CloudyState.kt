package com.skydoves.cloudy

import android.graphics.Bitmap

/**
 * A sealed interface as a state of a blur operation using the [cloudy] composable.
 */
sealed interface CloudyState {

  /**
   * A object representing that the blur operation was idle.
   *
   * @property Nothing The idle object.
   */
  object Nothing : CloudyState

  /**
   * A object representing that the blur operation was loading.
   *
   * @property Loading The loading object.
   */
  object Loading : CloudyState

  /**
   * A state representing that the blur operation was successful.
   *
   * @property bitmap The blurred bitmap.
   */
  data class Success(val bitmap: Bitmap?) : CloudyState

  /**
   * A state representing that the blur operation occurred an error.
   *
   * @property throwable The error object.
   */
  data class Error(val throwable: Throwable) : CloudyState
}
