// Stand-in for com.zalrevex.composeqr (ComposeQR, not served by Maven Central): the two members the
// app calls. The QR encoding is handed on to zxing core (com.google.zxing), which is on the class
// path; the matrix is drawn with a Compose Canvas.
package com.zalrevex.composeqr

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** The two colours of a QR code: the background and the dark modules. */
data class QrCodeColors(
    val background: Color = Color.White,
    val foreground: Color = Color.Black,
)

/** Draws [data] as a QR code filling [modifier]'s size. */
@Composable
fun QrCodeView(
    data: String,
    modifier: Modifier = Modifier,
    colors: QrCodeColors = QrCodeColors(),
) {
    val matrix = remember(data) {
        QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 1))
    }
    Canvas(modifier = modifier) {
        drawRect(colors.background)
        val cell = minOf(size.width / matrix.width, size.height / matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) {
                    drawRect(colors.foreground, Offset(x * cell, y * cell), Size(cell, cell))
                }
            }
        }
    }
}
