/*
 * Drives an about card whose background is a Compose view and whose text colors follow the chosen
 * background. The constructor seeds three shared text states with a fetching message and installs
 * Compose content bound to the same uiState. updateCardState then reads preferences and refreshes
 * the shared settings. It shows either the Compose background with the switch or the placeholder,
 * and animates the title, text, secondary and thumb colors and the text shadows toward new
 * targets. refreshIfAttached guards that call when the Compose view was not found.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.github.lanvadex.R;
import com.github.lanvadex.core.base.SilentMaterialSwitch;
import com.github.lanvadex.nativeutil.NativeStrings;

public final class AboutCardController {
    /**
     * The prefix comes from NativeStrings and is followed by the integer id of the raw resource,
     * so the string ends with that number; cardBgDarkUri is built the same way.
     */
    public static final String cardBgDefaultUri = new StringBuilder(NativeStrings.getString(-7238683760954730518L))
            .append(R.raw.about_card_bg_default).toString();
    public static final String cardBgDarkUri = new StringBuilder(NativeStrings.getString(4355550261935608128L))
            .append(R.raw.about_card_bg_dark_default).toString();
    /**
     * Static, so every controller passes the same holder to CompatUtils.updateReaderSettings.
     */
    public static final CardStateHolder stateHolder = new CardStateHolder();
    /**
     * Null until the first update, and a null animator forces the first color transition even when
     * the target colors already match.
     */
    public ValueAnimator colorAnimator;
    public final TextFieldsState uiState = new TextFieldsState();
    /**
     * Last settings accepted from updateReaderSettings; null means none applied yet, which stops
     * the early return in updateCardState.
     */
    public AppearanceSettings readerSettings = null;
    /**
     * Starts at -1, which is the same int as Color.WHITE, so a first white target is still
     * animated only because colorAnimator is null then.
     */
    public int currentTextColor = -1;
    public boolean currentShadowEnabled = false;
    /**
     * Zero means no shadow color is in progress, so the next animation starts from the target
     * shadow color; it is reset to zero whenever shadows are turned off.
     */
    public int pendingShadowColor = 0;
    public final View rootView;
    public final SilentMaterialSwitch switchView;
    public final View placeholderView;
    public final TextView titleView;
    public final TextView[] primaryTextViews;
    public final TextView[] secondaryTextViews;
    public final ComposeView composeView;

    public AboutCardController(View root, SilentMaterialSwitch switchControl, View placeholder,
                               TextView title, TextView[] primary, TextView[] secondary) {
        rootView = root;
        switchView = switchControl;
        placeholderView = placeholder;
        titleView = title;
        primaryTextViews = primary;
        secondaryTextViews = secondary;

        // All three fields show the same fetching text until updated values are written into
        // uiState.
        String fetchingText = root.getContext().getString(R.string.fetching_data);
        NativeStrings.getString(4441949416184597977L);
        uiState.primaryText.setValue(fetchingText);
        NativeStrings.getString(8682799284750594423L);
        uiState.secondaryText.setValue(fetchingText);
        NativeStrings.getString(1796260254439654423L);
        uiState.tertiaryText.setValue(fetchingText);

        // May be null when the layout lacks this view; all Compose setup is skipped then, and
        // refreshIfAttached never reaches updateCardState.
        composeView = root.findViewById(R.id.cv_about_card_background);
        if (composeView != null) {
            NativeStrings.getString(7250918499704608088L);
            NativeStrings.getString(-2597201672732728481L);
            composeView.setViewCompositionStrategy(ByteKindHelper.KIND_ONE);
            // The content receives the same uiState that updateCardState writes, so values set
            // later reach the background.
            CardBackgroundContent contentBinding = new CardBackgroundContent(uiState);
            composeView.setContent(new ComposeBlock(1522997701, true, contentBinding));
        }
    }

    /**
     * Ignores a null view; enabled draws radius 8 offset by (2, 3) in the given color, disabled
     * clears the shadow with radius 0 and a transparent color.
     */
    public static void applyTextShadow(TextView textView, boolean enabled, int shadowColor) {
        if (textView == null) return;
        if (enabled) {
            textView.setShadowLayer(8f, 2f, 3f, shadowColor);
        } else {
            textView.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
        }
    }

    /**
     * updateCardState uses composeView without checking it, so this guard is the way to call it
     * when the view may be missing.
     */
    /**
     * A setting the card shows changed: it is drawn again from the preferences.
     */
    public void refreshStatus() {
        refreshIfAttached();
    }

    /**
     * Fetches the card's values again: it shows the fetching state until the refresh that runs
     * now clears it, and is drawn again.
     */
    public void reload() {
        uiState.loading.setValue(Boolean.TRUE);
        refreshIfAttached();
    }

    public void refreshIfAttached() {
        if (rootView == null || composeView == null) return;
        updateCardState();
    }

    /**
     * Expects composeView to be non-null. Visibility and the reader and theme flags are refreshed
     * on every call, even when the early return below skips the colors.
     */
    public void updateCardState() {
        if (rootView == null) return;
        Context context = rootView.getContext();
        SharedPreferences prefs = PrefsProvider.get(context, NativeStrings.getString(6029476247630971241L));

        // A null result is treated below as no change since the last applied settings.
        AppearanceSettings updatedSettings = CompatUtils.applyAppearance(context, prefs, stateHolder, uiState, readerSettings);

        boolean isReader = prefs.getBoolean(NativeStrings.getString(-794450603377700079L), false);
        uiState.readerMode.setValue(isReader);
        boolean isDarkTheme = prefs.getBoolean(NativeStrings.getString(6339301916210251678L), false);
        uiState.darkTheme.setValue(isDarkTheme);

        // A current background picks the layout branch and, further down, the color scheme.
        boolean hasReaderSettings = uiState.currentBackground() != null;

        if (hasReaderSettings) {
            composeView.setVisibility(View.VISIBLE);
            if (switchView != null) switchView.setVisibility(View.VISIBLE);
            if (placeholderView != null) placeholderView.setVisibility(View.GONE);
            android.view.ViewGroup.LayoutParams params = composeView.getLayoutParams();
            // 500 dp converted to pixels, e.g. density 2.75 gives 1375 px; params are reassigned
            // only when the height differs, so an unchanged height causes no new layout request.
            int heightDp = (int)(500 * context.getResources().getDisplayMetrics().density);
            if (params.height != heightDp) {
                params.height = heightDp;
                composeView.setLayoutParams(params);
            }
        } else {
            composeView.setVisibility(View.GONE);
            if (switchView != null) switchView.setVisibility(View.GONE);
            if (placeholderView != null) {
                placeholderView.setAlpha(1f);
                placeholderView.setVisibility(View.VISIBLE);
            }
        }

        // Nothing changed since the last applied settings
        if (updatedSettings == null) {
            // On the very first call readerSettings is null, so the method continues and sets the
            // initial colors even without new settings.
            if (readerSettings != null) return;
        } else {
            readerSettings = updatedSettings;
        }

        // A dark background gets white text, 80% white secondary text (alpha 0xCC = 204) and the
        // stronger shadow 0x88; a light one gets black text and the weaker shadow 0x50. Without a
        // background, theme colors from resources are used.
        boolean hasBackground = uiState.isDarkBackground();
        int targetTextColor = hasReaderSettings ? (hasBackground ? Color.WHITE : Color.BLACK) : context.getColor(R.color.text_primary);
        int targetSecondaryColor = hasReaderSettings ? (hasBackground ? 0xCCFFFFFF : 0xCC000000) : context.getColor(R.color.text_secondary);
        // The shadow preference defaults to on but is forced off when there is no background.
        boolean textShadowEnabled = prefs.getBoolean(NativeStrings.getString(-6350222123286021664L), true) && hasReaderSettings;
        int targetShadowColor = hasBackground ? 0x88000000 : 0x50000000;

        // Restarts only when the text color or the shadow flag changes, or on the first pass.
        if (currentTextColor != targetTextColor || currentShadowEnabled != textShadowEnabled || colorAnimator == null) {
            currentTextColor = targetTextColor;
            currentShadowEnabled = textShadowEnabled;

            // Cancelling the running animator keeps two animators from writing the same views.
            if (colorAnimator != null) colorAnimator.cancel();

            TextView firstTitle = titleView;
            // Starting from the colors now on screen lets an interrupted transition continue
            // instead of jumping.
            int startTextColor = firstTitle.getCurrentTextColor();
            // With no secondary views the start equals the target, so that channel does not
            // change.
            int startSecondaryColor = secondaryTextViews.length > 0 ? secondaryTextViews[0].getCurrentTextColor() : targetSecondaryColor;
            // The thumb starts from its tint's default color, or from the target text color when
            // there is no switch or no tint.
            int startThumbColor = switchView != null ? (switchView.getThumbTintList() != null ? switchView.getThumbTintList().getDefaultColor() : targetTextColor) : targetTextColor;
            int startShadowColor = pendingShadowColor != 0 ? pendingShadowColor : targetShadowColor;

            colorAnimator = ValueAnimator.ofFloat(0f, 1f);
            colorAnimator.setDuration(400L);
            colorAnimator.setInterpolator(new TypedInterpolator((byte) 0x01));
            ArgbEvaluator argbEval = new ArgbEvaluator();
            // The listener gets this controller plus every start and target pair, and the
            // evaluator to blend them over the 400 ms run.
            colorAnimator.addUpdateListener(new ColorTransitionListener(this, argbEval, startTextColor, targetTextColor, startSecondaryColor, targetSecondaryColor, startThumbColor, textShadowEnabled, startShadowColor, targetShadowColor));

            // Disabled shadows are removed at once rather than faded.
            if (!textShadowEnabled) {
                pendingShadowColor = 0;
                firstTitle.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
                for (TextView tv : primaryTextViews) applyTextShadow(tv, false, Color.TRANSPARENT);
                for (TextView tv : secondaryTextViews) applyTextShadow(tv, false, Color.TRANSPARENT);
            }
            colorAnimator.start();
        }
    }
}
