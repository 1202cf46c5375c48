/*
 * The overview dashboard's views that VariantHolder (kind 8: activity, DashboardState, these
 * views) updates from the CPU, RAM and traffic figures: value and unit texts, totals and the
 * charts. A view missing from the layout stays null, and setTextSafely skips it.
 */
package unnamed;

import android.widget.TextView;

public final class DashboardView {
    public TextView cpuText;
    public TextView cpuDetailText;
    public TrendChartView cpuChart;
    public TextView ramText;
    public TextView trafficText;
    public TrendChartView uploadChart;
    public TrendChartView downloadChart;
    public TextView uploadText;
    public TextView uploadUnitText;
    public TextView downloadText;
    public TextView downloadUnitText;
    public TextView uploadTotalText;
    public TextView downloadTotalText;

    /** Sets text only when the view exists and shows something else. */
    public static void setTextSafely(TextView view, String text) {
        if (view != null && text != null && !text.equals(view.getText().toString())) {
            view.setText(text);
        }
    }
}
