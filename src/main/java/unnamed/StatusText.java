/*
 * Binds the overview screen's views to a ConnectionState. The constructor looks up every text,
 * icon and button once from root, builds three TrendChartView instances from the model's
 * histories, and clips the listed cards to their outlines. Later calls update those cached views
 * in place: updateIpDisplay applies the model's ipVisible flag, setControlsEnabled and
 * updateButtons set enabled state and alpha, and setPauseTime forwards to all charts. A view
 * missing from the layout stays null, and every updater skips it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.MainActivity;

import java.util.ArrayList;

public final class StatusText {
    public final MainActivity activity;
    public final View root;
    public final ConnectionState model;
    public final TextView coreModeText;
    public final TextView coreNameText;
    public final TextView dashboardDescText;
    public final TextView dashboardTitleText;
    public final TextView downTotalText;
    public final TextView downUnitText;
    public final TextView downValueText;
    public final ImageView hideIpIcon;
    public final TextView ipFlagText;
    public final TextView latencyBaiduText;
    public final TextView latencyCfText;
    public final TextView latencyGoogleText;
    public final TextView logsDescText;
    public final TextView logsTitleText;
    public final TextView reloadButton;
    public final TextView statusText;
    public final TextView stopButton;
    public final TextView subDescText;
    public final TextView subTitleText;
    public final TextView trafficSpeedText;
    public final TextView upTotalText;
    public final TextView upUnitText;
    public final TextView upValueText;
    public final TextView uptimeText;
    public final TextView connChartValueText;
    public final TextView connectionsCountText;
    public final TextView ramUsageText;
    public final TextView latencyStatusText;
    public final TextView restartButton;
    public final TextView ipAddressText;
    public final TextView ipTitleText;
    public final ImageView updateIndicatorIcon;
    public final ImageView statusLogoIcon;
    public final TextView ipv6StatusText;
    /**
     * Last drawable id set on hideIpIcon. The starting value -1 never matches a resource id, so
     * the first updateIpDisplay always sets an image; later calls skip setImageResource when the
     * id is unchanged.
     */
    public int visibilityIconRes = -1;
    /**
     * Null when the layout lacks the matching container, because createChart returns null then, so
     * each use must check for null.
     */
    public final TrendChartView upChart;
    public final TrendChartView downChart;
    public final TrendChartView connChart;
    public final View cardGridFiller;
    /**
     * The CPU value, detail and chart that VariantHolder (kind 8) updates; this layout has no CPU
     * card, so they stay null and the updates skip them.
     */
    public TextView cpuText;
    public TextView cpuDetailText;
    public TrendChartView cpuChart;

    /**
     * Lookups happen only here, so views later swapped into root are not tracked. activity and
     * root are assigned before createChart runs because it reads both.
     */
    public StatusText(MainActivity activity, View root, ConnectionState model) {
        this.activity = activity;
        this.root = root;
        this.model = model;
        View contentView = root.findViewById(R.id.status_bar_spacer_overview);
        if (contentView != null) {
            FeatureFlags.applyStatusBarHeight(contentView);
        }
        this.statusText = (TextView) root.findViewById(R.id.tv_status_text);
        this.uptimeText = (TextView) root.findViewById(R.id.tv_uptime);
        this.coreNameText = (TextView) root.findViewById(R.id.tv_core_name);
        this.coreModeText = (TextView) root.findViewById(R.id.tv_core_mode);
        this.ipv6StatusText = (TextView) root.findViewById(R.id.tv_ipv6_status);
        this.latencyBaiduText = (TextView) root.findViewById(R.id.tv_latency_baidu);
        this.latencyCfText = (TextView) root.findViewById(R.id.tv_latency_cf);
        this.latencyGoogleText = (TextView) root.findViewById(R.id.tv_latency_google);
        this.latencyStatusText = (TextView) root.findViewById(R.id.tv_latency_status);
        this.ipTitleText = (TextView) root.findViewById(R.id.tv_ip_title);
        this.ipAddressText = (TextView) root.findViewById(R.id.tv_ip_address);
        this.ipFlagText = (TextView) root.findViewById(R.id.tv_ip_flag);
        this.hideIpIcon = (ImageView) root.findViewById(R.id.iv_hide_ip);
        this.updateIndicatorIcon = (ImageView) root.findViewById(R.id.iv_update_indicator);
        this.statusLogoIcon = (ImageView) root.findViewById(R.id.iv_status_logo_card);
        this.ramUsageText = (TextView) root.findViewById(R.id.tv_ram_usage);
        this.connectionsCountText = (TextView) root.findViewById(R.id.tv_connections_count);
        this.trafficSpeedText = (TextView) root.findViewById(R.id.tv_traffic_speed);
        this.upValueText = (TextView) root.findViewById(R.id.tv_up_val);
        this.downValueText = (TextView) root.findViewById(R.id.tv_down_val);
        this.upUnitText = (TextView) root.findViewById(R.id.tv_up_unit);
        this.downUnitText = (TextView) root.findViewById(R.id.tv_down_unit);
        this.connChartValueText = (TextView) root.findViewById(R.id.tv_conn_chart_val);
        this.upTotalText = (TextView) root.findViewById(R.id.tv_up_total);
        this.downTotalText = (TextView) root.findViewById(R.id.tv_down_total);
        this.stopButton = (TextView) root.findViewById(R.id.btn_stop);
        this.reloadButton = (TextView) root.findViewById(R.id.btn_reload);
        this.restartButton = (TextView) root.findViewById(R.id.btn_restart);
        this.subTitleText = (TextView) root.findViewById(R.id.tv_sub_title);
        this.subDescText = (TextView) root.findViewById(R.id.tv_sub_desc);
        this.logsTitleText = (TextView) root.findViewById(R.id.tv_logs_title);
        this.logsDescText = (TextView) root.findViewById(R.id.tv_logs_desc);
        this.dashboardTitleText = (TextView) root.findViewById(R.id.tv_dashboard_title);
        this.dashboardDescText = (TextView) root.findViewById(R.id.tv_dashboard_desc);
        this.cardGridFiller = root.findViewById(R.id.card_grid_filler);
        // Resolved once and shared by all three charts as their grid and label colors.
        int divider = activity.getColor(R.color.divider_color);
        int secondary = activity.getColor(R.color.text_secondary);
        this.upChart = createChart(R.id.container_chart_up, R.attr.colorStatusBlue, divider, secondary, activity.getString(R.string.stats_upload), com.github.lanvadex.nativeutil.NativeStrings.getString(4274606160910001256L), model.uploadHistory);
        this.downChart = createChart(R.id.container_chart_down, R.attr.colorStatusPurple, divider, secondary, activity.getString(R.string.stats_download), com.github.lanvadex.nativeutil.NativeStrings.getString(-1679679772348714016L), model.downloadHistory);
        // The connection chart gets an empty unit.
        this.connChart = createChart(R.id.container_chart_conn, R.attr.colorStatusGreen, divider, secondary, activity.getString(R.string.stats_connections), "", model.connectionHistory);
        // Ids absent from this layout are skipped; clipping makes each card's children follow the
        // card's outline shape.
        int[] cardIds = {R.id.card_service_status, R.id.card_subscription, R.id.card_logs, R.id.card_panel, R.id.card_latency, R.id.card_ram, R.id.card_public_ip, R.id.card_connections, R.id.card_traffic, R.id.card_network_filter, R.id.card_app_filter, R.id.card_stats_combined, R.id.card_edit_overview};
        for (int id : cardIds) {
            View card = root.findViewById(id);
            if (card != null) {
                card.setClipToOutline(true);
            }
        }
    }

    /**
     * Calls setText only when the shown text differs, so repeated refreshes with the same value do
     * nothing. A null view or null text leaves the view untouched.
     */
    public static void setTextIfChanged(TextView view, String text) {
        if (view != null && text != null && !text.equals(view.getText().toString())) {
            view.setText(text);
        }
    }

    /**
     * Returns null and builds nothing when the container id is absent. Otherwise the container's
     * old children are removed first, so calling this again for one container does not stack
     * charts.
     */
    public final TrendChartView createChart(int containerId, int colorAttr, int gridColor, int textColor, String label, String unit, ArrayList data) {
        FrameLayout container = (FrameLayout) this.root.findViewById(containerId);
        if (container == null) {
            return null;
        }
        container.removeAllViews();
        TrendChartView chart = new TrendChartView(this.activity);
        // -1 is MATCH_PARENT for both width and height, so the chart fills its container.
        chart.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Integer resolvedColor = ThemeUtils.resolveColorAttr(this.activity, colorAttr);
        // A theme attribute that does not resolve gives 0, a fully transparent line color.
        int color = resolvedColor != null ? resolvedColor.intValue() : 0;
        chart.setLineColor(color);
        chart.setGridColor(gridColor);
        chart.setTextColor(textColor);
        chart.setShowFill(true);
        chart.setLabel(label);
        chart.setUnit(unit);
        // Only the upload and download charts get setMinMaxValue(60000); the connection chart is
        // built without that call.
        if (containerId != R.id.container_chart_conn) {
            chart.setMinMaxValue(60000.0f);
        }
        // History is handed over only when non-empty; data itself must not be null.
        if (!data.isEmpty()) {
            chart.setDataPoints(data);
        }
        container.addView(chart);
        return chart;
    }

    /**
     * Disabled controls are dimmed to 0.4 alpha. The stop button follows enabled alone, while
     * reload and restart also need shouldStayRunning; enabled=true with shouldStayRunning=false
     * leaves stop active and the other two dimmed.
     */
    public final void setControlsEnabled(boolean enabled, boolean shouldStayRunning) {
        float alpha = enabled ? 1.0f : 0.4f;
        TextView textView = this.stopButton;
        if (textView != null) {
            textView.setEnabled(enabled);
            textView.setAlpha(alpha);
        }
        updateButtons(enabled, shouldStayRunning);
    }

    /**
     * Draws the three charts again from the model's histories after the core's start time changed
     * to startTime; the uptime text follows from the model on its next tick.
     */
    public final void render(long startTime) {
        TrendChartView[] charts = {this.upChart, this.downChart, this.connChart};
        java.util.ArrayList[] histories = {model.uploadHistory, model.downloadHistory, model.connectionHistory};
        for (int i = 0; i < charts.length; i++) {
            if (charts[i] != null && !histories[i].isEmpty()) {
                charts[i].setDataPoints(histories[i]);
            }
        }
    }

    public final void setPauseTime(long pauseTime) {
        TrendChartView up = this.upChart;
        if (up != null) {
            up.setPauseTime(pauseTime);
        }
        TrendChartView down = this.downChart;
        if (down != null) {
            down.setPauseTime(pauseTime);
        }
        TrendChartView conn = this.connChart;
        if (conn != null) {
            conn.setPauseTime(pauseTime);
        }
    }

    /**
     * setSelected(true) lets a TextView with marquee ellipsizing scroll. The two filter count
     * views are looked up here instead of being cached, and null entries are skipped.
     */
    public final void registerMarqueeViews() {
        TextView[] targetTextViews = {this.latencyBaiduText, this.latencyCfText, this.latencyGoogleText, this.ipAddressText, this.ramUsageText, this.connectionsCountText, this.trafficSpeedText, this.subTitleText, this.subDescText, this.logsTitleText, this.logsDescText, this.dashboardTitleText, this.dashboardDescText, (TextView) this.root.findViewById(R.id.tv_app_filter_count), (TextView) this.root.findViewById(R.id.tv_network_filter_count)};
        for (TextView textView : targetTextViews) {
            if (textView != null) {
                textView.setSelected(true);
            }
        }
    }

    /**
     * Does nothing unless both the hide icon and the address view exist. While ipVisible is false,
     * the address shows the hidden placeholder, the title falls back to the default and the flag
     * is hidden.
     */
    public final void updateIpDisplay(String ipAddr, String title, String countryCode, String countryFlag) {
        int newResId;
        ImageView imageView = this.hideIpIcon;
        if (imageView != null && this.ipAddressText != null) {
            ConnectionState model = this.model;
            if (model.ipVisible) {
                newResId = R.drawable.ic_visibility_on;
            } else {
                newResId = R.drawable.ic_visibility_off;
            }
            if (this.visibilityIconRes != newResId) {
                imageView.setImageResource(newResId);
                this.visibilityIconRes = newResId;
            }
            Context context = this.activity;
            boolean isDefault = context.getString(R.string.default_ip).equals(ipAddr);
            // 4 is View.INVISIBLE and 0 is View.VISIBLE. The toggle icon stays visible while the
            // IP is hidden or still the default string, and turns invisible, keeping its space,
            // once a real address is shown.
            int newVisibility = (model.ipVisible && !isDefault) ? 4 : 0;
            if (imageView.getVisibility() != newVisibility) {
                imageView.setVisibility(newVisibility);
            }
            setTextIfChanged(this.ipAddressText, !model.ipVisible ? context.getString(R.string.ip_hidden) : ipAddr);
            if (this.ipTitleText != null) {
                String defaultTitle = context.getString(R.string.ip_title);
                // A null or empty title, or a hidden IP, gives the default title, so no caller
                // title shows while hidden.
                if (!model.ipVisible || title == null || title.isEmpty()) {
                    title = defaultTitle;
                }
                setTextIfChanged(this.ipTitleText, title);
            }
            TextView textView = this.ipFlagText;
            if (textView != null) {
                // countryFlag is not checked. A null flag with a country code leaves the old text,
                // because setTextIfChanged ignores null, and the view is still made visible.
                if (!model.ipVisible || isDefault || countryCode == null || countryCode.isEmpty()) {
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    setTextIfChanged(textView, countryFlag);
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reload and restart are enabled only when both flags are true. Any other combination disables
     * them and sets alpha to 0.4.
     */
    public final void updateButtons(boolean hasKernel, boolean shouldStayRunning) {
        float alpha = (hasKernel && shouldStayRunning) ? 1.0f : 0.4f;
        TextView textView = this.reloadButton;
        if (textView != null) {
            textView.setEnabled(hasKernel && shouldStayRunning);
            textView.setAlpha(alpha);
        }
        TextView textView2 = this.restartButton;
        if (textView2 != null) {
            textView2.setEnabled(hasKernel && shouldStayRunning);
            textView2.setAlpha(alpha);
        }
    }
}
