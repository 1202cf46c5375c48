/*
 * Binds subscription entries to list rows. createViewHolder inflates the row layout, and
 * bindViewHolder fills in the name, the URL, a prefix pill and a traffic bar from the item's
 * SubscriptionItem. Each subscription gets a stable colour from subscriptionPalette by hashing its
 * name, and that colour is used for both the card stroke and the pill. formatTrafficUsage turns
 * byte counts into scaled used/total text. Click, long-click and delete listeners are set again on
 * every full bind, so a recycled row acts on its current model.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.data.SubscriptionItem;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// 订阅列表项的适配器委托
public final class SubscriptionAdapterDelegate extends ParseAndStringUtils implements DelegateItemType {
    public final ItemClickCallback itemCallback;

    /**
     * Fifteen colour resources. bindViewHolder indexes this array with floorMod(..., 15), so the
     * array length and the modulus must stay equal.
     */
    public static final int[] subscriptionPalette = {
            R.color.sub_palette_1, R.color.sub_palette_2, R.color.sub_palette_3,
            R.color.sub_palette_4, R.color.sub_palette_5, R.color.sub_palette_6,
            R.color.sub_palette_7, R.color.sub_palette_8, R.color.sub_palette_9,
            R.color.sub_palette_10, R.color.sub_palette_11, R.color.sub_palette_12,
            R.color.sub_palette_13, R.color.sub_palette_14, R.color.sub_palette_15};

    public SubscriptionAdapterDelegate(ItemClickCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    /**
     * Picks a base-1024 unit for each value separately: log10 of the value divided by log10(1024),
     * capped at index 6 to fit the seven units. Both values are then scaled and formatted.
     * Example: used 1536 and total 5,000,000,000 give indices 1 and 3 and values 1.5 and about
     * 4.66. A total of zero or less returns a fixed string early, so the logarithm never sees it.
     */
    public static String formatTrafficUsage(long used, long total, boolean needSeparator) {
        if (total <= 0) return NativeStrings.getString(8842327286439671467L);
        final String[] sizeUnits = {"B", NativeStrings.getString(-3090369455793415542L), NativeStrings.getString(3506860705719503264L), NativeStrings.getString(-3807509169055462681L), NativeStrings.getString(9732573984424270L), NativeStrings.getString(4090904362393430494L), NativeStrings.getString(4238382972205250690L)};
        // A used value of zero or less is forced to index 0 because log10 of such values is not
        // finite.
        int usedUnitIndex = used <= 0 ? 0 : Math.min((int) (Math.log10(used) / 3.010299956639812), 6);
        int totalUnitIndex = Math.min((int) (Math.log10(total) / 3.010299956639812), 6);
        NumberFormat formatter = new DecimalFormat(NativeStrings.getString(3915419122838088368L));
        String formattedUsed = formatter.format(used / Math.pow(1024, usedUnitIndex));
        String formattedTotal = formatter.format(total / Math.pow(1024, totalUnitIndex));
        return String.format(
            Locale.US,
            NativeStrings.getString(-8947164467867678440L),
            formattedUsed, sizeUnits[usedUnitIndex],
            needSeparator ? NativeStrings.getString(-5420951537307551679L) : "/",
            formattedTotal, sizeUnits[totalUnitIndex]
        );
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolderTask(ParseAndStringUtils.inflateView(parent, R.layout.item_subscription, parent, false), itemCallback);
    }

    @Override
    public void bindViewHolder(PreferenceItem item, ItemViewHolder holder, List payloads) {
        // Rows of other item types are ignored. The holder cast assumes the holder came from
        // createViewHolder.
        if (!(item instanceof SubscriptionItemModel)) return;
        SubscriptionItemModel itemModel = (SubscriptionItemModel) item;
        ViewHolderTask subscriptionHolder = (ViewHolderTask) holder;
        // Partial rebind: when this payload is present, only the URL visibility is refreshed and
        // the return skips every other view.
        if (payloads.contains(NativeStrings.getString(-3398975710199079049L))) {
            subscriptionHolder.updateUrlVisibility();
            return;
        }
        TextView trafficInfoTextView = subscriptionHolder.trafficInfoView, expireTextView = subscriptionHolder.expireView;
        View itemView = subscriptionHolder.itemView;
        ProgressBar trafficProgressBar = subscriptionHolder.trafficBar;
        TextView prefixTextView = subscriptionHolder.prefixView;
        SubscriptionItem subscription = itemModel.subscription;
        // With no subscription the method returns before touching the views, so they keep whatever
        // an earlier bind set.
        if (subscription == null) return;
        Context context = itemView.getContext();
        subscriptionHolder.subNameView.setText(subscription.name);
        subscriptionHolder.urlView.setText(subscription.url);
        subscriptionHolder.updateUrlVisibility();

        // token must be non-null because isEmpty is called on it. An empty token shows the
        // no-prefix label instead.
        if (!subscription.token.isEmpty()) {
            prefixTextView.setText(context.getString(R.string.sub_prefix_label, subscription.token));
        } else {
            prefixTextView.setText(R.string.sub_no_prefix);
        }
        prefixTextView.setVisibility(View.VISIBLE);

        // floorMod keeps the index in 0..14 even for negative hash codes. For example, a hashCode
        // of -1 maps to 14, so the same name always gets the same colour.
        int subPaletteColor = context.getColor(subscriptionPalette[Math.floorMod(subscription.name.hashCode(), 15)]);
        subscriptionHolder.subCardView.setStrokeColor(subPaletteColor);
        GradientDrawable pillBackground = new GradientDrawable();
        pillBackground.setShape(GradientDrawable.RECTANGLE);
        // A 100dp radius, scaled by screen density, gives fully rounded ends to any label shorter
        // than 200dp.
        pillBackground.setCornerRadius(100 * context.getResources().getDisplayMetrics().density);
        int r = Color.red(subPaletteColor), g = Color.green(subPaletteColor), b = Color.blue(subPaletteColor);
        // An alpha of 30 out of 255 (about 12%) tints the pill lightly with the colour also used
        // for its text.
        int lightTransparentColor = Color.argb(30, r, g, b);
        pillBackground.setColor(lightTransparentColor);
        prefixTextView.setBackground(pillBackground);
        prefixTextView.setTextColor(subPaletteColor);

        subscriptionHolder.trafficLayout.setVisibility(View.VISIBLE);
        // A downloadBytes of zero or less takes the no-traffic branch, which also keeps it out of
        // the division below.
        if (subscription.downloadBytes > 0) {
            // Used traffic is updateInterval plus uploadBytes, each clamped at zero. downloadBytes
            // serves as the total.
            long initialUsage = Math.max(0, subscription.updateInterval);
            long usedTraffic = initialUsage + Math.max(0, subscription.uploadBytes);
            double usageRatio = (double) usedTraffic / subscription.downloadBytes;
            trafficProgressBar.setMax(1000);
            // The 0..1000 scale gives 0.1% steps, and any nonzero usage shows at least 1. Example:
            // 300 used of 1000 gives ratio 0.3, progress 300 and a green bar. Ratios of 0.9 and
            // above, including usage past the total, are red.
            int progress = usedTraffic > 0 ? Math.max(1, (int) (usageRatio * 1000)) : 0;
            trafficProgressBar.setProgress(progress);
            int colorRes = usageRatio < 0.6 ? context.getColor(R.color.status_green) :
                    usageRatio < 0.9 ? context.getColor(R.color.status_orange) : context.getColor(R.color.status_red);
            trafficProgressBar.setProgressTintList(ColorStateList.valueOf(colorRes));
            trafficProgressBar.setProgressTintMode(PorterDuff.Mode.SRC_IN);

            String trafficText = formatTrafficUsage(usedTraffic, subscription.downloadBytes, true);
            trafficInfoTextView.setText(trafficText);
            if (subscription.totalBytes > 0) {
                // totalBytes is read as seconds and multiplied by 1000 because Date expects
                // milliseconds.
                String expireDate = new SimpleDateFormat(NativeStrings.getString(2031263918517139308L), Locale.getDefault()).format(new Date(subscription.totalBytes * 1000));
                expireTextView.setText(expireDate);
                expireTextView.setVisibility(View.VISIBLE);
            } else {
                expireTextView.setVisibility(View.GONE);
            }
        } else {
            // Max, progress and tint are reset explicitly because a recycled holder may still
            // carry a limited subscription's values.
            trafficProgressBar.setMax(100);
            trafficProgressBar.setProgress(0);
            trafficProgressBar.setProgressTintList(ColorStateList.valueOf(context.getColor(R.color.status_green)));
            trafficInfoTextView.setText(R.string.sub_no_traffic);
            expireTextView.setVisibility(View.GONE);
        }

        subscriptionHolder.strikeLine.setVisibility(subscription.autoUpdate ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(new ClickActionListener(subscription, itemModel, (byte) 8));
        itemView.setOnLongClickListener(new LongClickHandler(itemModel, (byte) 2));
        subscriptionHolder.deleteButton.setOnClickListener(new ClickHandler(itemModel, (byte) 14));
    }

    @Override
    public boolean equals(Object o) { return o instanceof SubscriptionAdapterDelegate && (itemCallback == ((SubscriptionAdapterDelegate) o).itemCallback); }
    @Override
    public int hashCode() { return itemCallback.hashCode(); }
    // 以 类名[字段=值] 的格式输出
    @Override
    public String toString() {
        // Values and field names are matched by position. With the single name "a", the result is
        // SubscriptionAdapterDelegate[a=<itemCallback>].
        Object[] values = new Object[1];
        int i = 0;
        values[0] = itemCallback;
        String[] fieldNames;
        if ("a".length() == 0) {
            fieldNames = new String[0];
        } else {
            fieldNames = "a".split(";");
        }
        StringBuilder builder = new StringBuilder(SubscriptionAdapterDelegate.class.getSimpleName());
        builder.append("[");
        for (; i < fieldNames.length; i++) {
            builder.append(fieldNames[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != fieldNames.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
