/*
 * Emits composable content for a media Uri: a box that loads the image with an optional crossfade,
 * and a playback view on top when the state's flags call for it. The constructor picks one of two
 * variants that share this code. Variant 0 reads a TextFieldsState and always draws one box.
 * Variant 1 reads a FlagHolder, draws nothing for a null Uri, and otherwise nests the box inside
 * an outer one and adds an optional controls overlay. Every node and group opened on the composer
 * is closed before returning, and remembered callbacks are rebuilt only when their state object
 * reports a change.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import coil3.Extras;
import coil3.transition.CrossfadeTransition;
import coil3.transition.Transition;

import com.github.lanvadex.nativeutil.NativeStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Called as a three-argument function with the Uri, the composer and an Integer of change flags,
 * and always returns UnitValue.INSTANCE.
 */
public final class ThemedContentLambda implements Function3 {
    /**
     * Either 0 or 1, set by the constructor that also fixes content's runtime type; invoke relies
     * on this pairing when it casts content back.
     */
    public final byte variant;
    public final AppearanceState content;
    /**
     * Only affects the image transition: true stores a CrossfadeFactory with duration 200, false
     * stores the shared no-transition object.
     */
    public final boolean showPlaceholder;
    /**
     * Passed to PaddingModifiers.padding for the box around the image, and in variant 1 also to
     * the controls overlay.
     */
    public final PaddingValues source;

    public ThemedContentLambda(PaddingValues mediaSource, boolean showPlaceholder, TextFieldsState textFieldsState) {
        this.variant = 0;
        this.source = mediaSource;
        this.showPlaceholder = showPlaceholder;
        this.content = textFieldsState;
    }

