package com.cyvonix.inventrip;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Window;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PixelCopy of the tests and the start command (a device part, not rebuilt; named in
 * robolectric.properties). A device copies a window's pixels from its surface; the host has none, so a
 * copy never finishes, and the audio sheet's blur (Cloudy) shows its content unblurred. Robolectric's
 * own copy draws the views on Cloudy's IO thread and answers; after either answer (a failure throws in
 * Cloudy's effect) Compose stays stuck for the tests that follow.
 */
@Implements(PixelCopy.class)
public class PixelCopyHost {
    @Implementation
    protected static void request(Window source, Rect srcRect, Bitmap dest,
                                  PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
    }
}
