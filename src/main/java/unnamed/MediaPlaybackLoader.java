/*
 * Plays a Uri in an embedded view through one ExoPlayer that a composable remembers across passes,
 * and separately classifies Uris as media with a shared cache. playMedia builds the player once,
 * on its first executed pass, then registers keyed effects for play state, activity, loading, the
 * player instance and the view factory. Each of these is rebuilt only when the inputs it captures
 * change. The view fades in through an animated alpha that reaches 1 only once the loaded and
 * rendered flags are both true. resolveMediaType is a hand-written suspend state machine: it
 * checks mediaTypeCache, then the content type and Uri suffixes, and finally a probe run on the IO
 * dispatcher, storing every answer in the shared map.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

public abstract class MediaPlaybackLoader {
    /**
     * Shared across threads and callers; maps each Uri to the MediaTypeInfo that resolveMediaType
     * computed for it, so repeat lookups for the same Uri skip the content resolver and the probe.
     */
    public static final ConcurrentHashMap mediaTypeCache = new ConcurrentHashMap<>();
    /**
     * Scope whose context combines the IO dispatcher with a supervisor job; it is assigned once,
     * in the static initializer below.
     */
    public static final CoroutineScope scope;

    static {
        // Reading the default dispatcher makes sure the dispatcher holder is initialised first.
        DefaultPoolDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        IoPoolDispatcher ioDispatcher = IoPoolDispatcher.INSTANCE;
        CompletableJob supervisor = JobFactory.supervisorJob();
        scope = CoroutineUtils.createScope(ContextUtils.combine(ioDispatcher, supervisor));
    }

    /**
     * changed carries per-parameter bits from the caller. Each parameter owns a three-bit slot
     * starting at bit 1, in which 0b01 means unchanged and 0b10 means changed. dirty keeps a slot
     * the caller already filled, or else fills it by asking the composer. When the restart group
     * ends, a lambda capturing every argument lets the runtime run this call again on its own.
     */
    public static final void playMedia(Uri uri, boolean active, Modifier modifier, boolean paused,
            long startPositionMs, Function1 onPlaybackState, Function0 onDeactivate, UiComposer composer,
            int changed) {
        NativeStrings.getString(51655391486993769L);
        NativeStrings.getString(-6950897350555023143L);
        composer.startRestartGroup(-1343652046);
        NativeStrings.getString(-4051782009259857689L);
        int dirty;
        // Example: if the caller left uri's bits clear and the composer reports a new Uri
        // instance, dirty gains 4 (0b10 at bit 1); an unchanged instance gives 2 instead.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // active is compared the same way, giving 32 when changed and 16 when not; the modifier
        // slot is always forced to 0x180, so the modifier never makes the body run.
        dirty = ((changed & 0x30) == 0 ? dirty | (composer.changedBoolean(active) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(paused) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(startPositionMs) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPlaybackState) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDeactivate) ? 1048576 : 524288;
        }
        Modifier resultModifier;
        // 0x92493 selects bit 0 plus the low bit of every slot, and equals 599186 (0x92492) only
        // when every slot reads unchanged and bit 0 is clear. Example: a flipped paused puts 2048
        // in its slot, so bit 10 is missing, the comparison is true and the body runs. Otherwise
        // the composer may skip to the group end and keep the caller's modifier.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            LocalKey contextKey = AndroidLocals.CONTEXT;
            NativeStrings.getString(-3117256004433527086L);
            // The Android Context comes from the composition local; it is needed to build the
            // media source factory and the player.
            Context context = (Context) composer.consume(contextKey);
            NativeStrings.getString(-4525152538829222326L);
            // Each remembered slot is created once, while the composer still holds the empty
            // sentinel, and is read by position afterwards, so these reads must keep their order
            // on every pass. There are four of them: loaded and rendered flags starting false, and
            // view and pending holders starting null, all shared with the effects and the view
            // factory below.
            Object loadedSlot = composer.rememberedValue();
            Object empty = ComposeSentinels.EMPTY;
            if (loadedSlot == empty) {
                loadedSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(loadedSlot);
            }
            MutableState loadedState = (MutableState) loadedSlot;
            NativeStrings.getString(-6924265439981397768L);
            Object viewSlot = composer.rememberedValue();
            if (viewSlot == empty) {
                viewSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(viewSlot);
            }
            MutableState viewState = (MutableState) viewSlot;
            NativeStrings.getString(-3404801133350280652L);
            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(pendingSlot);
            }
            MutableState pendingState = (MutableState) pendingSlot;
            NativeStrings.getString(3344321634482383504L);
            Object renderedSlot = composer.rememberedValue();
            if (renderedSlot == empty) {
                renderedSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(renderedSlot);
            }
            MutableState renderedState = (MutableState) renderedSlot;
            // Fades the view in once both states are set.
            State animatedAlpha = FloatAnimations.animateFloat(
                    ((Boolean) loadedState.getValue()).booleanValue()
                            && ((Boolean) renderedState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecs.tween(800, null, 6), NativeStrings.getString(-218995416847794461L), composer);
            NativeStrings.getString(-1206817206211935165L);
            // Two-argument callback bound to renderedState, built once and handed to both the
            // visibility effect and the view factory, so both reach the same rendered state.
            Object renderedSetterSlot = composer.rememberedValue();
            if (renderedSetterSlot == empty) {
                renderedSetterSlot = new StateLambda(renderedState, (byte) 12);
                composer.updateRememberedValue(renderedSetterSlot);
            }
            Function2 renderedSetter = (Function2) renderedSetterSlot;
            NativeStrings.getString(-6227842033808939590L);
            Object playerSlot = composer.rememberedValue();
            // The player is built only on the first executed pass, and later passes reuse the
            // instance stored at the end of this block. A later change to paused therefore goes
            // through the play-state effect rather than rebuilding the player.
            if (playerSlot == empty) {
                ExtractorsProvider extractors = new ExtractorsProvider((byte) 7);
                DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(context, extractors);
                HashMap map = new HashMap<>();
                map.put(PlayerId.UNSET.name, 144179200);
                // These checks mirror the load-control arguments below: the playback thresholds of
                // 500 and 1000 ms must be non-negative, the 1500 ms minimum buffer must cover
                // both, the 3000 ms maximum must cover the minimum, and the back buffer is 0.
                BufferLoadControl.checkAtLeast("bufferForPlaybackMs", 500, 0, "0");
                BufferLoadControl.checkAtLeast("bufferForPlaybackAfterRebufferMs", 1000, 0, "0");
                BufferLoadControl.checkAtLeast("minBufferMs", 1500, 500, "bufferForPlaybackMs");
                BufferLoadControl.checkAtLeast("minBufferMs", 1500, 1000, "bufferForPlaybackAfterRebufferMs");
                BufferLoadControl.checkAtLeast("maxBufferMs", 3000, 1500, "minBufferMs");
                BufferLoadControl.checkAtLeast("backBufferDurationMs", 0, 0, "0");
                DefaultAllocator allocator = new DefaultAllocator(true, 65536);
                BufferLoadControl loadControl = new BufferLoadControl(allocator, 1500, 1500, 3000, 3000, 500, 500,
                        1000, false, map);
                NativeStrings.getString(1952696748293982788L);
                PlayerBuilder builder = new PlayerBuilder(context);
                // Each configuration step checks that the builder has not been built yet;
                // buildCalled is set before the player is constructed, so this builder cannot
                // produce a second player.
                Checks.checkState(!builder.buildCalled);
                builder.mediaSourceFactorySupplier = new FixedSupplier(sourceFactory, (byte) 2);
                Checks.checkState(!builder.buildCalled);
                builder.loadControlSupplier = new FixedSupplier(loadControl, (byte) 1);
                Checks.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                PlayerImpl newPlayer = new PlayerImpl(builder);
                playerSlot = newPlayer.player;
                // Preparing right after construction lets buffering begin at once; playWhenReady
                // is the inverse of paused, so an unpaused call starts as soon as the media is
                // ready.
                newPlayer.prepare();
                newPlayer.setPlayWhenReady(!paused);
                AudioSettings audioSettings = new AudioSettings(3);
                newPlayer.verifyApplicationThread();
                boolean released = newPlayer.released;
                ListenerSet listeners = newPlayer.listeners;
                // Audio attributes are applied only to a player that is not yet released, and only
                // when they differ from the current ones. The handler message then carries the
                // current settings to the internal player, and flushEvents delivers the queued
                // listener event.
                if (!released) {
                    if (!Objects.equals(newPlayer.audioAttributes, audioSettings)) {
                        newPlayer.audioAttributes = audioSettings;
                        newPlayer.sendRendererMessage(1, 3, audioSettings);
                        listeners.queueEvent(20, new ListenerEventLambda(audioSettings, (byte) 19));
                    }
                    AudioSettings currentSettings = newPlayer.audioAttributes;
                    HandlerWrapper wrapper = newPlayer.internalPlayer.handler;
                    HandlerMessage message = HandlerWrapper.obtainSystemMessage();
                    message.message = wrapper.handler.obtainMessage(31, 0, 0, currentSettings);
                    message.sendToTarget();
                    listeners.flushEvents();
                }
                VideoTrackParams videoParams = (VideoTrackParams) newPlayer.getTrackSelectionParameters();
                VideoTrackParamsBuilder paramsBuilder = new VideoTrackParamsBuilder(videoParams);
                // Caps the video size passed to track selection at 1279 by 719 pixels.
                paramsBuilder.maxVideoWidth = 1279;
                paramsBuilder.maxVideoHeight = 719;
                paramsBuilder.setSelectionMode(1);
                TrackParams params = paramsBuilder.build();
                newPlayer.verifyApplicationThread();
                TrackSelector selector = newPlayer.trackSelector;
                TrackParams previousParams = newPlayer.getTrackSelectionParameters();
                TrackParams appliedParams;
                // When track types are restricted on this player, each restricted type is disabled
                // in the parameters actually handed to the selector. Listeners and the comparison
                // below still see the unrestricted params.
                if (newPlayer.trackTypesRestricted) {
                    newPlayer.restrictionFlag = params.restrictionFlag;
                    IntCollection restrictedTypes = newPlayer.restrictedTypes.types;
                    TrackParamsBuilder restrictedBuilder = params.buildUpon();
                    Iterator iterator = restrictedTypes.typeIterator();
                    while (iterator.hasNext()) {
                        restrictedBuilder.disableTrackType((Integer) iterator.next());
                    }
                    appliedParams = restrictedBuilder.build();
                } else {
                    appliedParams = params;
                }
                // The selector is updated only when the applied params differ from its current
                // ones, and the change event is sent only when the public params differ from the
                // previous ones.
                if (!appliedParams.equals(selector.parameters)) {
                    selector.setParameters(appliedParams);
                }
                if (!previousParams.equals(params)) {
                    listeners.sendEvent(19, new ListenerEventLambda(params, (byte) 20));
                }
                // Stored under the same slot that was read above, so the next pass finds the built
                // player instead of the sentinel.
                composer.updateRememberedValue(playerSlot);
            }
            ExoPlayer player = (ExoPlayer) playerSlot;
            Boolean pausedKey = paused;
            NativeStrings.getString(5243054974064671803L);
            // 0x1c00 is paused's slot and 0x70000 is onPlaybackState's; a value of 2048 or 131072
            // means that argument changed. The effect lambda is rebuilt in that case, or when the
            // player instance changes. launchedEffect is keyed by paused, so the effect restarts
            // whenever paused flips.
            boolean playStateChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(player)
                    | (0x70000 & dirty) == 131072;
            Object playStateEffect = composer.rememberedValue();
            if (playStateChanged || playStateEffect == empty) {
                playStateEffect = new PlayStateEffect(paused, player, onPlaybackState, null);
                composer.updateRememberedValue(playStateEffect);
            }
            Effects.launchedEffect((Function2) playStateEffect, composer, pausedKey);
            Boolean activeKey = active;
            NativeStrings.getString(5135355621764809945L);
            // Same pattern for active (slot 0x70, changed = 32) and onDeactivate (slot 0x380000,
            // changed = 1048576). The disposable effect is keyed by active, so toggling it
            // disposes the previous registration and registers the fresh lambda.
            boolean activeChanged = (dirty & 0x70) == 32 | composer.changedInstance(player)
                    | (0x380000 & dirty) == 1048576;
            Object visibilityEffect = composer.rememberedValue();
            if (activeChanged || visibilityEffect == empty) {
                VisibilityEffect effect = new VisibilityEffect(onDeactivate, renderedSetter, viewState, pendingState,
                        loadedState, player, active);
                composer.updateRememberedValue(effect);
                visibilityEffect = effect;
            }
            Effects.disposableEffect(activeKey, (Function1) visibilityEffect, composer);
            NativeStrings.getString(-1440417503958935146L);
            // uri and player are compared directly, and startPositionMs through its slot (16384
            // means changed). The launched effect is keyed only by uri, so it restarts when the
            // Uri changes.
            boolean sourceChanged = composer.changedInstance(uri) | composer.changedInstance(player)
                    | (dirty & 0xe000) == 16384;
            Object loadEffect = composer.rememberedValue();
            if (sourceChanged || loadEffect == empty) {
                loadEffect = new LoadMediaEffect(uri, player, startPositionMs, loadedState, renderedState, null);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.launchedEffect((Function2) loadEffect, composer, uri);
            NativeStrings.getString(7804633076849698001L);
            boolean playerChanged = composer.changedInstance(player);
            // Disposable effect keyed on the player instance, so its disposal runs when this call
            // leaves composition or a different player is passed as the key.
            Object releaseEffect = composer.rememberedValue();
            if (playerChanged || releaseEffect == empty) {
                releaseEffect = new PlayerLambda(player, (byte) 25);
                composer.updateRememberedValue(releaseEffect);
            }
            Effects.disposableEffect(player, (Function1) releaseEffect, composer);
            NativeStrings.getString(6364400603278169252L);
            boolean factoryChanged = composer.changedInstance(player);
            Object viewFactorySlot = composer.rememberedValue();
            // View factory capturing the player and the shared view, pending and rendered holders;
            // it is rebuilt only when the player instance changes.
            if (factoryChanged || viewFactorySlot == empty) {
                viewFactorySlot = new ViewFactoryLambda(renderedSetter, viewState, player, pendingState, (byte) 3);
                composer.updateRememberedValue(viewFactorySlot);
            }
            Function1 viewFactory = (Function1) viewFactorySlot;
            Modifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            NativeStrings.getString(-4764982906612064420L);
            // The layer lambda is recreated when the animated alpha object changes. The embedded
            // view fills the available size with that layer applied, so the fade above drives its
            // visibility.
            boolean alphaChanged = composer.changed(animatedAlpha);
            Object layerSlot = composer.rememberedValue();
            if (alphaChanged || layerSlot == empty) {
                layerSlot = new LayerLambda(animatedAlpha, (byte) 1);
                composer.updateRememberedValue(layerSlot);
            }
            StorageHost.embedView(viewFactory, CoroutineUtils.applyLayer(fillModifier, (Function1) layerSlot), null,
                    composer, 0);
            // The executed branch reports an empty modifier and the skipped branch reports the
            // caller's; the restart lambda below passes that value back in.
            resultModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A null scope means no restart block is stored. Otherwise the stored lambda calls
        // playMedia again with the same arguments and the original changed bits.
        UiComposer.RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.setUpdater(new PlayerRestartLambda(uri, active, resultModifier, paused, startPositionMs,
                    onPlaybackState, onDeactivate, changed));
        }
    }

    /**
     * playMedia as the media box (ThemedContentLambda) calls it, with its remembered callbacks: a
     * Consumer2 for the playback callback and a Supplier2 for the deactivate callback. The box's
     * callbacks are already Kotlin functions and go through as they are, so their identity (which
     * playMedia compares) is kept; any other callback is adapted.
     */
    public static final void show(Uri uri, boolean active, Modifier modifier, boolean paused, long startPositionMs,
            Consumer2 onPlaybackState, Supplier2 onDeactivate, UiComposer composer, int changed) {
        Function1 playbackCallback = onPlaybackState instanceof Function1 || onPlaybackState == null
                ? (Function1) onPlaybackState
                : value -> {
                    onPlaybackState.accept(value);
                    return kotlin.Unit.INSTANCE;
                };
        Function0 deactivateCallback = onDeactivate instanceof Function0 || onDeactivate == null
                ? (Function0) onDeactivate
                : onDeactivate::get;
        playMedia(uri, active, modifier, paused, startPositionMs, playbackCallback, deactivateCallback, composer, changed);
    }

    /**
     * Returns either a MediaTypeInfo or the suspended marker. When it suspends, the probe later
     * resumes through the same continuation object, with label 1 and a Boolean result.
     */
    public static final Object resolveMediaType(Context context, Uri uri, Continuation continuation) {
        // Suspend function state machine: label 0 starts, label 1 resumes after the probe.
        ResolveContinuation state;
        resume: {
            // A continuation of this type with the sign bit set is a resumption of this very call,
            // and subtracting Integer.MIN_VALUE clears that bit (0x80000001 becomes label 1).
            // Anything else gets a fresh state that wraps the caller's continuation.
            if (continuation instanceof ResolveContinuation) {
                state = (ResolveContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ResolveContinuation(continuation);
        }
        Object result = state.result;
        int label = state.label;
        ConcurrentHashMap cache = mediaTypeCache;
        if (label != 0) {
            // Only labels 0 and 1 exist; any other value is raised as a failure.
            if (label != 1) {
                Failures.raise(NativeStrings.getString(7797953390126453282L));
                return null;
            }
            // On resume the Uri is restored from the saved state, and a failed probe result is
            // rethrown before it is read as a Boolean.
            uri = state.uri;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // A cached answer returns at once, without touching the resolver or suspending.
            MediaTypeInfo cached = (MediaTypeInfo) cache.get(uri);
            if (cached != null) {
                return cached;
            }
            // getType may return null, in which case the condition below tests only the suffixes.
            String type = context.getContentResolver().getType(uri);
            String text = uri.toString();
            NativeStrings.getString(-2052342414791433146L);
            // Locale.ROOT keeps lowercasing independent of the device locale, so the suffix checks
            // behave the same everywhere.
            String lower = text.toLowerCase(Locale.ROOT);
            NativeStrings.getString(-8337696889191032881L);
            // A matching content-type prefix, or any of the seven Uri suffixes, settles the answer
            // without probing; only this path sets the second MediaTypeInfo flag to true.
            if (type != null && StringsKt.startsWith(type, NativeStrings.getString(3727815041841242251L), false)
                    || StringsKt.endsWith(lower, NativeStrings.getString(458868280082289838L), false)
                    || StringsKt.endsWith(lower, NativeStrings.getString(-2401233346354786842L), false)
                    || StringsKt.endsWith(lower, NativeStrings.getString(-2982346480579855734L), false)
                    || StringsKt.endsWith(lower, NativeStrings.getString(4304707171624213100L), false)
                    || StringsKt.endsWith(lower, NativeStrings.getString(-3420747364654208361L), false)
                    || StringsKt.endsWith(lower, NativeStrings.getString(5652136442309074883L), false)
                    || StringsKt.endsWith(lower, NativeStrings.getString(1822916895553978213L), false)) {
                MediaTypeInfo info = new MediaTypeInfo(true, true);
                cache.put(uri, info);
                return info;
            }
            DefaultPoolDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
            IoPoolDispatcher ioDispatcher = IoPoolDispatcher.INSTANCE;
            MediaProbe probe = new MediaProbe(context, uri, null);
            // The Uri and label are saved before the call, so a resumption lands in the label 1
            // branch with the right Uri.
            state.uri = uri;
            state.label = 1;
            // The probe runs on the IO dispatcher; if it cannot finish synchronously, the marker
            // is returned and this method is entered again later.
            result = ContextSwitch.runWith(ioDispatcher, probe, state);
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result == suspended) {
                return suspended;
            }
        }
        // Reached either directly or after resumption. The probe's Boolean becomes the first flag,
        // and the put replaces any answer stored for this Uri in the meantime.
        boolean isMedia = (Boolean) result;
        MediaTypeInfo info = new MediaTypeInfo(isMedia, false);
        cache.put(uri, info);
        return info;
    }
}
