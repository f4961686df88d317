package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioSourcePicker

internal class AudioPlayerDialogContent(
    val audio: Audio,
    val hasTranscription: Boolean,
    val showFullTranscription: MutableState<Boolean>,
    val selectedLanguage: String,
    val formatTime: (Long) -> String,
    val displayCurrentPositionFormatted: Long,
    val isCurrentlyPlayingThisAudio: Boolean,
    val onProgressChange: (Float) -> Unit,
    val displayProgress: Float,
    val durationMs: Long,
    val interactionSource: MutableInteractionSource,
    val onSpeedChange: () -> Unit,
    val onSeekBack: () -> Unit,
    val onPlayPause: (Boolean) -> Unit,
    val isPlayable: Boolean,
    val onSeekForward: () -> Unit,
    val displayPlaybackSpeed: Float,
    val displayIsPlaying: Boolean,
    val audioOutputSource: AudioOutputSource,
    val onAudioSourceChanged: (AudioOutputSource) -> Unit,
    val scrollState: ScrollState,
    val transcriptionText: String
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags passed in match and the composer is skipping, the whole body is
        // replaced by skipToGroupEnd. Every start call below therefore needs its matching end
        // call, or the skip and the full pass leave different slot tables.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val companion = Modifier.Companion
            val fullWidthModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            // The padding is 20dp start, 12dp top and 20dp end, with no bottom padding. The 20dp
            // spacer at the end of the column supplies the bottom gap.
            val paddedModifier = PaddingKt.`padding_qDBjuR0$default`(fullWidthModifier, Dp.constructor_impl(20f),
                Dp.constructor_impl(12f), Dp.constructor_impl(20f), 0.0f, 8, null)
            // The fixed integer group keys identify each group across recompositions. Changing one
            // makes the runtime treat that group as new and drop whatever was remembered inside
            // it.
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val alignment = Alignment.Companion
            val columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocals = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val columnConstructor = nodeCompanion.Constructor
            val columnMaterializer = LayoutKt.modifierMaterializerOf(paddedModifier)
            // invalidApplier is reached only when the composer's applier is not an Applier, so a
            // layout node is never created against the wrong tree.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition the column node is created. On later passes the existing
            // node is reused, so its measure policy and locals are updated in place rather than
            // rebuilt.
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(columnUpdater, columnPolicy, nodeCompanion.SetMeasurePolicy)
            Updater.set_impl(columnUpdater, columnLocals, nodeCompanion.SetResolvedCompositionLocals)
            val setColumnKeyHash = nodeCompanion.SetCompositeKeyHash
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered one. This avoids re-applying an unchanged value on every
            // recomposition.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            // The materializer applies paddedModifier to the node just created or reused. It must
            // run after the node exists and before the children are emitted.
            columnMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val scope: ColumnScope = ColumnScopeInstance
            // Drag handle
            BoxKt.Box(BackgroundKt.background_bw27NRU(SizeKt.size_VpY3zN4(scope.align(companion,
                alignment.CenterHorizontally), Dp.constructor_impl(40f), Dp.constructor_impl(4f)),
                Color.`copy_wmQWz5c$default`(ColorResources_androidKt.colorResource(R.color.text_color, composer, 0),
                    0.3f, 0.0f, 0.0f, 0.0f, 14, null),
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(2f))), composer, 0)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8f)), composer, 6)
            // The title block is shown only while the full transcription is collapsed. It expands
            // from the bottom and shrinks toward the top, with a 400ms fade each way.
            AnimatedVisibilityKt.AnimatedVisibility(scope, !showFullTranscription.value, null,
                EnterExitTransitionKt.`expandVertically$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6, null),
                    alignment.Bottom, false, null, 12, null)
                    .plus(EnterExitTransitionKt.`fadeIn$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6, null),
                        0.0f, 2, null)),
                EnterExitTransitionKt.`shrinkVertically$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6, null),
                    alignment.Top, false, null, 12, null)
                    .plus(EnterExitTransitionKt.`fadeOut$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6, null),
                        0.0f, 2, null)), null,
                ComposableLambdaKt.composableLambda(composer, -1606064676, true,
                    AudioPlayerDialogContentTitle(audio)), composer, 1600518, 18)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8f)), composer, 6)
            // Name in the selected language, else the first one
            val title = audio.name.firstOrNull { it.language == selectedLanguage }?.value
                ?: audio.name.firstOrNull()?.value ?: ""
            val titleSize = TextUnitKt.getSp(23)
            val bold = FontWeight.Bold
            val titleSpacing = TextUnitKt.getSp(0.18)
            val titleFamily = FontFamilyKt.FontFamily(FontKt.`Font_YpTlLL0$default`(R.font.montserrat_bold,
                null, 0, 0, 14, null))
            val titleColor = ColorResources_androidKt.colorResource(R.color.text_color, composer, 0)
            // The title uses 23sp bold Montserrat with 0.18sp letter spacing in the text colour.
            TextKt.Text__4IGK_g(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle(titleColor, titleSize, bold, null, null, titleFamily, null, titleSpacing, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777048, null),
                composer, 0, 0, 65534)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(12f)), composer, 6)
            val showSubtitle = !showFullTranscription.value
            val expandSpec = AnimationSpecKt.`tween$default`(400, 0, null, 6, null)
            // The subtitle follows the same visibility rule as the title block. Both disappear
            // together when the transcription opens and come back when it closes.
            AnimatedVisibilityKt.AnimatedVisibility(scope, showSubtitle, null,
                EnterExitTransitionKt.`expandVertically$default`(expandSpec, alignment.Top, false, null, 12, null)
                    .plus(EnterExitTransitionKt.`fadeIn$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6, null),
                        0.0f, 2, null)),
                EnterExitTransitionKt.`shrinkVertically$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6, null),
                    alignment.Top, false, null, 12, null)
                    .plus(EnterExitTransitionKt.`fadeOut$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6, null),
                        0.0f, 2, null)), null,
                ComposableLambdaKt.composableLambda(composer, 344648325, true,
                    AudioPlayerDialogContentSubtitle(audio, selectedLanguage)), composer, 1600518, 18)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8f)), composer, 6)
            DividerKt.Divider_9IZ8Weo(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), Dp.constructor_impl(1f),
                ColorResources_androidKt.colorResource(R.color.dividerColor, composer, 0), composer, 54, 0)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8f)), composer, 6)

            // Progress row: position, slider, duration
            val progressRowModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            val centerVertically = alignment.CenterVertically
            val arrangement = Arrangement
            // The 8dp gap separates position, slider and duration. The weighted slider takes
            // whatever width the two time labels leave.
            val spacedBy = arrangement.spacedBy_0680j_4(Dp.constructor_impl(8f))
            composer.startReplaceableGroup(693286680)
            val progressRowPolicy = RowKt.rowMeasurePolicy(spacedBy, centerVertically, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val progressRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val progressRowLocals = composer.currentCompositionLocalMap
            val progressRowConstructor = nodeCompanion.Constructor
            val progressRowMaterializer = LayoutKt.modifierMaterializerOf(progressRowModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(progressRowConstructor)
            } else {
                composer.useNode()
            }
            val progressRowUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(progressRowUpdater, progressRowPolicy, nodeCompanion.SetMeasurePolicy)
            Updater.set_impl(progressRowUpdater, progressRowLocals, nodeCompanion.SetResolvedCompositionLocals)
            val setProgressRowKeyHash = nodeCompanion.SetCompositeKeyHash
            if (progressRowUpdater.inserting || progressRowUpdater.rememberedValue() != progressRowKeyHash) {
                progressRowUpdater.updateRememberedValue(progressRowKeyHash)
                progressRowUpdater.apply(progressRowKeyHash, setProgressRowKeyHash)
            }
            progressRowMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeInstance
            // Both labels go through the same formatTime, so the position and duration strings
            // always share one format.
            val positionText = formatTime(displayCurrentPositionFormatted)
            val positionSize = TextUnitKt.getSp(12)
            val positionFamily = FontFamilyKt.FontFamily(FontKt.`Font_YpTlLL0$default`(R.font.montserrat_regular,
                null, 0, 0, 14, null))
            val positionColor = ColorResources_androidKt.colorResource(R.color.text_color, composer, 0)
            TextKt.Text__4IGK_g(positionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle(positionColor, positionSize, null, null, null, positionFamily, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null),
                composer, 0, 0, 65534)
            val sliderModifier = RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null)
            // Seeking only works on the audio that is currently playing
            val onValueChange: (Float) -> Unit = if (!isCurrentlyPlayingThisAudio) { _ -> } else onProgressChange
            val defaults = SliderDefaults
            val thumbColor = ColorResources_androidKt.colorResource(R.color.primaryColor, composer, 0)
            val activeTickColor = ColorResources_androidKt.colorResource(R.color.primaryColor, composer, 0)
            // The slider is also disabled unless this audio is the one playing. Together with the
            // no-op callback, dragging cannot seek another track.
            SliderKt.Slider(displayProgress, onValueChange, sliderModifier, isCurrentlyPlayingThisAudio, null, 0, null,
                defaults.colors_q0g_0yA(thumbColor,
                    ColorResources_androidKt.colorResource(R.color.primaryColor, composer, 0),
                    0L, ColorResources_androidKt.colorResource(R.color.inactive, composer, 0),
                    0L, activeTickColor,
                    ColorResources_androidKt.colorResource(R.color.inactive, composer, 0), 0L,
                    ColorResources_androidKt.colorResource(R.color.inactive, composer, 0), 0L,
                    composer, 0, 6, 660), null, composer, 0, 368)
            val durationText = formatTime(durationMs)
            val durationSize = TextUnitKt.getSp(12)
            val durationFamily = FontFamilyKt.FontFamily(FontKt.`Font_YpTlLL0$default`(R.font.montserrat_regular,
                null, 0, 0, 14, null))
            val durationColor = ColorResources_androidKt.colorResource(R.color.text_color, composer, 0)
            TextKt.Text__4IGK_g(durationText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle(durationColor, durationSize, null, null, null, durationFamily, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null),
                composer, 0, 0, 65534)
            // These four calls close the progress row in the reverse order it was opened: content
            // group, node, node group, row group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Controls row: speed, seek back, play/pause, seek forward, output source
            val controlsRowModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            // SpaceEvenly spreads the five controls (speed, seek back, play, seek forward, output
            // source) with equal gaps, including the outer edges.
            val spaceEvenly = arrangement.SpaceEvenly
            val controlsCenterVertically = alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            val controlsRowPolicy = RowKt.rowMeasurePolicy(spaceEvenly, controlsCenterVertically, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val controlsRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val controlsRowLocals = composer.currentCompositionLocalMap
            val controlsRowConstructor = nodeCompanion.Constructor
            val controlsRowMaterializer = LayoutKt.modifierMaterializerOf(controlsRowModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(controlsRowConstructor)
            } else {
                composer.useNode()
            }
            val controlsRowUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(controlsRowUpdater, controlsRowPolicy, nodeCompanion.SetMeasurePolicy)
            Updater.set_impl(controlsRowUpdater, controlsRowLocals, nodeCompanion.SetResolvedCompositionLocals)
            val setControlsRowKeyHash = nodeCompanion.SetCompositeKeyHash
            if (controlsRowUpdater.inserting || controlsRowUpdater.rememberedValue() != controlsRowKeyHash) {
                controlsRowUpdater.updateRememberedValue(controlsRowKeyHash)
                controlsRowUpdater.apply(controlsRowKeyHash, setControlsRowKeyHash)
            }
            controlsRowMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(411876716)
            // The click lambda is rebuilt when either key changes. If isCurrentlyPlayingThisAudio
            // were not a key, the lambda would keep the playing flag captured earlier and accept
            // or ignore clicks on stale state.
            val speedKeysChanged = composer.changed(isCurrentlyPlayingThisAudio) or composer.changed(onSpeedChange)
            var rememberedSpeedClick: Any? = composer.rememberedValue()
            if (speedKeysChanged || rememberedSpeedClick === Composer.Empty) {
                val playing = isCurrentlyPlayingThisAudio
                val speedChange = onSpeedChange
                // The speed box stays clickable on every audio but does nothing unless this one is
                // playing. It is never disabled the way the seek buttons are.
                rememberedSpeedClick = { if (playing) speedChange() }
                composer.updateRememberedValue(rememberedSpeedClick)
            }
            val onSpeedClick = rememberedSpeedClick as () -> Unit
            composer.endReplaceableGroup()
            // The shared interactionSource comes from the caller, so press state for the speed box
            // can be observed outside this composable.
            val speedModifier = ClickableKt.`clickable_O2vRcR0$default`(companion, interactionSource, null, false, null,
                null, onSpeedClick, 28, null)
            val speedAlignment = alignment.Center
            composer.startReplaceableGroup(733328855)
            val speedBoxPolicy = BoxKt.rememberBoxMeasurePolicy(speedAlignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val speedBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val speedBoxLocals = composer.currentCompositionLocalMap
            val speedBoxConstructor = nodeCompanion.Constructor
            val speedBoxMaterializer = LayoutKt.modifierMaterializerOf(speedModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(speedBoxConstructor)
            } else {
                composer.useNode()
            }
            val speedBoxUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(speedBoxUpdater, speedBoxPolicy, nodeCompanion.SetMeasurePolicy)
            Updater.set_impl(speedBoxUpdater, speedBoxLocals, nodeCompanion.SetResolvedCompositionLocals)
            val setSpeedBoxKeyHash = nodeCompanion.SetCompositeKeyHash
            if (speedBoxUpdater.inserting || speedBoxUpdater.rememberedValue() != speedBoxKeyHash) {
                speedBoxUpdater.updateRememberedValue(speedBoxKeyHash)
                speedBoxUpdater.apply(speedBoxKeyHash, setSpeedBoxKeyHash)
            }
            speedBoxMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Float.toString decides the label, so 1.5f shows "1.5X" and 1.0f shows "1.0X".
            val speedText = displayPlaybackSpeed.toString() + "X"
            val speedSize = TextUnitKt.getSp(16)
            val medium = FontWeight.Medium
            val speedFamily = FontFamilyKt.FontFamily(FontKt.`Font_YpTlLL0$default`(R.font.montserrat_medium,
                null, 0, 0, 14, null))
            // Copying with alpha 1.0 keeps the text colour fully opaque.
            val speedColor = Color.`copy_wmQWz5c$default`(
                ColorResources_androidKt.colorResource(R.color.text_color, composer, 0), 1.0f, 0.0f, 0.0f, 0.0f, 14, null)
            TextKt.Text__4IGK_g(speedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle(speedColor, speedSize, medium, null, null, speedFamily, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null),
                composer, 0, 0, 65534)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(411909765)
            // This is keyed like the speed click so that the captured playing flag always matches
            // the current one.
            val seekBackKeysChanged = composer.changed(isCurrentlyPlayingThisAudio) or composer.changed(onSeekBack)
            var rememberedSeekBack: Any? = composer.rememberedValue()
            if (seekBackKeysChanged || rememberedSeekBack === Composer.Empty) {
                val playing = isCurrentlyPlayingThisAudio
                val seekBack = onSeekBack
                rememberedSeekBack = { if (playing) seekBack() }
                composer.updateRememberedValue(rememberedSeekBack)
            }
            val onSeekBackClick = rememberedSeekBack as () -> Unit
            composer.endReplaceableGroup()
            // The button is disabled when this audio is not the current one. The guarded lambda
            // repeats that check for the click itself.
            IconButtonKt.IconButton(onSeekBackClick, null, isCurrentlyPlayingThisAudio, null, null,
                `ComposableSingletons$AudioPlayerDialogKt`.lambda_3, composer, 196608, 26)
            // The clip is applied before the background, so the primary colour is painted as a
            // 60dp circle. The clickable is added after the clip, so its touch feedback stays
            // inside the circle too.
            val playButtonBackground = BackgroundKt.`background_bw27NRU$default`(ClipKt.clip(SizeKt.size_3ABfNKs(companion,
                Dp.constructor_impl(60f)), RoundedCornerShapeKt.getCircleShape()),
                ColorResources_androidKt.colorResource(R.color.primaryColor, composer, 0), null, 2, null)
            composer.startReplaceableGroup(411940943)
            // Unlike the other controls, play/pause is always clickable. It passes the isPlayable
            // value captured when the lambda was last rebuilt, which is why isPlayable is a key.
            val playKeysChanged = composer.changed(onPlayPause) or composer.changed(isPlayable)
            var rememberedPlayPause: Any? = composer.rememberedValue()
            if (playKeysChanged || rememberedPlayPause === Composer.Empty) {
                val playPause = onPlayPause
                val playable = isPlayable
                rememberedPlayPause = { playPause(playable) }
                composer.updateRememberedValue(rememberedPlayPause)
            }
            val onPlayPauseClick = rememberedPlayPause as () -> Unit
            composer.endReplaceableGroup()
            val playButtonModifier = ClickableKt.`clickable_XHw0xAI$default`(playButtonBackground, false, null, null,
                onPlayPauseClick, 7, null)
            val playAlignment = alignment.Center
            composer.startReplaceableGroup(733328855)
            val playBoxPolicy = BoxKt.rememberBoxMeasurePolicy(playAlignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val playBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val playBoxLocals = composer.currentCompositionLocalMap
            val playBoxConstructor = nodeCompanion.Constructor
            val playBoxMaterializer = LayoutKt.modifierMaterializerOf(playButtonModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(playBoxConstructor)
            } else {
                composer.useNode()
            }
            val playBoxUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(playBoxUpdater, playBoxPolicy, nodeCompanion.SetMeasurePolicy)
            Updater.set_impl(playBoxUpdater, playBoxLocals, nodeCompanion.SetResolvedCompositionLocals)
            val setPlayBoxKeyHash = nodeCompanion.SetCompositeKeyHash
            if (playBoxUpdater.inserting || playBoxUpdater.rememberedValue() != playBoxKeyHash) {
                playBoxUpdater.updateRememberedValue(playBoxKeyHash)
                playBoxUpdater.apply(playBoxKeyHash, setPlayBoxKeyHash)
            }
            playBoxMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer, 0)
            composer.startReplaceableGroup(2058660585)
            val playIcon: Painter
            // Each branch has its own group key, so switching between the play and pause icon
            // keeps each branch's remembered resource slots apart.
            if (displayIsPlaying) {
                composer.startReplaceableGroup(885513953)
                playIcon = PainterResources_androidKt.painterResource(R.drawable.ic_pause_bars, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(885518043)
                playIcon = PainterResources_androidKt.painterResource(R.drawable.ic_play, composer, 0)
                composer.endReplaceableGroup()
            }
            // The content description follows displayIsPlaying in the same way as the icon, so
            // screen readers announce the action the button will perform.
            val playDescription: String
            if (displayIsPlaying) {
                composer.startReplaceableGroup(885523205)
                playDescription = StringResources_androidKt.stringResource(R.string.pause_content_description,
                    composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(885527428)
                playDescription = StringResources_androidKt.stringResource(R.string.play_content_description,
                    composer, 0)
                composer.endReplaceableGroup()
            }
            val white = Color.Companion.getWhite_0d7_KjU()
            // The 32dp white icon sits centred in the 60dp circle, which leaves 14dp of colour on
            // each side.
            IconKt.Icon_ww6aTOc_3(playIcon, playDescription, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(32f)),
                white, composer, 3464, 0)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(411975176)
            // This is keyed on the playing flag and the callback, for the same reason as seek
            // back.
            val seekForwardKeysChanged = composer.changed(isCurrentlyPlayingThisAudio) or composer.changed(onSeekForward)
            var rememberedSeekForward: Any? = composer.rememberedValue()
            if (seekForwardKeysChanged || rememberedSeekForward === Composer.Empty) {
                val playing = isCurrentlyPlayingThisAudio
                val seekForward = onSeekForward
                rememberedSeekForward = { if (playing) seekForward() }
                composer.updateRememberedValue(rememberedSeekForward)
            }
            val onSeekForwardClick = rememberedSeekForward as () -> Unit
            composer.endReplaceableGroup()
            IconButtonKt.IconButton(onSeekForwardClick, null, isCurrentlyPlayingThisAudio, null, null,
                `ComposableSingletons$AudioPlayerDialogKt`.lambda_4, composer, 196608, 26)
            // An alpha of 1.0 leaves the output-source box fully opaque.
            val sourceBoxModifier = AlphaKt.alpha(companion, 1.0f)
            composer.startReplaceableGroup(733328855)
            val sourceBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val sourceBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val sourceBoxLocals = composer.currentCompositionLocalMap
            val sourceBoxConstructor = nodeCompanion.Constructor
            val sourceBoxMaterializer = LayoutKt.modifierMaterializerOf(sourceBoxModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(sourceBoxConstructor)
            } else {
                composer.useNode()
            }
            val sourceBoxUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(sourceBoxUpdater, sourceBoxPolicy, nodeCompanion.SetMeasurePolicy)
            Updater.set_impl(sourceBoxUpdater, sourceBoxLocals, nodeCompanion.SetResolvedCompositionLocals)
            val setSourceBoxKeyHash = nodeCompanion.SetCompositeKeyHash
            if (sourceBoxUpdater.inserting || sourceBoxUpdater.rememberedValue() != sourceBoxKeyHash) {
                sourceBoxUpdater.updateRememberedValue(sourceBoxKeyHash)
                sourceBoxUpdater.apply(sourceBoxKeyHash, setSourceBoxKeyHash)
            }
            sourceBoxMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(885569870)
            // Only the callback is a key here. The wrapper just forwards the chosen source, so it
            // has no captured flag that could go stale.
            val sourceKeyChanged = composer.changed(onAudioSourceChanged)
            var rememberedSourceChange: Any? = composer.rememberedValue()
            if (sourceKeyChanged || rememberedSourceChange === Composer.Empty) {
                val sourceChanged = onAudioSourceChanged
                rememberedSourceChange = { source: AudioOutputSource -> sourceChanged(source) }
                composer.updateRememberedValue(rememberedSourceChange)
            }
            val onSourceChanged = rememberedSourceChange as (AudioOutputSource) -> Unit
            composer.endReplaceableGroup()
            // AudioSourcePicker receives the current audioOutputSource and reports changes through
            // onAudioSourceChanged. This composable holds no copy of the selection.
            AudioSourcePicker(null, audioOutputSource, onSourceChanged, composer, 0, 1)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // These four calls close the controls row that was opened before the speed box.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // The transcription section sits in its own group, so turning hasTranscription on or
            // off adds or removes exactly this group without shifting the slots of the spacer that
            // follows.
            composer.startReplaceableGroup(1316366885)
            if (hasTranscription) {
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(16f)), composer, 6)
                DividerKt.Divider_9IZ8Weo(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                    Dp.constructor_impl(1f),
                    ColorResources_androidKt.colorResource(R.color.dividerColor, composer, 0), composer, 54, 0)
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(12f)), composer, 6)
                val headerModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                composer.startReplaceableGroup(1316380243)
                var rememberedHeaderToggle: Any? = composer.rememberedValue()
                // This is remembered once with no keys. It flips whichever showFullTranscription
                // object was captured on the first composition of this group.
                if (rememberedHeaderToggle === Composer.Empty) {
                    val state = showFullTranscription
                    // The header row and the icon both toggle the same state. The icon's own
                    // clickable handles taps that land on it, so one tap there toggles once.
                    rememberedHeaderToggle = { state.value = !state.value }
                    composer.updateRememberedValue(rememberedHeaderToggle)
                }
                val onHeaderClick = rememberedHeaderToggle as () -> Unit
                composer.endReplaceableGroup()
                val clickableHeaderModifier = ClickableKt.`clickable_XHw0xAI$default`(headerModifier, false, null, null,
                    onHeaderClick, 7, null)
                val headerCenterVertically = alignment.CenterVertically
                val spaceBetween = arrangement.SpaceBetween
                composer.startReplaceableGroup(693286680)
                val headerRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, headerCenterVertically, composer, 54)
                composer.startReplaceableGroup(-1323940314)
                val headerRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val headerRowLocals = composer.currentCompositionLocalMap
                val headerRowConstructor = nodeCompanion.Constructor
                val headerRowMaterializer = LayoutKt.modifierMaterializerOf(clickableHeaderModifier)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(headerRowConstructor)
                } else {
                    composer.useNode()
                }
                val headerRowUpdater = Updater.constructor_impl(composer)
                Updater.set_impl(headerRowUpdater, headerRowPolicy, nodeCompanion.SetMeasurePolicy)
                Updater.set_impl(headerRowUpdater, headerRowLocals, nodeCompanion.SetResolvedCompositionLocals)
                val setHeaderRowKeyHash = nodeCompanion.SetCompositeKeyHash
                if (headerRowUpdater.inserting || headerRowUpdater.rememberedValue() != headerRowKeyHash) {
                    headerRowUpdater.updateRememberedValue(headerRowKeyHash)
                    headerRowUpdater.apply(headerRowKeyHash, setHeaderRowKeyHash)
                }
                headerRowMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                    composer, 0)
                composer.startReplaceableGroup(2058660585)
                val transcriptionTitle = StringResources_androidKt.stringResource(R.string.transcription, composer, 0)
                // The transcription heading is 23.6sp, slightly larger than the 23sp audio title,
                // with the same bold family and 0.18sp spacing.
                val transcriptionTitleSize = TextUnitKt.getSp(23.6)
                val transcriptionTitleFamily = FontFamilyKt.FontFamily(FontKt.`Font_YpTlLL0$default`(
                    R.font.montserrat_bold, null, 0, 0, 14, null))
                val transcriptionTitleWeight = FontWeight.Bold
                val transcriptionTitleSpacing = TextUnitKt.getSp(0.18)
                val transcriptionTitleColor = ColorResources_androidKt.colorResource(R.color.text_color, composer, 0)
                TextKt.Text__4IGK_g(transcriptionTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null,
                    TextStyle(transcriptionTitleColor, transcriptionTitleSize, transcriptionTitleWeight, null, null,
                        transcriptionTitleFamily, null, transcriptionTitleSpacing, null, null, null, 0L, null, null,
                        null, 0, 0, 0L, null, null, null, 0, 0, null, 16777048, null), composer, 0, 0, 65534)
                // The collapse icon is shown while the full transcription is open, and the expand
                // icon while it is closed.
                val toggleIcon = PainterResources_androidKt.painterResource(
                    if (showFullTranscription.value) R.drawable.ic_collapse else R.drawable.ic_expand, composer, 0)
                val toggleIconColor = ColorResources_androidKt.colorResource(R.color.icon_color, composer, 0)
                val toggleIconModifier = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(24f))
                composer.startReplaceableGroup(412087514)
                var rememberedIconToggle: Any? = composer.rememberedValue()
                if (rememberedIconToggle === Composer.Empty) {
                    val state = showFullTranscription
                    rememberedIconToggle = { state.value = !state.value }
                    composer.updateRememberedValue(rememberedIconToggle)
                }
                val onIconClick = rememberedIconToggle as () -> Unit
                composer.endReplaceableGroup()
                IconKt.Icon_ww6aTOc_3(toggleIcon, null,
                    ClickableKt.`clickable_XHw0xAI$default`(toggleIconModifier, false, null, null, onIconClick, 7, null),
                    toggleIconColor, composer, 56, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8f)), composer, 6)
                // The full body is shown only while expanded. On exit the fade takes 200ms against
                // a 400ms shrink, so the text is gone before the collapse finishes.
                AnimatedVisibilityKt.AnimatedVisibility(scope, showFullTranscription.value, null,
                    EnterExitTransitionKt.`expandVertically$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6,
                        null), alignment.Top, false, null, 12, null)
                        .plus(EnterExitTransitionKt.`fadeIn$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6,
                            null), 0.0f, 2, null)),
                    EnterExitTransitionKt.`shrinkVertically$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6,
                        null), alignment.Top, false, null, 12, null)
                        .plus(EnterExitTransitionKt.`fadeOut$default`(AnimationSpecKt.`tween$default`(200, 0, null, 6,
                            null), 0.0f, 2, null)), null,
                    ComposableLambdaKt.composableLambda(composer, 1282559713, true,
                        AudioPlayerDialogContentBody(scrollState, transcriptionText)), composer, 1600518, 18)
                // This block is the complement of the one above: it is visible only while
                // collapsed. It receives the same scrollState and text plus the state object, so
                // it can share scroll position and change the expanded flag.
                AnimatedVisibilityKt.AnimatedVisibility(scope, !showFullTranscription.value, null,
                    EnterExitTransitionKt.`expandVertically$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6,
                        null), alignment.Top, false, null, 12, null)
                        .plus(EnterExitTransitionKt.`fadeIn$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6,
                            null), 0.0f, 2, null)),
                    EnterExitTransitionKt.`shrinkVertically$default`(AnimationSpecKt.`tween$default`(400, 0, null, 6,
                        null), alignment.Top, false, null, 12, null)
                        .plus(EnterExitTransitionKt.`fadeOut$default`(AnimationSpecKt.`tween$default`(200, 0, null, 6,
                            null), 0.0f, 2, null)), null,
                    ComposableLambdaKt.composableLambda(composer, 631034954, true,
                        AudioPlayerDialogContentEmpty(scrollState, transcriptionText, showFullTranscription)),
                    composer, 1600518, 18)
            }
            composer.endReplaceableGroup()
            // This 20dp spacer stands in for bottom padding on the column.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(20f)), composer, 6)
            // These four calls close the outer column in the reverse order it was opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // Skipping jumps over every group emitted above, so all remembered lambdas and node
            // state stay as they were.
            composer.skipToGroupEnd()
        }
    }
}
