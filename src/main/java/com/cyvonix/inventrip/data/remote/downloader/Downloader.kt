package com.cyvonix.inventrip.data.remote.downloader

/**
 * Marker interface for file downloaders.
 */
interface Downloader