    public ThemedContentLambda(PaddingValues mediaSource, FlagHolder flagHolder, boolean showPlaceholder) {
        this.variant = 1;
        this.source = mediaSource;
        this.content = flagHolder;
        this.showPlaceholder = showPlaceholder;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These constants are read once and shared by both branches; empty is the marker compared
        // against rememberedValue to detect a slot that holds nothing yet.
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object noTransition = Transition.Factory.NONE;
        Function0 nodeFactory = LayoutNode2.FACTORY;
        Object empty = Defaults3.EMPTY;
        boolean showPlaceholder = this.showPlaceholder;
        AppearanceState helper = this.content;
        switch (variant) {
            case 0:
                {
                    TextFieldsState state = (TextFieldsState) helper;
                    Uri uri = (Uri) obj;
                    ComposeContext composer = (ComposeContext) obj2;
                    // Only the bits kept by the 0xe mask are forwarded to MediaPlaybackLoader.show
                    // below.
                    int changedFlags = (Integer) obj3;
                    NativeStrings.getString(-7765422332009660309L);
                    NativeStrings.getString(3533431956330971106L);
                    Modifier baseModifier = ImageDisplay.DEFAULT_MODIFIER;
                    Modifier2 modifier = PaddingModifiers.padding(baseModifier, this.source);
                    NativeStrings.getString(-2705939704297278353L);
                    MeasurePolicy policy = ContentHelper.measurePolicy(ContextKeys.DEFAULT_ALIGNMENT);
                    NativeStrings.getString(6023540853748329692L);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its two
                    // halves, so the node receives an int key.
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier2 nodeModifier = SavedStateHolder.materialize(composer, modifier);
                    NativeStrings.getString(4665630670725074180L);
                    // Opens the node that holds the image and any player; end(true) at the close
                    // of this branch closes it after those children are emitted.
                    composer.startReusableNode();
                    // When the composer is inserting, a fresh node is built with the layout
                    // factory; otherwise the existing node is reused and the setters below update
                    // it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and materialized modifier are applied
                    // to the current node in this order, with initKeyHash run between the key hash
                    // and the modifier.
                    ComposerUpdater.set(ContextKeys.SET_MEASURE_POLICY, composer, policy);
                    ComposerUpdater.set(ContextKeys.SET_LOCALS, composer, locals);
                    Integer hashValue = hashCode;
                    ComposerUpdater.set(ContextKeys.SET_KEY_HASH, composer, hashValue);
                    ComposerUpdater.initKeyHash(composer);
                    ComposerUpdater.set(ContextKeys.SET_MODIFIER, composer, nodeModifier);
                    NativeStrings.getString(-7076654618314523729L);
                    NativeStrings.getString(-2795670174942905255L);
                    CompositionLocal contextKey = PlatformLocals.LOCAL_CONTEXT;
                    NativeStrings.getString(-4628838063254445507L);
                    // The Android Context comes from the composition locals, and a new image
                    // request is built from it on every call.
                    Context context = (Context) composer.consume(contextKey);
                    ImageRequestBuilder request = new ImageRequestBuilder(context);
                    request.data = uri;
                    Extras.Key requestKey = RequestExtras.DEFAULT_KEY;
                    // With showPlaceholder true, duration is 200 and a CrossfadeFactory(200) goes
                    // into the request extras; with false, duration is 0 and noTransition is
                    // stored under the same key.
                    int duration = showPlaceholder ? 200 : 0;
                    Extras.Key transitionKey = TransitionKeys.FACTORY;
                    Object transition = duration > 0 ? new CrossfadeTransition.Factory(duration, false) : noTransition;
                    ExtrasBuilder extras = request.extras();
                    extras.values.put(transitionKey, transition);
                    // The image takes the base modifier, not the padded one; the padding lives on
                    // the enclosing node.
                    ImageDisplay.show(request.build(), baseModifier, composer, 1573296, 1976);
                    // The player is emitted only while showPlayer is true and playerClosed is
                    // false. Both branches open a replace group with its own key and close it with
                    // end(false), so a group exists either way.
                    if ((Boolean) state.showPlayer.getValue() && !(Boolean) state.playerClosed.getValue()) {
                        composer.startReplaceGroup(-868970959);
                        NativeStrings.getString(-2650283190243211220L);
                        boolean playing = (Boolean) state.playing.getValue();
                        boolean muted = (Boolean) state.muted.getValue();
                        long position = state.position.getLongValue();
                        NativeStrings.getString(-4494997617969894029L);
                        // If changed(state) reports a difference or the slot is still empty, a new
                        // TextFieldsAction is made and stored; otherwise the stored one is reused
                        // across runs.
                        boolean changed = composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new TextFieldsAction(state, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Consumer2 valueCallback = (Consumer2) remembered;
                        NativeStrings.getString(-3982192377072784143L);
                        // A second check on the same state guards the StateAction; the remembered
                        // values are read and written in this fixed order on every run.
                        boolean changedAgain = composer.changed(state);
                        Object rememberedAction = composer.rememberedValue();
                        if (changedAgain || rememberedAction == empty) {
                            rememberedAction = new StateAction(state, (byte) 1);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        // Playback receives the current playing, muted and position values on each
                        // run, together with the two remembered callbacks.
                        MediaPlaybackLoader.show(uri, playing, null, muted, position, valueCallback, (Supplier2) rememberedAction, composer, changedFlags & 0xe);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-868499108);
                        composer.end(false);
                    }
                    // Closes the node opened by startReusableNode above.
                    composer.end(true);
                    return unit;
                }
            default:
                {
                    FlagHolder flags = (FlagHolder) helper;
                    Uri uri = (Uri) obj;
                    ComposeContext composer = (ComposeContext) obj2;
                    int changedFlags = (Integer) obj3;
                    NativeStrings.getString(-959325207061994427L);
                    // A null Uri produces only an empty replace group with its own key, so nothing
                    // is drawn.
                    if (uri != null) {
                        composer.startReplaceGroup(-1452060490);
                        NativeStrings.getString(479485663901446083L);
                        Modifier baseModifier = ImageDisplay.DEFAULT_MODIFIER;
                        NativeStrings.getString(-3085749301943131843L);
                        Alignment alignment = ContextKeys.DEFAULT_ALIGNMENT;
                        MeasurePolicy outerPolicy = ContentHelper.measurePolicy(alignment);
                        NativeStrings.getString(5676469857210851514L);
                        int outerHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap outerLocals = composer.currentLocals();
                        // The outer node uses the base modifier without padding; the padded
                        // modifier goes to the inner node below.
                        Modifier2 outerModifier = SavedStateHolder.materialize(composer, baseModifier);
                        NativeStrings.getString(-7904638417245396788L);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals so that the inner node applies them in
                        // the same order.
                        Function2 setPolicy = ContextKeys.SET_MEASURE_POLICY;
                        ComposerUpdater.set(setPolicy, composer, outerPolicy);
                        Function2 setLocals = ContextKeys.SET_LOCALS;
                        ComposerUpdater.set(setLocals, composer, outerLocals);
                        Integer outerHashValue = outerHash;
                        Function2 setKeyHash = ContextKeys.SET_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, composer, outerHashValue);
                        ComposerUpdater.initKeyHash(composer);
                        Function2 setModifier = ContextKeys.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, composer, outerModifier);
                        NativeStrings.getString(7012874576036407302L);
                        NativeStrings.getString(-3850961307002617146L);
                        PaddingValues source = this.source;
                        Modifier2 paddedModifier = PaddingModifiers.padding(baseModifier, source);
                        NativeStrings.getString(-3343578331530267471L);
                        MeasurePolicy innerPolicy = ContentHelper.measurePolicy(alignment);
                        NativeStrings.getString(-8425329228150545772L);
                        int innerHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap innerLocals = composer.currentLocals();
                        Modifier2 innerModifier = SavedStateHolder.materialize(composer, paddedModifier);
                        NativeStrings.getString(8309534325025497748L);
                        // This second node is nested inside the outer one. It is closed by
                        // end(true) after the player group and before the controls overlay is
                        // emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, innerPolicy);
                        ComposerUpdater.set(setLocals, composer, innerLocals);
                        ComposerUpdater.set(setKeyHash, composer, innerHash);
                        ComposerUpdater.initKeyHash(composer);
                        ComposerUpdater.set(setModifier, composer, innerModifier);
                        NativeStrings.getString(-3027756557422384978L);
                        NativeStrings.getString(-1706474774173008042L);
                        CompositionLocal contextKey = PlatformLocals.LOCAL_CONTEXT;
                        NativeStrings.getString(-3335425400268769882L);
                        Context context = (Context) composer.consume(contextKey);
                        ImageRequestBuilder request = new ImageRequestBuilder(context);
                        request.data = uri;
                        Extras.Key requestKey = RequestExtras.DEFAULT_KEY;
                        int duration = showPlaceholder ? 200 : 0;
                        Extras.Key transitionKey = TransitionKeys.FACTORY;
                        Object transition = duration > 0 ? new CrossfadeTransition.Factory(duration, false) : noTransition;
                        ExtrasBuilder extras = request.extras();
                        extras.values.put(transitionKey, transition);
                        // The image and optional player follow the same steps as variant 0, but
                        // read their flags from the FlagHolder and use their own group keys and
                        // actions.
                        ImageDisplay.show(request.build(), baseModifier, composer, 1573296, 1976);
                        if ((Boolean) flags.showPlayer.getValue() && !(Boolean) flags.playerClosed.getValue()) {
                            composer.startReplaceGroup(-564006272);
                            NativeStrings.getString(-3017415343991972547L);
                            boolean playing = (Boolean) flags.playing.getValue();
                            boolean muted = (Boolean) flags.muted.getValue();
                            long position = flags.position.getLongValue();
                            NativeStrings.getString(2840035733004295197L);
                            boolean changed = composer.changed(flags);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new FlagHolderAction(flags, (byte) 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Consumer2 valueCallback = (Consumer2) remembered;
                            NativeStrings.getString(-6162639795573692326L);
                            boolean changedAgain = composer.changed(flags);
                            Object rememberedAction = composer.rememberedValue();
                            if (changedAgain || rememberedAction == empty) {
                                rememberedAction = new StateAction(flags, (byte) 25);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            MediaPlaybackLoader.show(uri, playing, null, muted, position, valueCallback, (Supplier2) rememberedAction, composer, changedFlags & 0xe);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-563495981);
                            composer.end(false);
                        }
                        // Closes the inner node; the controls overlay that follows is its sibling
                        // inside the outer node.
                        composer.end(true);
                        // The overlay appears only while showControls is true; the else branch
                        // opens an empty group with its own key.
                        if ((Boolean) flags.showControls.getValue()) {
                            composer.startReplaceGroup(717559294);
                            NativeStrings.getString(857853592762072883L);
                            NativeStrings.getString(2110226569617628882L);
                            // The StaticAction values depend only on slot emptiness, so each is
                            // created on the first run and reused after; only the FlagHolderAction
                            // callback is rebuilt when flags change.
                            Object firstRemembered = composer.rememberedValue();
                            if (firstRemembered == empty) {
                                firstRemembered = new StaticAction((byte) 10);
                                composer.updateRememberedValue(firstRemembered);
                            }
                            Supplier2 firstAction = (Supplier2) firstRemembered;
                            NativeStrings.getString(6414089142358125110L);
                            boolean changed = composer.changed(flags);
                            Object callbackRemembered = composer.rememberedValue();
                            if (changed || callbackRemembered == empty) {
                                callbackRemembered = new FlagHolderAction(flags, (byte) 1);
                                composer.updateRememberedValue(callbackRemembered);
                            }
                            Consumer2 controlsCallback = (Consumer2) callbackRemembered;
                            NativeStrings.getString(8884887729883808101L);
                            Object secondRemembered = composer.rememberedValue();
                            if (secondRemembered == empty) {
                                secondRemembered = new StaticAction((byte) 11);
                                composer.updateRememberedValue(secondRemembered);
                            }
                            Supplier2 secondAction = (Supplier2) secondRemembered;
                            NativeStrings.getString(1280092386913583910L);
                            Object thirdRemembered = composer.rememberedValue();
                            if (thirdRemembered == empty) {
                                thirdRemembered = new StaticAction((byte) 12);
                                composer.updateRememberedValue(thirdRemembered);
                            }
                            // overlayModifier receives the base modifier, source, the three static
                            // actions and the flags callback, with null for three further
                            // arguments; the resulting modifier is handed to ContentHelper.box.
                            ContentHelper.box(LayerProvider.overlayModifier(baseModifier, source, firstAction, controlsCallback, secondAction, (Supplier2) thirdRemembered, null, null, null, 4064), composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(718496269);
                            composer.end(false);
                        }
                        // end(true) closes the outer node, then end(false) closes the replace
                        // group opened when uri was non-null.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1449517684);
                        composer.end(false);
                    }
                    return unit;
                }
        }
    }
}
