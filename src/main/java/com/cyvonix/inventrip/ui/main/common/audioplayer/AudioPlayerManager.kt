package com.cyvonix.inventrip.ui.main.common.audioplayer

import android.app.Activity
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.sensors.ProximitySensorManager
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState
import com.cyvonix.inventrip.utils.SharedPrefHelper
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

interface AudioPlayerManager {
    val audioState: StateFlow<AudioPlayerState>
    fun loadAudio(audio: Audio, shouldExpand: Boolean = false, autoPlay: Boolean = false)
    fun togglePlayPause()
    fun changeAudioOutputSource(source: AudioOutputSource)
    fun startProximitySensor()
    fun stopEarMode()
    fun skipBackward()
    fun skipForward()
    fun cyclePlaybackSpeed()
    fun updateProgress(progress: Float)
    fun resumeEarPlayback()
    fun resetState()
    fun release()

    @Singleton
    class Base(
        private val context: Context,
        private val sharedPrefHelper: SharedPrefHelper
    ) : AudioPlayerManager {
        // ExoPlayer plays every URL not ending in .aac. It is null before initialize and after
        // release.
        private var player: ExoPlayer? = null
        // MediaPlayer is used only for .aac URLs and is rebuilt on each output change.
        private var mediaPlayer: MediaPlayer? = null
        private var mediaPlayerDuration: Int = 0
        private var isSeekInProgress = false
        private var isPreparing = false
        // The backend is chosen from this URL's suffix, without regard to case.
        private var currentAudioUrl: String? = null
        private var coroutineScope: CoroutineScope? = null
        private var proximitySensorManager: ProximitySensorManager? = null
        private var wakeLock: PowerManager.WakeLock? = null
        private var progressTrackingJob: Job? = null
        private var proximityCheckJob: Job? = null
        private var positionUpdateJob: Job? = null

        private val _audioState = MutableStateFlow(
            AudioPlayerState(audioOutputSource = AudioOutputSource.EAR)
        )
        override val audioState: StateFlow<AudioPlayerState> = _audioState.asStateFlow()

        // This must run before any other member. The scope is stored first, so the delayed unmute
        // inside applyEarpieceRouting can launch. The player is still null at that point, so
        // muting affects nothing yet.
        fun initialize(scope: CoroutineScope) {
            coroutineScope = scope

            // Apply earpiece routing as the initial audio setup
            applyEarpieceRouting()

            try {
                player = ExoPlayer.Builder(context).build()

                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_SPEECH)
                    .setUsage(C.USAGE_MEDIA)
                    .build()

                // With false, ExoPlayer does not request audio focus on its own.
                player?.setAudioAttributes(audioAttributes, false)
                player?.addListener(playerListener)
            } catch (e: Exception) {
                Timber.e("Error initializing ExoPlayer: ${e.message}")
            }

            // Initialize proximity sensor manager
            proximitySensorManager = ProximitySensorManager(
                context,
                {
                    // Leave the ear mode loading state, release the wake lock and re-apply earpiece routing
                    if (_audioState.value.isProximityActive) {
                        _audioState.update { it.copy(isProximityActive = false) }

                        try {
                            wakeLock?.let {
                                if (it.isHeld) it.release()
                            }
                        } catch (e: Exception) {
                            Timber.e("Error releasing wake lock: ${e.message}")
                        }

                        if (_audioState.value.audioOutputSource == AudioOutputSource.EAR && _audioState.value.isPlaying) {
                            applyEarpieceRouting()
                        }
                    }
                },
                {
                    enhanceEarpieceExperience()
                }
            )

            // Initialize power manager and wake lock for ear mode
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            try {
                // If creation throws, wakeLock stays null, and every use below checks for null.
                @Suppress("DEPRECATION")
                wakeLock = powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    "Inventrip:EarModeProximityWakeLock"
                )
            } catch (e: Exception) {
                Timber.e("Error creating wake lock: ${e.message}")
            }

            // Start progress tracking coroutine
            startProgressTracking()

