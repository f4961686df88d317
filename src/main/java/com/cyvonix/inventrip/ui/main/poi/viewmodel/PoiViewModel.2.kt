/*
 * Backs the POI screen with one PoiViewState flow that the UI reads through state and that package
 * collectors write through internal aliases. A POI is loaded with getPoi, and its audio guides are
 * fetched later with getAudioGuides, which reads that stored POI, so the calls must come in that
 * order. Connectivity is mirrored into internetAvailable for the view model's whole life.
 * Playback, speed, output and ear-mode commands are forwarded to AudioPlayerManager, which owns
 * audioState. onResume, onPause and onCleared start and cancel the network-monitoring job and
 * release the player.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.remote.networkMonitor.NetworkMonitor
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager
import com.cyvonix.inventrip.ui.main.connections.state.PoiViewState
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.LoggingClient
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class PoiViewModel @Inject constructor(
    internal val destinationFiltersRepository: DestinationsFilterRepository,
    internal val audioRepository: AudioRepository,
    internal val poisRepository: PoisRepository,
    private val repository: DestinationDetailRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    internal val loggingClient: LoggingClient,
    internal val networkMonitor: NetworkMonitor,
    private val audioPlayerManager: AudioPlayerManager,
) : ViewModel() {


    /**
     * Owned by the audio manager, so this view model only exposes it and never writes to it.
     */
    val audioState: StateFlow<AudioPlayerState> = audioPlayerManager.audioState

    // --- STATE FLOWS ---
    internal val _stateFlow = MutableStateFlow(PoiViewState())
    val state: StateFlow<PoiViewState> = _stateFlow.asStateFlow()
    /**
     * _state and mutableState return the same MutableStateFlow as _stateFlow, so an update through
     * any of them reaches state.
     */
    internal val _state get() = _stateFlow
    internal val mutableState get() = _stateFlow
    internal val destinationDetailRepository get() = repository


    private val _feedbackSentEvent = MutableLiveData<Event<Boolean>>()
    val feedbackSentEvent: MutableLiveData<Event<Boolean>> get() = _feedbackSentEvent


    /**
     * Starts as true, so the screen treats the device as online until NetworkMonitor emits.
     */
    private val _internetAvailable = MutableStateFlow(true)
    val internetAvailable: StateFlow<Boolean> = _internetAvailable.asStateFlow()
    internal val mutableInternetAvailable get() = _internetAvailable

    /**
     * Set by onResume and cancelled by onPause and onCleared.
     */
    private var networkMonitorJob: Job? = null

    /**
     * Kept so that getPoi can cancel the collector of the previous id before starting a new one.
     */
    private var poiJob: Job? = null


    // --- LIFECYCLE ---

    init {
        // Only the Base implementation is given viewModelScope; any other implementation is used
        // as it is.
        if (audioPlayerManager is AudioPlayerManager.Base) {
            audioPlayerManager.initialize(viewModelScope)
        }

        // This collector runs until viewModelScope ends, separately from the job that onResume and
        // onPause manage.
        viewModelScope.launch {
            networkMonitor.isConnected.collect { isConnected ->
                _internetAvailable.value = isConnected
            }
        }

        // Runs asynchronously, so until it completes selectedLanguage keeps PoiViewState's
        // default.
        viewModelScope.launch { getCurrentLanguage() }
    }


    fun playAudio(audio: Audio, autoPlay: Boolean, keepPosition: Boolean) {
        audioPlayerManager.loadAudio(audio, autoPlay, keepPosition)
    }



    // --- NETWORKING ---

    private suspend fun getCurrentLanguage() {
        val language = sharedPrefHelper.getString("language")
        // A missing preference falls back to "en".
        _stateFlow.update { it.copy(selectedLanguage = language ?: "en") }
    }

    private suspend fun onPauseAsync() {
        stopNetworkMonitoring()
    }

    private suspend fun onResumeAsync() {
        startNetworkMonitoring()
    }

    private suspend fun sendIssuePoIRequest(description: String) {
        sendIssuePoI(description)
    }

    private suspend fun sendIssueTranslationRequest(severity: String) {
        sendIssueTranslation(severity)
    }

    private suspend fun trackPoiEvent(poiId: String?, screen: String?, language: String?, position: Int, poiName: String) {
        // A null poiId or language is sent as an empty string, while screen stays nullable.
        trackPoiConsultation(poiId.orEmpty(), screen, language.orEmpty(), position, poiName)
    }

    /**
     * Each call starts a new collector; getPoi cancels the earlier one. An Error keeps the
     * previous poi and only sets errorMessage.
     */
    private suspend fun loadPoi(id: String?) {
        // collect suspends for as long as the repository flow emits, so poiJob stays active until
        // that flow ends or getPoi cancels it.
        poisRepository.getPoi(id, null).collect(PoiDetailCollector(this, viewModelScope))
    }

    fun clearAudioGuides() {
        _state.update { it.copy(audioGuides = null) }
    }

    /**
     * Reads poi.audios and selectedLanguage from the state at call time, so the POI must already
     * be stored.
     */
    internal fun getAudioGuides() {
        // The launched job is not stored, so repeated calls run side by side and each one writes
        // to the same state.
        viewModelScope.launch {
            _state.update { it.copy(isLoadingAudios = true) }
            // Only building the flow is wrapped; an exception thrown while collecting is not
            // caught here. A missing POI passes null audios, and a missing tourist destination
            // becomes an empty string.
            runCatching {
                audioRepository.getAudios(
                    _state.value.poi?.audios,
                    _state.value.poi?.extras?.touristDestination.orEmpty(),
                    _state.value.selectedLanguage
                )
            }.onSuccess { flow ->
                flow.collect(AudioGuidesCollector(this@PoiViewModel, this))
            }.onFailure { throwable ->
                _state.update { it.copy(audioGuides = null, isLoadingAudios = false) }
                Timber.e(throwable, "Exception while loading audio guides")
            }
        }
    }


    /**
     * Keys matched by updateDialogVisibility; a null or unknown key changes nothing.
     */
    companion object {
        internal const val FEEDBACK_DIALOG = "feedback_dialog"
        internal const val SHARE_INFORMATION_DIALOG =  "share_info_dialog"
        internal const val REPORT_ISSUE_DIALOG = "report_issue_dialog"
        internal const val WEB_VIEW_DIALOG = "web_view_dialog"
    }


    // --- DIALOGS ---

    fun updateDialogVisibility(dialog: String?, visible: Boolean) {
        when(dialog){
            FEEDBACK_DIALOG -> _stateFlow.update { it.copy(showFeedbackDialog = visible) }
            SHARE_INFORMATION_DIALOG -> _stateFlow.update { it.copy(showShareInfoDialog = visible) }
            REPORT_ISSUE_DIALOG -> _stateFlow.update { it.copy(showReportIssueDialog = visible) }
            WEB_VIEW_DIALOG -> _stateFlow.update { it.copy(showWebViewDialog = visible) }
        }
    }

    /**
     * Stores the text in issueDescription.
     */
    fun setSearchQuery(value: String) = _stateFlow.update { it.copy(issueDescription = value) }


    fun onPause() {
        // The launched pause work runs later, while the stored job is cancelled at once on this
        // thread.
        viewModelScope.launch { onPauseAsync() }
        // Cancelar el monitor de red explícitamente
        networkMonitorJob?.cancel()
        networkMonitorJob = null
    }

    fun onResume() {
        // The job is stored so that onPause and onCleared can cancel it.
        networkMonitorJob = viewModelScope.launch { onResumeAsync() }
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancelar el monitor de red explícitamente
        networkMonitorJob?.cancel()
        // Liberar explícitamente todos los recursos de audio
        audioPlayerManager.release()
    }


    // --- AUDIO PLAYER LOGIC ---


    fun pauseAudio() = audioPlayerManager.togglePlayPause()

    /**
     * Pause and resume both toggle, so what happens depends on the player's current state.
     */
    fun resumeAudio() = audioPlayerManager.togglePlayPause()

    fun rewindAudio() = audioPlayerManager.skipBackward()

    fun nextAudio() = audioPlayerManager.skipForward()

    fun setPlaybackSpeed(speed: Float) = audioPlayerManager.cyclePlaybackSpeed()

    fun skipAudioForward() = audioPlayerManager.skipForward()

    fun skipAudioBackward() = audioPlayerManager.skipBackward()

    fun setAudioOutput(source: AudioOutputSource) = audioPlayerManager.changeAudioOutputSource(source)

    /**
     * These aliases return the same flows as state, internetAvailable and audioState.
     */
    val uiState get() = state
    val networkStatus get() = internetAvailable
    val audioPlayerState get() = audioState
    fun skipForward() = skipAudioForward()
    fun skipBackward() = skipAudioBackward()
    /**
     * The progress value goes to the manager unchanged.
     */
    fun seekAudio(progress: Float) = audioPlayerManager.updateProgress(progress)
    fun startAudio() = audioPlayerManager.togglePlayPause()
    fun togglePlayback() = audioPlayerManager.togglePlayPause()
    fun selectAudioOutput(source: AudioOutputSource) = setAudioOutput(source)
    /**
     * Ear output is turned on by starting the proximity sensor; resetAudioOutput,
     * onPlayerEffectDisposed and stopAudio all end ear mode with the same call.
     */
    fun applyEarOutput() = audioPlayerManager.startProximitySensor()
    fun resetAudioOutput() = audioPlayerManager.stopEarMode()
    fun onPlayerEffectDisposed() = audioPlayerManager.stopEarMode()
    fun dismissPlayer() = audioPlayerManager.resetState()

    /**
     * Closes all four dialogs in one atomic update.
     */
    fun hideAllDialogs() = _stateFlow.update {
        it.copy(showFeedbackDialog = false, showShareInfoDialog = false, showReportIssueDialog = false, showWebViewDialog = false)
    }

    fun sendPoiIssue(description: String) {
        viewModelScope.launch { sendIssuePoIRequest(description) }
    }

    fun sendTranslationIssue(severity: String) {
        viewModelScope.launch { sendIssueTranslationRequest(severity) }
    }

    fun setWebViewImages(webViewImages: Pair<String, String>) {
        val dialog = WEB_VIEW_DIALOG
        when(dialog){
            // The images and the visible flag are set in one update, so the dialog never opens
            // without them.
            WEB_VIEW_DIALOG -> _stateFlow.update { it.copy(showWebViewDialog = true, webViewImages = webViewImages) }
        }
    }


    fun stopAudioPlayback() = audioPlayerManager.resumeEarPlayback()

    fun trackPoi(name: List<TranslatedLabelLocal>, position: Int, poiId: String?, screen: String?) {
        // The language is read from preferences at call time rather than from state.
        val language = sharedPrefHelper.getString("language")
        // Prefers the English label, then the first label, then an empty string. For example, [es
        // "Plaza", en "Square"] gives "Square", [es "Plaza"] gives "Plaza" and an empty list gives
        // "".
        val poiName = name.firstOrNull { it.language == "en" }?.value
            ?: name.firstOrNull()?.value
        .orEmpty()
        viewModelScope.launch { trackPoiEvent(poiId, screen, language, position, poiName) }
    }

    fun toggleExpanded() {
        // Each call flips showOriginalText, so two calls restore the earlier value.
        _stateFlow.update { it.copy(showOriginalText = !it.showOriginalText) }
    }

    fun stopAudio() = audioPlayerManager.stopEarMode()

    fun getPoi(id: String?) {
        // Cancelling first means only the latest id's collector keeps writing the POI into state.
        poiJob?.cancel()
        poiJob = viewModelScope.launch { loadPoi(id) }
    }
}
