/*
 * Hands KML downloads to the system DownloadManager: each call builds a request for an id, names
 * the file by date and id, and enqueues it, leaving transfer and notification to the system.
 */
package com.cyvonix.inventrip.data.remote.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AndroidDownloader(
    context: Context
): Downloader {

    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    fun downloadKml(id: Int) {
        val requestTime =  Calendar.getInstance().time
        val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Local-date stamp for the name, so id 7 is saved as yyyyMMdd-path-7.kml in Downloads.
        val dateFormatted: String = format.format(requestTime)

        val request = DownloadManager.Request(
            // The same base URL setting as the Retrofit client (NetworkModule)
            Uri.parse(System.getProperty("inventrip.api.base_url", "https://api.travelapp.example/") + "v100/kml/${id}")
        )
            .setMimeType("file/kml")
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(
                "${dateFormatted}-path-${id}.kml"
            )
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "${dateFormatted}-path-${id}.kml"
            )

        // Returns at once; the system performs the transfer, over Wi-Fi only.
        downloadManager.enqueue(request)
    }

}