            // Start periodic proximity check coroutine
            checkProximityStatusPeriodically()
        }

        /**
         * Loads an audio item into the player
         */
        override fun loadAudio(
            audio: Audio,
            showBottomSheet: Boolean,
            play: Boolean
        ) {
            val isSameSelectedAudio: Boolean = (_audioState.value.selectedAudio?.identifier == audio.identifier)
            val savedModeString = sharedPrefHelper.getString("speaker_mode")
            // Enum valueOf throws IllegalArgumentException for a string that is not a constant
            // name. The key is written only by changeAudioOutputSource as source.name, and EAR is
            // the default when nothing is saved.
            val savedMode = AudioOutputSource.valueOf(savedModeString ?: AudioOutputSource.EAR.name)

            // Only the first file is used. An empty list gives a null URL.
            val audioUrl = audio.files.firstOrNull()?.contentUrl

            _audioState.update { state ->
                state.copy(
                    // Keep playback state if it's the same audio
                    progress = if (isSameSelectedAudio) state.progress else 0f,
                    isPlaying = if (isSameSelectedAudio) state.isPlaying else false,
                    // Update playing audio only if needed
                    playingAudio = if (isSameSelectedAudio || !play) state.playingAudio else null,
                    // Always update sheet visibility state
                    showPlayerBottomSheet = showBottomSheet,
                    // Set selected audio
                    selectedAudio = audio,

                    audioOutputSource = savedMode
                )
            }

            // Start playback if requested
            if (play) {
                // Selection and sheet state have already been updated, but nothing plays.
                if (audioUrl.isNullOrBlank()) {
                    Timber.e("Cannot play audio: No content URL found for audio: ${audio.identifier}")
                    return
                }

                // Prepare media and start playback
                if (!isSameSelectedAudio || currentAudioUrl == null) {
                    prepareMedia(audioUrl)
                }

                // With the same audio already playing, this toggle pauses it. A load with play =
                // true therefore flips playback rather than forcing it on.
                togglePlayPause()
            }
        }

        /**
         * Toggle play/pause state, preparing new media first when needed
         */
        override fun togglePlayPause() {
            // Check if we need to prepare media first
            val audio = _audioState.value.selectedAudio
            // With no selection, the toggle acts on whatever media is already loaded.
            if (audio != null) {
                val audioUrl = audio.files.firstOrNull()?.contentUrl

                if (audioUrl.isNullOrBlank()) {
                    Timber.e("Cannot play audio: No content URL found")
                    return
                }

                // If we have new audio that needs preparation
                if (currentAudioUrl != audioUrl) {
                    prepareMedia(audioUrl)

                    // Launch a coroutine to wait and then initiate playback
                    coroutineScope?.launch {
                        Timber.d("Waiting for media preparation to complete...")

                        // Wait until preparation is complete
                        while (isPreparing) {
                            delay(10)
                        }

                        Timber.d("Preparation complete, now toggling playback")
                        togglePlayback()
                    }

                    // Return early - playback will be toggled when preparation completes
                    return
                }
            }

            // Standard path for already prepared audio
            togglePlayback()
        }

        /**
         * Set the audio output source
         */
        override fun changeAudioOutputSource(source: AudioOutputSource) {
            val currentSource = _audioState.value.audioOutputSource

            // Don't do anything if it's the same mode
            if (currentSource == source) return

            // Stop proximity sensor if we're leaving EAR mode
            if (currentSource == AudioOutputSource.EAR) {
                stopEarMode()
            }

            // Update state first
            _audioState.update { it.copy(audioOutputSource = source) }
            sharedPrefHelper.putString("speaker_mode", source.name)

            coroutineScope?.launch {
                // The previous source is passed so that speaker mode can unmute when leaving MUTE.
                applyAudioOutputSourceChange(source, currentSource)
            }
        }

        /**
         * Applies the routing for the newly selected output source
         */
        private suspend fun applyAudioOutputSourceChange(
            source: AudioOutputSource,
            previousSource: AudioOutputSource
        ) {
            // Routing failures are only logged. State keeps the new source.
            try {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                when (source) {
                    AudioOutputSource.EAR -> applyEarpieceMode(audioManager)

                    AudioOutputSource.DOWNFIRING -> applySpeakerMode(audioManager, previousSource)

                    // For mute mode, just set volume to 0 but don't change routing
                    AudioOutputSource.MUTE -> setMuted()
                }
            } catch (e: Exception) {
                Timber.e("Error changing audio output: ${e.message}")
            }
        }

        /**
         * Start the proximity sensor for ear mode
         */
        override fun startProximitySensor() {
            val currentMode = _audioState.value.audioOutputSource
            if (currentMode != AudioOutputSource.EAR) return

            // Start the sensor
            proximitySensorManager?.startListening()
            Timber.d("Started proximity sensor for ear mode")
        }

        /**
         * Stop the proximity sensor and cleanup ear mode
         */
        override fun stopEarMode() {
            // Stop proximity sensor
            proximitySensorManager?.stopListening()

            // Release wake lock if held
            wakeLock?.let {
                if (it.isHeld) {
                    try {
                        it.release()
                    } catch (e: Exception) {
                        Timber.e("Error releasing wake lock: ${e.message}")
                    }
                }
            }

            _audioState.update { it.copy(isProximityActive = false) }
            Timber.d("Stopped proximity sensor for ear mode")
        }

        /**
         * Skip backward 10 seconds
         */
        override fun skipBackward() {
            val isAAC = currentAudioUrl?.endsWith(".aac", ignoreCase = true) == true

            if (isAAC) {
                seekMediaPlayer(-10000) // 10 seconds in milliseconds
            } else {
                player?.let { exoPlayer ->
                    val newPosition = maxOf(0L, exoPlayer.currentPosition - 10000)
                    exoPlayer.seekTo(newPosition)
                }
            }
        }

        /**
         * Skip forward 10 seconds
         */
        override fun skipForward() {
            val isAAC = currentAudioUrl?.endsWith(".aac", ignoreCase = true) == true

            if (isAAC) {
                seekMediaPlayer(10000) // 10 seconds in milliseconds
            } else {
                player?.let { exoPlayer ->
                    val newPosition = exoPlayer.currentPosition + 10000
                    exoPlayer.seekTo(newPosition)
                }
            }
        }

        /**
         * Cycle through playback speeds (1x -> 1.25x -> 1.5x -> 1.75x -> 2x -> 1x)
         */
        override fun cyclePlaybackSpeed() {
            val currentSpeed = _audioState.value.playbackSpeed
            // Floats are compared exactly. Any speed outside the list, including 2f, returns to
            // 1f.
            val newSpeed = when (currentSpeed) {
                1f -> 1.25f
                1.25f -> 1.5f
                1.5f -> 1.75f
                1.75f -> 2f
                else -> 1f
            }

            val isAAC = currentAudioUrl?.endsWith(".aac", ignoreCase = true) == true

            if (isAAC) {
                mediaPlayer?.let {
                    try {
                        val wasPlaying = it.isPlaying
                        val params = PlaybackParams()
                        params.speed = newSpeed
                        it.playbackParams = params
                        // A non-zero speed starts a paused player, so keep it paused
                        if (!wasPlaying && it.isPlaying) it.pause()
                        // Speed in state changes only if the MediaPlayer accepted the params. With
                        // no player, nothing changes.
                        _audioState.update { state -> state.copy(playbackSpeed = newSpeed) }
                    } catch (e: Exception) {
                        Timber.e("Error setting MediaPlayer speed: ${e.message}")
                    }
                }
            } else {
                player?.let {
                    it.setPlaybackSpeed(newSpeed)
                    _audioState.update { state -> state.copy(playbackSpeed = newSpeed) }
                }
            }
        }

        /**
         * Update progress for seeking with live updates
         */
        override fun updateProgress(progress: Float) {
            val isAAC = currentAudioUrl?.endsWith(".aac", ignoreCase = true) == true

            if (isAAC) {
                mediaPlayer?.let {
                    try {
                        val duration = it.duration
                        if (duration > 0) {
                            // progress is a fraction of the duration: 0.25 of 200000 ms seeks to
                            // 50000 ms. The seek uses the raw value, and only the value stored in
                            // state is clamped to 0..1.
                            val newPosition = (progress * duration).toInt()
                            it.seekTo(newPosition)

                            // Update state immediately for UI responsiveness
                            val newProgress = progress.coerceIn(0f, 1f)
                            _audioState.update { state ->
                                state.copy(
                                    progress = newProgress,
                                    currentPosition = newPosition.toLong()
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e("Error in MediaPlayer updateProgress: ${e.message}")
                    }
                }
            } else {
                player?.let {
                    try {
                        val duration = it.duration
                        // ExoPlayer reports C.TIME_UNSET until the duration is known. No seek
                        // happens then.
                        if (duration > 0 && duration != C.TIME_UNSET) {
                            val newPosition = (progress * duration).toLong()

                            // Set the position in the player
                            it.seekTo(newPosition)

                            // Update state immediately for UI responsiveness
                            val newProgress = progress.coerceIn(0f, 1f)
                            _audioState.update { state ->
                                state.copy(
                                    progress = newProgress,
                                    currentPosition = newPosition
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e("Error updating progress: ${e.message}")
                    }
                }
            }
        }

        // This only acts in EAR mode while state says playing. The toggle then goes through
        // stopEarMode, and the backend pauses if it is really playing or starts if it is not.
        override fun resumeEarPlayback() {
            val currentMode = _audioState.value.audioOutputSource

            if (currentMode == AudioOutputSource.EAR && _audioState.value.isPlaying) {
                togglePlayPause()
            }
        }

        /**
         * Collapse the player
         */
        override fun resetState() {
            // This only collapses the sheet. Playback and selection are untouched.
            _audioState.update {
                it.copy(
                    showPlayerBottomSheet = false
                )
            }
        }

        /**
         * Initialize and configure audio for earpiece (phone receiver) mode
         */
        fun applyEarpieceRouting() {
            // The order is mute, in-call mode, speaker off, volume stream, communication device,
            // then a delayed unmute. Muting first keeps a loud burst out while routing switches.
            try {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                // Mute all streams during transition to prevent loud transient audio
                setMuted()

                // First set the mode to in-call which helps earpiece routing
                @Suppress("DEPRECATION")
                audioManager.mode = AudioManager.MODE_IN_CALL

                // Ensure speaker is turned off
                @Suppress("DEPRECATION")
                audioManager.isSpeakerphoneOn = false

                // Set stream to voice call - this ensures earpiece routing
                if (context is Activity) {
                    (context as Activity).volumeControlStream = AudioManager.STREAM_VOICE_CALL
                }

                // For Android 12+ (API 31+)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Try to set the communication device to the earpiece
                    try {
                        val devices = audioManager.availableCommunicationDevices
                        val earpiece = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }

                        // With no built-in earpiece among the devices, routing stays as the mode
                        // settings left it.
                        earpiece?.let { device ->
                            val success = audioManager.setCommunicationDevice(device)
                            Timber.d("setCommunicationDevice earpiece result: $success")
                        }
                    } catch (e: Exception) {
                        Timber.e("Error setting communication device: ${e.message}")
                    }
                }

                // Only attempt to unmute if we're not in MUTE mode
                if (_audioState.value.audioOutputSource != AudioOutputSource.MUTE) {
                    // Use a delay before unmuting to allow player to initialize
                    coroutineScope?.launch {
                        // Without a scope this never runs, and audio stays muted until setUnmuted
                        // is called elsewhere.
                        delay(100) // Wait for stream changes to take effect
                        setUnmuted()
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error applying earpiece routing: ${e.message}")
            }
        }

        /**
         * Acquire wake lock to turn the screen off and force earpiece audio while playing in ear mode
         */
        private fun enhanceEarpieceExperience() {
            // Only apply if we're in earpiece mode and playing
            if (_audioState.value.audioOutputSource != AudioOutputSource.EAR || !_audioState.value.isPlaying) {
                return
            }

            // isProximityActive marks the ear (proximity) mode. The first sensor callback and the
            // periodic check clear it.
            _audioState.update { it.copy(isProximityActive = true) }

            // Acquire wake lock for proximity-screen-off functionality
            try {
                // Wake locks are reference counted by default, so acquiring only when not held
                // keeps a single release enough to drop it.
                if (wakeLock != null && !wakeLock!!.isHeld) {
                    // 10 * 60 * 1000 = 600000 ms. The lock releases itself after ten minutes even
                    // if the sensor never reports moving away.
                    wakeLock!!.acquire(10 * 60 * 1000L) // 10 minute timeout
                }
            } catch (e: Exception) {
                Timber.e("Error acquiring wake lock: ${e.message}")
            }

            // Force set audio mode again
            try {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                @Suppress("DEPRECATION")
                audioManager.mode = AudioManager.MODE_IN_CALL

                @Suppress("DEPRECATION")
                audioManager.isSpeakerphoneOn = false

                // Ensure appropriate volume level for voice calls (not too low)
                val voiceCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
                val maxVoiceVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)

                // If voice call volume is below 70% of max, raise it to 80% of max
                if (voiceCallVolume < (0.7 * maxVoiceVolume).toInt()) {
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_VOICE_CALL,
                        (0.8 * maxVoiceVolume).toInt(),
                        0  // Flags
                    )
                }

                // Route audio to the earpiece device
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        val devices = audioManager.availableCommunicationDevices
                        val earpiece = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }

                        earpiece?.let {
                            audioManager.setCommunicationDevice(it)
                        }
                    } catch (e: Exception) {
                        Timber.e("Error setting communication device in proximity mode: ${e.message}")
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error enhancing earpiece experience: ${e.message}")
            }
        }

        /**
         * Toggle playback for existing media
         */
        fun togglePlayback() {
            // The ear-mode branch is chosen from state isPlaying, while pause or play is chosen
            // from the backend's own isPlaying. The two can differ.
            val isAAC = currentAudioUrl?.endsWith(".aac", ignoreCase = true) == true

            // For EAR mode, handle audio routing first before playing
            val isEarMode = _audioState.value.audioOutputSource == AudioOutputSource.EAR
            // Routing and the sensor are set up before the backend starts, so the first audio
            // already goes to the earpiece.
            if (isEarMode && !_audioState.value.isPlaying) {
                // Set up earpiece routing if we're playing in Ear mode
                applyEarpieceRouting()

                startProximitySensor()
            } else if (isEarMode && _audioState.value.isPlaying) {
                // If stopping in EAR mode, use stopEarMode to clean up properly
                stopEarMode()
            }

            // For an .aac URL with no MediaPlayer, only the routing step above runs and state is
            // unchanged.
            if (isAAC) {
                mediaPlayer?.let {
                    if (it.isPlaying) {
                        it.pause()
                        val position = it.currentPosition
                        val duration = it.duration
                        // Example: 30000 ms of 120000 ms gives progress 0.25. A zero duration
                        // gives 0.
                        val progress = if (duration > 0) position.toFloat() / duration.toFloat() else 0f

                        _audioState.update { state ->
                            state.copy(
                                isPlaying = false,
                                playingAudio = state.selectedAudio,
                                progress = progress.coerceIn(0f, 1f),
                                currentPosition = position.toLong()
                            )
                        }
                    } else {
                        it.start()
                        _audioState.update { state ->
                            state.copy(isPlaying = true, playingAudio = state.selectedAudio)
                        }
                    }
                }
            } else {
                player?.let {
                    if (it.isPlaying) {
                        it.pause()
                        val position = it.currentPosition
                        val duration = it.duration
                        val progress = if (duration > 0 && duration != C.TIME_UNSET) {
                            position.toFloat() / duration.toFloat()
                        } else {
                            0f
                        }

                        _audioState.update { state ->
                            state.copy(
                                isPlaying = false,
                                playingAudio = state.selectedAudio,
                                progress = progress.coerceIn(0f, 1f),
                                currentPosition = position
                            )
                        }
                    } else {
                        if (isEarMode) {
                            // Re-apply earpiece setup if needed
                            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            audioManager.mode = AudioManager.MODE_IN_CALL
                            audioManager.isSpeakerphoneOn = false
                        }

                        // onIsPlayingChanged will also report this, so state follows the player
                        // even if play does not take effect.
                        it.play()
                        _audioState.update { state ->
                            state.copy(isPlaying = true, playingAudio = state.selectedAudio)
                        }
                    }
                }
            }
        }

        /**
         * Transitions to earpiece mode with appropriate settings
         */
        suspend fun applyEarpieceMode(audioManager: AudioManager) {
            // Mute first to avoid loud transients during the switch
            setMuted()

            // Small delay for audio system reset
            delay(50)

            @Suppress("DEPRECATION")
            audioManager.mode = AudioManager.MODE_IN_CALL

            @Suppress("DEPRECATION")
            audioManager.isSpeakerphoneOn = false

            // Handle MediaPlayer if it's an AAC file
            val isAAC = currentAudioUrl?.endsWith(".aac", ignoreCase = true) == true

            // A MediaPlayer's stream type has to be set before prepare, so switching to the
            // earpiece rebuilds the player at the same position. prepare() is synchronous and
            // blocks this coroutine's thread while the URL loads.
            if (isAAC) {
                currentAudioUrl?.let { audioUrl ->
                    // For MediaPlayer, we need to restart it with the earpiece stream
                    val wasPlaying = mediaPlayer?.isPlaying == true
                    // Playing state and position are read before releaseMediaPlayer, because the
                    // old instance is gone after that.
                    val position = mediaPlayer?.currentPosition ?: 0

                    try {
                        // Create a new player with the correct stream type
                        releaseMediaPlayer()

                        mediaPlayer = MediaPlayer().apply {
                            setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
                            setDataSource(audioUrl)
                            prepare()
                            seekTo(position)

                            // This listener ends ear mode but leaves playingAudio set, unlike the
                            // one installed in prepareMedia.
                            setOnCompletionListener {
                                _audioState.update { it.copy(isPlaying = false, progress = 1f) }
                                stopEarMode()
                            }

                            setOnErrorListener { _, what, extra ->
                                Timber.e("MediaPlayer error: $what, $extra")
                                // Returning false marks the error as unhandled, so MediaPlayer
                                // then calls the completion listener, which also ends ear mode.
                                false
                            }
                        }

                        if (wasPlaying) {
                            mediaPlayer?.start()
                            _audioState.update { it.copy(isPlaying = true) }
                            startProximitySensor()
                        }

                        // Restarted because releaseMediaPlayer cancelled the previous loop.
                        startMediaPlayerPositionTracking()
                    } catch (e: Exception) {
                        Timber.e("Error restarting media player for earpiece: ${e.message}")
                    }
                }
            } else {
                player?.let { exoPlayer ->
                    // Set proper audio attributes for earpiece mode
                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(C.CONTENT_TYPE_SPEECH)
                        .setUsage(C.USAGE_VOICE_COMMUNICATION)
                        .build()

                    // Passing true lets ExoPlayer handle audio focus in ear mode. Every other
                    // attribute set in this class passes false.
                    exoPlayer.setAudioAttributes(audioAttributes, true)

                    // Handle playback with position preservation
                    val wasPlaying = exoPlayer.isPlaying
                    val position = exoPlayer.currentPosition

                    // Only a playing player is paused, re-seeked and restarted so the new
                    // attributes apply. A paused player keeps its position untouched.
                    if (wasPlaying) {
                        exoPlayer.pause()

                        // Small delay to ensure routing is applied properly
                        delay(50)

                        exoPlayer.seekTo(position)
                        exoPlayer.play()
                    }
                }
            }

            // Start proximity sensor if playing
            if (_audioState.value.isPlaying) {
                startProximitySensor()
            }

            // Ensure audio gets routed properly with a small delay
            delay(100)

            // Auto-unmute for immediate playback feedback
            setUnmuted()
        }

        /**
         * Transitions to speaker mode with appropriate settings
         */
        suspend fun applySpeakerMode(
            audioManager: AudioManager,
            previousMode: AudioOutputSource
        ) {

            // Set normal mode for proper speaker routing
            @Suppress("DEPRECATION")
            audioManager.mode = AudioManager.MODE_NORMAL

            @Suppress("DEPRECATION")
            audioManager.isSpeakerphoneOn = true

            // If we're unmuting from MUTE state, handle that
            if (previousMode == AudioOutputSource.MUTE) {
                // Unmuting happens only when coming from MUTE. Coming from EAR, the volume is left
                // as the earpiece path set it.
                setUnmuted()
            }

            // Handle MediaPlayer or ExoPlayer for speaker mode
            val isAAC = currentAudioUrl?.endsWith(".aac", ignoreCase = true) == true

            if (isAAC) {
                currentAudioUrl?.let { audioUrl ->
                    val wasPlaying = mediaPlayer?.isPlaying == true
                    val position = mediaPlayer?.currentPosition ?: 0

                    try {
                        releaseMediaPlayer()

                        mediaPlayer = MediaPlayer().apply {
                            setAudioStreamType(AudioManager.STREAM_MUSIC)
                            setDataSource(audioUrl)
                            prepare()
                            seekTo(position)

                            // The speaker-mode listener neither ends ear mode nor clears
                            // playingAudio.
                            setOnCompletionListener {
                                _audioState.update { it.copy(isPlaying = false, progress = 1f) }
                            }

                            setOnErrorListener { _, what, extra ->
                                Timber.e("MediaPlayer error: $what, $extra")
                                false
                            }
                        }

                        if (wasPlaying) {
                            mediaPlayer?.start()
                            _audioState.update { it.copy(isPlaying = true) }
                            // Re-apply speaker setting
                            val speakerAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            @Suppress("DEPRECATION")
                            speakerAudioManager.isSpeakerphoneOn = true
                        }

                        startMediaPlayerPositionTracking()
                    } catch (e: Exception) {
                        Timber.e("Error restarting media player for speaker: ${e.message}")
                    }
                }
            } else {
                player?.let { exoPlayer ->
                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(C.CONTENT_TYPE_MUSIC)
                        .setUsage(C.USAGE_MEDIA)
                        .build()

                    exoPlayer.setAudioAttributes(audioAttributes, false)

                    val wasPlaying = exoPlayer.isPlaying
                    val position = exoPlayer.currentPosition

                    if (wasPlaying) {
                        exoPlayer.pause()
                        delay(50)
                        exoPlayer.seekTo(position)
                        exoPlayer.play()
                    }
                }
            }
        }

        /*
        * Seek MediaPlayer with position tracking updates
        */
        fun seekMediaPlayer(offsetMs: Int) {
            mediaPlayer?.let {
                try {
                    val wasPlaying = it.isPlaying
                    val currentPos = it.currentPosition
                    var newPosition = currentPos + offsetMs

                    // Make sure new position is within bounds
                    if (offsetMs > 0 && newPosition > it.duration) {
                        newPosition = it.duration
                    } else if (offsetMs < 0 && newPosition < 0) {
                        newPosition = 0
                    }

                    if (wasPlaying) {
                        it.pause()
                    }

                    // Perform seek
                    it.seekTo(newPosition)

                    // Update UI immediately
                    _audioState.update { state ->
                        state.copy(
                            progress = newPosition.toFloat() / it.duration,
                            currentPosition = newPosition.toLong()
                        )
                    }

                    // Resume if needed
                    if (wasPlaying) {
                        // The player is paused around the seek and restarted 50 ms later on the
                        // same instance captured here, and only if it was playing.
                        coroutineScope?.launch {
                            // Small delay to ensure the seek operation is complete
                            delay(50)
                            it.start()
                            _audioState.update { state -> state.copy(isPlaying = true) }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("Error in MediaPlayer seek: ${e.message}")
                }
            }
        }

        /**
         * Start tracking position for MediaPlayer
         */
        fun startMediaPlayerPositionTracking() {
            // The previous loop is cancelled first so only one tracking loop polls at a time.
            positionUpdateJob?.cancel()

            positionUpdateJob = coroutineScope?.launch {
                trackMediaPlayerPosition()
            }
        }

        /**
         * Periodically updates the current position of the media player during playback.
         */
        private suspend fun trackMediaPlayerPosition() {
            val updateInterval = 100L

            try {
                while (currentCoroutineContext().isActive) {
                    val isCurrentlyPlaying = _audioState.value.isPlaying
                    // Polling is skipped while a seek is marked in progress, so a stale position
                    // cannot overwrite the seek target.
                    val isValidPlayer = mediaPlayer != null && !isSeekInProgress

                    if (isCurrentlyPlaying && isValidPlayer) {
                        mediaPlayer?.let { player ->
                            try {
                                val currentPosition = player.currentPosition
                                val duration = player.duration

                                if (duration > 0) {
                                    val newProgress = currentPosition.toFloat() / duration.toFloat()

                                    // Only update state if meaningful change
                                    val currentProgress = _audioState.value.progress
                                    val progressDelta = kotlin.math.abs(newProgress - currentProgress)

                                    // 0.001 of a 300 s track is 0.3 s, so with 100 ms ticks state
                                    // changes about every third tick, which avoids emitting on
                                    // every poll.
                                    if (progressDelta >= 0.001f) {
                                        _audioState.update { state ->
                                            state.copy(
                                                progress = newProgress.coerceIn(0f, 1f),
                                                currentPosition = currentPosition.toLong()
                                            )
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.e("Error updating MediaPlayer progress: ${e.message}")
                            }
                        }
                    }

                    delay(updateInterval)
                }
            } catch (e: Exception) {
                // Cancelling the job makes delay throw CancellationException, which ends the loop
                // here and is logged.
                Timber.e("MediaPlayer position tracking ended: ${e.message}")
            }
        }

        /**
         * Periodically checks the proximity sensor state while in ear mode.
         */
        private fun checkProximityStatusPeriodically() {
            proximityCheckJob?.cancel()
            proximityCheckJob = coroutineScope?.launch {
                // This runs every 250 ms for the life of the scope and ends only when cancelled at
                // delay.
                while (true) {
                    delay(250)  // Check 4 times per second

                    if (_audioState.value.audioOutputSource != AudioOutputSource.EAR) {
                        continue
                    }

                    // A missing sensor manager counts as far.
                    val isNear = proximitySensorManager?.isNearObject() ?: false

                    if (isNear) {
                        // Ensure we're playing when near
                        // While near in EAR mode and state says playing, every tick calls play on
                        // ExoPlayer for non-.aac media. A paused or ended track stays as it is.
                        // MediaPlayer is not touched here.
                        if (_audioState.value.isPlaying) {
                            if (currentAudioUrl?.endsWith(".aac", ignoreCase = true) != true) {
                                player?.play()
                            }
                            _audioState.update { it.copy(isPlaying = true, isProximityActive = false) }
                        }
                    } else {
                        // Set isProximityActive false when moving away
                        if (_audioState.value.isProximityActive) {
                            _audioState.update { it.copy(isProximityActive = false) }

                            player?.pause()
                            player?.playWhenReady = false
                            // Audio stays muted after moving away until some other path calls
                            // setUnmuted.
                            setMuted()
                        }
                    }
                }
            }
        }

        /**
         * Centralized progress tracking for the player
         */
        private fun startProgressTracking() {
            // This progress loop reads only ExoPlayer, every 500 ms. MediaPlayer progress comes
            // from the 100 ms loop.
            progressTrackingJob?.cancel()
            progressTrackingJob = coroutineScope?.launch {
                val updateInterval = 500L

                while (isActive) {
                    if (_audioState.value.isPlaying) {
                        player?.let { playerInstance ->
                            val currentPosition = playerInstance.currentPosition
                            val duration = playerInstance.duration

                            if (duration > 0 && duration != C.TIME_UNSET) {
                                val newProgress: Float = currentPosition.toFloat() / duration.toFloat()
                                // Only update if there's a meaningful change (avoid small increments)
                                val currentProgress: Float = _audioState.value.progress
                                val progressDelta: Float = kotlin.math.abs(newProgress - currentProgress)

                                if (progressDelta >= 0.001f) {
                                    _audioState.update {
                                        it.copy(
                                            progress = newProgress.coerceIn(0f, 1f),
                                            currentPosition = currentPosition
                                        )
                                    }
                                }
                            }
                        }
                    }

                    delay(updateInterval)
                }
            }
        }

        /**
         * Properly mute both ExoPlayer and MediaPlayer
         */
        fun setMuted() {
            player?.volume = 0f
            mediaPlayer?.setVolume(0f, 0f)
        }

        /**
         * Properly unmute both ExoPlayer and MediaPlayer
         */
        fun setUnmuted() {
            player?.volume = 1f
            mediaPlayer?.setVolume(1f, 1f)
        }

        fun prepareMedia(audioUrl: String) {
            // currentAudioUrl is set before anything can fail, so backend choice and the URL check
            // in togglePlayPause follow the new URL even if preparation below throws.
            currentAudioUrl = audioUrl
            // The manager is shared: after a screen's view model released it, set it up again on
            // a scope that still runs
            if (player == null) initialize(coroutineScope?.takeIf { it.isActive } ?: MainScope())
            val isAAC = audioUrl.endsWith(".aac", ignoreCase = true)

            // Apply routing for the current mode before creating the player
            when (_audioState.value.audioOutputSource) {
                AudioOutputSource.EAR -> {
                    // Apply earpiece routing before creating the media player
                    applyEarpieceRouting()
                }
                AudioOutputSource.DOWNFIRING -> {
                    // Apply speaker routing before creating the media player
                    try {
                        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        @Suppress("DEPRECATION")
                        audioManager.mode = AudioManager.MODE_NORMAL

                        @Suppress("DEPRECATION")
                        audioManager.isSpeakerphoneOn = true

                        // Set volume stream
                        if (context is Activity) {
                            (context as Activity).volumeControlStream = AudioManager.STREAM_MUSIC
                        }
                        Timber.d("Applied speaker routing for DOWNFIRING mode")
                    } catch (e: Exception) {
                        Timber.e("Error applying speaker routing: ${e.message}")
                    }
                }
                AudioOutputSource.MUTE -> {
                    // For MUTE, we'll set volume later, but don't change routing
                }
            }

            // For AAC files, use MediaPlayer
            if (isAAC) {
                try {
                    // Stop any ExoPlayer playback of a previous non-AAC track
                    player?.stop()

                    // Release previous MediaPlayer if exists
                    releaseMediaPlayer()

                    // Get the correct stream type based on current mode
                    val streamType = when (_audioState.value.audioOutputSource) {
                        AudioOutputSource.EAR -> AudioManager.STREAM_VOICE_CALL
                        AudioOutputSource.DOWNFIRING -> AudioManager.STREAM_MUSIC
                        AudioOutputSource.MUTE -> AudioManager.STREAM_MUSIC
                    }

                    mediaPlayer = MediaPlayer().apply {
                        setAudioStreamType(streamType)  // Use the stream type that matches the current mode
                        setDataSource(audioUrl)
                        prepare()
                        // The prepared handler resets speed, progress and duration in state and
                        // starts the 100 ms position loop.
                        setOnPreparedListener {
                            Timber.d("MediaPlayer prepared with URL: $audioUrl for ${_audioState.value.audioOutputSource}")
                            mediaPlayerDuration = it.duration
                            _audioState.update { state ->
                                state.copy(
                                    isPlaying = false,
                                    progress = 0f,
                                    playbackSpeed = 1f,
                                    totalDuration = mediaPlayerDuration.toLong(),
                                    currentPosition = 0L
                                )
                            }

                            startMediaPlayerPositionTracking()
                        }

                        setOnCompletionListener {
                            Timber.d("MediaPlayer playback completed")
                            // Completion of a freshly prepared MediaPlayer clears playingAudio and
                            // ends ear mode.
                            _audioState.update { state ->
                                state.copy(isPlaying = false, playingAudio = null, progress = 1f)
                            }
                            stopEarMode()
                        }

                        setOnErrorListener { mp, what, extra ->
                            Timber.e("MediaPlayer error: what=$what, extra=$extra")
                            false
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("Error preparing MediaPlayer: ${e.message}")
                }
            } else {
                // Use ExoPlayer for non-AAC files
                // Release any MediaPlayer still holding a previous AAC track
                releaseMediaPlayer()

                player?.let { exoPlayer ->
                    try {
                        // First stop any current playback
                        exoPlayer.stop()
                        exoPlayer.clearMediaItems()

                        // Apply the correct audio attributes based on mode before preparing
                        val audioAttributes = when (_audioState.value.audioOutputSource) {
                            AudioOutputSource.EAR -> {
                                AudioAttributes.Builder()
                                    .setContentType(C.CONTENT_TYPE_SPEECH)
                                    .setUsage(C.USAGE_VOICE_COMMUNICATION)
                                    .build()
                            }
                            AudioOutputSource.DOWNFIRING -> {
                                AudioAttributes.Builder()
                                    .setContentType(C.CONTENT_TYPE_MUSIC)
                                    .setUsage(C.USAGE_MEDIA)
                                    .build()
                            }
                            AudioOutputSource.MUTE -> {
                                AudioAttributes.Builder()
                                    .setContentType(C.CONTENT_TYPE_SPEECH)
                                    .setUsage(C.USAGE_MEDIA)
                                    .build()
                            }
                        }

                        // Set audio attributes with proper settings based on current mode
                        exoPlayer.setAudioAttributes(audioAttributes, false)

                        // Now prepare with the new source
                        val uri = Uri.parse(audioUrl)
                        val mediaItem = MediaItem.Builder()
                            .setUri(uri)
                            .build()

                        exoPlayer.setMediaItem(mediaItem)
                        // ExoPlayer prepares asynchronously, so state changes arrive through
                        // playerListener.
                        exoPlayer.prepare()

                        // Reset playback speed
                        exoPlayer.setPlaybackSpeed(1f)
                        // Duration is not set here. STATE_READY fills it once ExoPlayer knows it.
                        _audioState.update {
                            it.copy(
                                isPlaying = false,
                                progress = 0f,
                                playbackSpeed = 1f,
                                currentPosition = 0L
                            )
                        }

                        Timber.d("ExoPlayer prepared for ${_audioState.value.audioOutputSource} mode")
                    } catch (e: Exception) {
                        Timber.e("Error preparing ExoPlayer: ${e.message}")
                    }
                }
            }

            // Apply appropriate mute state based on current mode
            if (_audioState.value.audioOutputSource == AudioOutputSource.MUTE) {
                setMuted()
            }
        }

        /**
         * Properly release the MediaPlayer and its resources
         */
        fun releaseMediaPlayer() {
            // Tracking is cancelled before release so the loop never polls a released player.
            positionUpdateJob?.cancel()
            positionUpdateJob = null

            mediaPlayer?.let {
                try {
                    if (it.isPlaying) {
                        it.stop()
                    }
                    it.release()
                } catch (e: Exception) {
                    Timber.e("Error releasing MediaPlayer: ${e.message}")
                }
            }
            // The field is cleared even when stop or release threw.
            mediaPlayer = null
        }

        /**
         * Release all resources
         */
        override fun release() {
            // Nothing plays any more, and the next play prepares its media (and a player) again
            currentAudioUrl = null
            _audioState.update { it.copy(isPlaying = false, playingAudio = null) }
            // Cancel all coroutines
            progressTrackingJob?.cancel()
            // After release, the players and sensor manager are null, and initialize is needed
            // before reuse.
            proximityCheckJob?.cancel()
            positionUpdateJob?.cancel()

            // Stop all sensors
            stopEarMode()

            // Release proximity sensor manager
            proximitySensorManager = null

            // Reset audio manager settings
            try {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                @Suppress("DEPRECATION")
                audioManager.mode = AudioManager.MODE_NORMAL

                @Suppress("DEPRECATION")
                audioManager.isSpeakerphoneOn = false
            } catch (e: Exception) {
                Timber.e("Error resetting audio routing: ${e.message}")
            }

            // Release media players
            releaseMediaPlayer()

            player?.release()
            player = null
        }

        /**
         * Handles ExoPlayer state changes and errors.
         */
        private val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        // Player is now prepared
                        Timber.d("ExoPlayer is ready")

                        // The flag is read once, before the state update.
                        val wasPreparing = isPreparing

                        player?.let { exoPlayer ->
                            _audioState.update { state ->
                                state.copy(
                                    totalDuration = exoPlayer.duration,
                                    currentPosition = exoPlayer.currentPosition,
                                    progress = if (exoPlayer.duration > 0)
                                        exoPlayer.currentPosition.toFloat() / exoPlayer.duration.toFloat()
                                    else 0f
                                )
                            }

                            if (wasPreparing && !exoPlayer.playWhenReady) {
                                // Playback will be toggled by the togglePlayPause method
                                Timber.d("Player is ready, waiting for manual play command")
                            }
                        }
                    }
                    Player.STATE_ENDED -> {
                        // End of an ExoPlayer track does not end ear mode or clear playingAudio.
                        player?.let {
                            // Reset state when playback completes
                            _audioState.update {
                                it.copy(
                                    progress = 1f,
                                    isPlaying = false
                                )
                            }
                        }
                    }
                }
            }

            // For ExoPlayer this is the authority on isPlaying, and it overrides the values
            // written in togglePlayback.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                _audioState.update { it.copy(isPlaying = isPlaying) }
            }

            override fun onPlayerError(error: PlaybackException) {
                Timber.e("Player error: ${error.message}")
                _audioState.update { it.copy(isPlaying = false) }
            }
        }
    }
}
