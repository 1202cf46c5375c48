/*
 * RecyclerView adapter with two modes fixed by the constructor: mode 0 shows VersionItem rows from
 * a list that starts empty and has a DispatchConsumer host, and mode 1 shows GuideItem pages from
 * a supplied list with a GuideActions host. Every callback branches on kind, so the item type,
 * holder type and host type must all match the mode. onCreateViewHolder picks the layout and
 * holder, using the GuideItem viewType in mode 1. onBindViewHolder fills that holder and rewires
 * its listeners on every bind, because holders are reused across positions.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lanvadex.R;

import java.util.ArrayList;

public final class PageAdapter extends RecyclerAdapter {
    /**
     * Mode selector, set only by the constructors: 0 for the DispatchConsumer constructor and 1
     * for the GuideActions constructor.
     */
    public final byte kind;
    /**
     * Mode 0 starts with an empty list that is filled through this public reference. Mode 1 keeps
     * the caller's list itself rather than a copy, so changes to that list change what the adapter
     * reports.
     */
    public final ArrayList items;
    /**
     * Declared as Object; the guide branch casts it to GuideActions when it binds the privacy
     * page.
     */
    public final Object host;

    public PageAdapter(DispatchConsumer host) {
        this.kind = (byte) 0;
        this.items = new ArrayList();
        this.host = host;
    }

    public PageAdapter(ArrayList items, GuideActions host) {
        this.kind = (byte) 1;
        this.items = items;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0: return this.items.size();
            default: return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            // In guide mode each item's own viewType is returned, and onCreateViewHolder maps 1 to
            // the privacy page, 2 to the ready page and any other value to a plain page. Mode 0
            // uses the default type.
            case 1: return ((GuideItem) this.items.get(position)).viewType;
            default: return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                VersionViewHolder vh = (VersionViewHolder) holder;
                VersionItem item = (VersionItem) this.items.get(position);
                vh.titleView.setText(item.title);
                vh.subtitleView.setText(item.subtitle);
                vh.badgeView.setVisibility(item.latest ? View.VISIBLE : View.GONE);

                // The link button appears only for older versions with a non-empty link; for
                // example, latest=false with link "" hides it.
                boolean hasLink = !item.latest && item.link != null && !item.link.isEmpty();
                if (hasLink) {
                    vh.linkView.setVisibility(View.VISIBLE);
                    vh.linkView.setOnClickListener(new ClickActionListener(this, item.link, (byte) 1));
                    return;
                } else {
                    vh.linkView.setVisibility(View.GONE);
                    // The listener is cleared because a recycled holder may still carry another
                    // row's link.
                    vh.linkView.setOnClickListener(null);
                    return;
                }
            default:
                GuideItem guideItem = (GuideItem) this.items.get(position);
                if (holder instanceof GuidePageViewHolder) {
                    GuidePageViewHolder pageHolder = (GuidePageViewHolder) holder;
                    // A zero resource id leaves that view unchanged, so a recycled holder keeps
                    // the previous page's image or text in any field this item leaves at 0.
                    if (guideItem.imageRes != 0) pageHolder.iconView.setImageResource(guideItem.imageRes);
                    if (guideItem.textRes != 0) pageHolder.textView.setText(guideItem.textRes);
                    if (guideItem.subtextRes != 0) pageHolder.subtextView.setText(guideItem.subtextRes);
                } else if (holder instanceof GuidePrivacyViewHolder) {
                    GuidePrivacyViewHolder privacyHolder = (GuidePrivacyViewHolder) holder;
                    GuideActions callback = (GuideActions) this.host;

                    // All listeners are recreated on every bind and tied to the current holder and
                    // the GuideActions host. The row and the agreement text share one toggle
                    // listener, and the button gets its own.
                    privacyHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(callback, (byte) 2));
                    privacyHolder.button.setOnClickListener(new AgreementClickListener(privacyHolder, callback, (byte) 0));
                    AgreementClickListener toggleClick = new AgreementClickListener(privacyHolder, callback, (byte) 1);
                    privacyHolder.rowView.setOnClickListener(toggleClick);
                    privacyHolder.agreementText.setOnClickListener(toggleClick);

                    TouchDispatcher noCheckIntercept = new TouchDispatcher(privacyHolder, (byte) 4);
                    privacyHolder.rowView.setOnTouchListener(noCheckIntercept);
                    privacyHolder.agreementText.setOnTouchListener(noCheckIntercept);

                    // 给协议文本中的链接文字加上可点击的 Span
                    Context context = privacyHolder.itemView.getContext();
                    String agreeCheckFullText = context.getString(R.string.guide_agreement_check);
                    SpannableString spannedString = new SpannableString(agreeCheckFullText);
                    AgreementLinkSpan linkSpan = new AgreementLinkSpan(callback, context);
                    String linkTargetString = context.getString(R.string.guide_agreement_link_text);

                    // Only the first occurrence of the link text gets the span. If the full string
                    // does not contain it, indexOf returns -1 and the text is shown without a
                    // link. For example, link text of length 8 found at index 12 is spanned from
                    // 12 to 20.
                    int keywordStartIndex = agreeCheckFullText.indexOf(linkTargetString);
                    if (keywordStartIndex != -1) {
                        spannedString.setSpan(linkSpan, keywordStartIndex, keywordStartIndex + linkTargetString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    privacyHolder.agreementText.setText(spannedString);
                    // LinkMovementMethod makes the span respond to taps. Highlight colour 0 is
                    // fully transparent, so nothing is tinted on press. The text stays unfocusable
                    // but clickable, so it still acts as the row toggle.
                    privacyHolder.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
                    privacyHolder.agreementText.setHighlightColor(0);
                    privacyHolder.agreementText.setFocusable(false);
                    privacyHolder.agreementText.setClickable(true);
                } else if (holder instanceof GuideReadyViewHolder) {
                    GuideReadyViewHolder readyHolder = (GuideReadyViewHolder) holder;
                    if (guideItem.textRes != 0) readyHolder.titleView.setText(guideItem.textRes);
                    if (guideItem.subtextRes != 0) readyHolder.subtitleView.setText(guideItem.subtextRes);
                }
                return;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                View view = ParseAndStringUtils.inflateView(
                        parent,
                        R.layout.item_changelog_version,
                        parent,
                        false
                );
                return new VersionViewHolder(view);
            default:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // viewType 1 and viewType 2 get their own layouts; every other value, including 0,
                // falls back to the page layout.
                if (viewType == 1) return new GuidePrivacyViewHolder(inflater.inflate(R.layout.item_guide_privacy, parent, false));
                else if (viewType == 2) return new GuideReadyViewHolder(inflater.inflate(R.layout.item_guide_ready, parent, false));
                else return new GuidePageViewHolder(inflater.inflate(R.layout.item_guide_page, parent, false));
        }
    }
}
