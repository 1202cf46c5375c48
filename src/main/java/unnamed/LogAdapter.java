/*
 * Backs a recycled list of log entries, holding the items, the current filter text used for
 * highlighting, and a base text size. Raw entries bind into a plain one-line layout, while parsed
 * entries get an index, a time, a coloured level pill and a message, each sized from textSize.
 * appendEntries grows the list and trims it to the newest 1000 with matching range notifications,
 * and setEntries replaces everything. Both setters store the filter, and every later bind uses it.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogAdapter extends RecyclerAdapter {
	
	/**
	 * Compiled once from a NativeStrings lookup; its groups 1 and 2 rebuild parsed messages during
	 * binding.
	 */
	public static final Pattern LINE_PATTERN = Pattern.compile(NativeStrings.getString(-7086332691795704024L));
    public final ArrayList items = new ArrayList();
    /**
     * Never null because both setters replace null with an empty string, and an empty filter means
     * highlight returns the text unchanged.
     */
    public String filter = "";
    public float textSize = 13.0f;
    public final ExtraActivity context;

	public LogAdapter(ExtraActivity context) {
		this.context = context;
	}

	/**
	 * Returns the text unchanged when either argument is empty. Otherwise it matches without
	 * regard to case by lowercasing both with the default locale, then marks each match with a
	 * background span and a foreground span.
	 */
	public static CharSequence highlight(String text, String query) {
		if (TextUtils.isEmpty(query) || TextUtils.isEmpty(text)) {
			return text;
		}
		SpannableStringBuilder s = new SpannableStringBuilder(text);
		String lowerText = text.toString().toLowerCase(Locale.getDefault());
		String lowerQuery = query.toLowerCase(Locale.getDefault());
		int start = lowerText.indexOf(lowerQuery);
		while (true) {
			if (start == -1) {
				break;
			}
			int end = start + query.length();
			s.setSpan(new BackgroundColorSpan(-3722), start, end, 33);
			s.setSpan(new ForegroundColorSpan(-16777216), start, end, 33);
			// The search resumes at the end of the previous match, so matches never overlap; for
			// example, query "aa" in "aaaa" marks 0 to 2 and 2 to 4.
			start = lowerText.indexOf(lowerQuery, end);
		}
		return s;
	}

    /**
     * The filter is updated even when newItems is empty, but no notification is sent in that case.
     */
    public void appendEntries(ArrayList newItems, String newFilter) {
        filter = newFilter != null ? newFilter : "";
		if (newItems.isEmpty()) {
			return;
		}
		int start = items.size();
		items.addAll(newItems);
		int added = newItems.size();
		// Keep at most 1000 entries, dropping the oldest ones
		if (items.size() > 1000) {
			// For example, 990 items plus 20 new ones give 1010, so the 10 oldest are cleared.
			// Removal of 0 to 10 is reported, then the 20 new items are reported inserted at 980,
			// their position after the shift.
			int toRemove = items.size() - 1000;
			items.subList(0, toRemove).clear();
			observable.notifyItemRangeRemoved(0, toRemove);
			observable.notifyItemRangeInserted(start - toRemove, added);
			return;
		}
		observable.notifyItemRangeInserted(start, added);
    }

    /**
     * Replaces the whole list and sends one blanket change notification rather than range updates.
     */
    public void setEntries(ArrayList newItems, String newFilter) {
        filter = newFilter != null ? newFilter : "";
		items.clear();
		items.addAll(newItems);
		observable.notifyChanged();
    }

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Raw entries use view type 0 and all others use type 1; onCreateViewHolder maps 0 to
		// RawLineViewHolder and anything else to LogEntryViewHolder.
		return (!((LogEntry) items.get(position)).raw) ? 1 : 0;
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		if (viewType == 0) {
			view = ParseAndStringUtils.inflateView(parent, android.R.layout.simple_list_item_1, parent, false);
			return new RawLineViewHolder(view);
		}
		view = ParseAndStringUtils.inflateView(parent, R.layout.item_log, parent, false);
		return new LogEntryViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ItemViewHolder h, int position) {
		LogEntry item = (LogEntry) items.get(position);
		if (h instanceof RawLineViewHolder) {
			RawLineViewHolder holder = (RawLineViewHolder) h;
			String query = filter;
			float textSize = this.textSize;
			TextView historyText = holder.text;
			// A raw holder without a text view is left unbound.
			if (historyText == null) {
				return;
			}
			historyText.setText(highlight(item.rawText, query));
			historyText.setTextSize(2, textSize);
			historyText.setTextColor(-7829368);
			return;
		}
		if (h instanceof LogEntryViewHolder) {
			LogEntryViewHolder holder = (LogEntryViewHolder) h;
			String query = filter;
			float textSize = this.textSize;
			// Secondary fields use a size 2 smaller but never below 10; for example, 13 gives 11
			// and 11 gives 10.
			float smallSize = Math.max(10.0f, textSize - 2.0f);
			holder.indexView.setTextSize(2, smallSize);
			holder.levelView.setTextSize(2, smallSize);
			holder.timeView.setTextSize(2, smallSize);
			holder.messageView.setTextSize(2, textSize);
			String str = item.number;
			// item.number is shown only when it is non-empty and all digits. Otherwise the 1-based
			// position is shown, so position 4 shows "5".
			holder.indexView.setText((TextUtils.isEmpty(str) || !TextUtils.isDigitsOnly(str)) ? String.valueOf(position + 1) : str);
			String str2 = item.time;
			holder.timeView.setText(str2 != null ? str2 : "");
			String level3 = item.level;
			// A missing level is treated as "D" for both the pill and the message colour.
			if (level3 == null) {
				level3 = "D";
			}
			String levelColor;
			// Despite its name, levelColor holds the pill's text. Known level letters map to a
			// NativeStrings label, and any other level shows as its own lowercased form.
			switch (level3.toLowerCase(Locale.ROOT)) {
				case "a":
				case "e":
					levelColor = NativeStrings.getString(4910600779407687250L);
					break;
				case "d":
					levelColor = NativeStrings.getString(-7731684492677885528L);
					break;
				case "i":
					levelColor = NativeStrings.getString(7670084343505019922L);
					break;
				case "v":
					levelColor = NativeStrings.getString(-6580652381235393218L);
					break;
				case "w":
					levelColor = NativeStrings.getString(-9068077849617414427L);
					break;
				default:
					levelColor = level3.toLowerCase(Locale.ROOT);
					break;
			}
			int bgColor;
			int textColor;
			// Compares the hash first and then the exact string, as a Java string switch does.
			// Every mismatch, including a hash collision that fails equals, falls back to the gray
			// pill with secondary text.
			switch (levelColor.hashCode()) {
				case 3237038:
					if (levelColor.equals(NativeStrings.getString(-1850248194997254543L))) {
						bgColor = this.context.getColor(R.color.bg_pill_blue_color);
						textColor = this.context.getColor(R.color.status_blue);
						break;
					}
					bgColor = this.context.getColor(R.color.bg_pill_gray_color);
					textColor = this.context.getColor(R.color.text_secondary);
					break;
				case 3641990:
					if (levelColor.equals(NativeStrings.getString(3709954710622645155L))) {
						bgColor = this.context.getColor(R.color.bg_pill_orange_color);
						textColor = this.context.getColor(R.color.status_orange);
						break;
					}
					bgColor = this.context.getColor(R.color.bg_pill_gray_color);
					textColor = this.context.getColor(R.color.text_secondary);
					break;
				case 95458899:
					if (levelColor.equals(NativeStrings.getString(5807163794622762773L))) {
						bgColor = this.context.getColor(R.color.bg_pill_green_color);
						textColor = this.context.getColor(R.color.status_green);
						break;
					}
					bgColor = this.context.getColor(R.color.bg_pill_gray_color);
					textColor = this.context.getColor(R.color.text_secondary);
					break;
				case 96784904:
					if (levelColor.equals(NativeStrings.getString(1100259201549189459L))) {
						bgColor = this.context.getColor(R.color.bg_pill_red_color);
						textColor = this.context.getColor(R.color.status_red);
						break;
					}
					bgColor = this.context.getColor(R.color.bg_pill_gray_color);
					textColor = this.context.getColor(R.color.text_secondary);
					break;
				default:
					bgColor = this.context.getColor(R.color.bg_pill_gray_color);
					textColor = this.context.getColor(R.color.text_secondary);
					break;
			}
				GradientDrawable bg = new GradientDrawable();
				// The corner radius is 12 scaled by screen density; for example, density 2.0 gives
				// 24 pixels.
				bg.setCornerRadius(this.context.getResources().getDisplayMetrics().density * 12.0f);
				bg.setColor(bgColor);
				holder.levelView.setBackground(bg);
			holder.levelView.setText(highlight(levelColor, query));
			holder.levelView.setTextColor(textColor);
			int messageColor;
			// Matches the level in its original case, so a lowercase letter such as "e" gets
			// text_primary here even though the pill branch lowercased it.
			switch (level3) {
				case "A":
				case "E":
					messageColor = this.context.getColor(R.color.log_error_text);
					break;
				case "D":
					messageColor = this.context.getColor(R.color.log_debug_text);
					break;
				case "I":
					messageColor = this.context.getColor(R.color.log_info_text);
					break;
				case "V":
					messageColor = this.context.getColor(R.color.log_verbose_text);
					break;
				case "W":
					messageColor = this.context.getColor(R.color.log_warning_text);
					break;
				default:
					messageColor = this.context.getColor(R.color.text_primary);
					break;
			}
			String targetText = item.message;
			if (targetText == null) {
				targetText = "";
			}
			// On a match, the message becomes group 1, a space, then group 2, with a missing group
			// taken as empty. Without a match, the message is shown as stored.
			Matcher matcher = LINE_PATTERN.matcher(targetText);
			if (matcher.find()) {
				targetText = RegexUtils.groupOrDefault(matcher, 1, "") + " " + RegexUtils.groupOrDefault(matcher, 2, "");
			}
			holder.messageView.setText(highlight(targetText, query));
			holder.messageView.setTextColor(messageColor);
		}
	}

	/**
	 * Clears focus and any text selection on parsed-entry views before reuse, so neither carries
	 * over to the entry bound into the holder next.
	 */
	@Override
	public void onViewRecycled(ItemViewHolder h) {
		if (h instanceof LogEntryViewHolder) {
			LogEntryViewHolder holder = (LogEntryViewHolder) h;
			holder.messageView.clearFocus();
			if (holder.messageView.getText() instanceof Spannable) {
				Selection.removeSelection((Spannable) holder.messageView.getText());
			}
			holder.levelView.clearFocus();
			if (holder.levelView.getText() instanceof Spannable) {
				Selection.removeSelection((Spannable) holder.levelView.getText());
			}
		}
	}

	/**
	 * Each time a parsed-entry holder is attached, the enabled state of both its text views is
	 * switched off and back on, leaving them enabled.
	 */
	@Override
	public void onViewAttachedToWindow(ItemViewHolder holder) {
		if (holder instanceof LogEntryViewHolder) {
			LogEntryViewHolder holder2 = (LogEntryViewHolder) holder;
			holder2.messageView.setEnabled(false);
			holder2.messageView.setEnabled(true);
			holder2.levelView.setEnabled(false);
			holder2.levelView.setEnabled(true);
		}
	}
}
