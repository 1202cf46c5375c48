/*
 * Builds and fills view holders for a settings-style list, one delegate per row kind picked by the
 * constructor's byte. createViewHolder inflates the layout for that byte and wraps it in its
 * holder class. bindViewHolder switches on the same byte, checks the item's class, casts the
 * holder to the class created for that byte and copies item fields into its views. Both switches
 * must stay in step, so a new row kind needs a case with the same byte, layout and holder in each.
 * Listeners are created anew on every bind and hold the item being bound.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.google.android.material.slider.Slider;

import java.util.List;

public final class ItemTypeDelegate implements DelegateItemType {
    /**
     * Row kind fixed at construction. Values 0 to 9 have their own case in both switches, and any
     * other value falls to the switch-row default.
     */
    public final byte type;

    public ItemTypeDelegate(final byte type) {
        super();
        this.type = type;
    }

    /**
     * Each case pairs one layout with the holder class whose fields bindViewHolder reads under the
     * same byte. The cast there only holds if the holder came from a delegate of the same type.
     */
    @Override
    public final ItemViewHolder createViewHolder(final ViewGroup parent) {
        switch (this.type) {
            case 0: {
                return new AddSubscriptionHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_add_subscription, parent, false));
            }
            case 7: {
                return new NormalHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_setting_normal, parent, false));
            }
            case 8: {
                return new ShortcutHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_shortcut, parent, false));
            }
            case 3: {
                return new CategoryHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_setting_category, parent, false));
            }
            case 6: {
                return new LinkHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_setting_link, parent, false));
            }
            case 1: {
                return new AvatarHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_setting_avatar, parent, false));
            }
            case 5: {
                return new InputHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_setting_input, parent, false));
            }
            case 9: {
                return new SliderHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_setting_slider, parent, false));
            }
            case 4: {
                return new SelfCheckHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_self_check_card, parent, false));
            }
            case 2: {
                return new ButtonGroupHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_setting_button_group, parent, false));
            }
            // Every byte without its own case, for example 10 or -1, gets the switch row, matching
            // the default branch of bindViewHolder.
            default: {
                return new SwitchItemViewHolder(ParseAndStringUtils.inflateView(parent, R.layout.item_setting_switch, parent, false));
            }
        }
    }

    /**
     * Fills holder from item for this delegate's row kind. In every case, an item of the wrong
     * class makes the branch bind nothing, leaving whatever a recycled holder showed before.
     * payloads is only consulted for switch rows; every other kind always rebinds fully.
     */
    @Override
    public final void bindViewHolder(final PreferenceItem item, final ItemViewHolder holder, final List payloads) {
        final byte viewType = this.type;
        // Disabled rows are drawn at half opacity and enabled rows at full. This is applied in
        // each case that honors the item's enabled flag.
        final float disabledAlpha = 0.5f;
        final float enabledAlpha = 1.0f;
        switch (viewType) {
            case 1: {
                if (item instanceof AvatarItem) {
                    final AvatarItem avatarItem = (AvatarItem) item;
                    final AvatarHolder avatarHolder = (AvatarHolder) holder;
                    final ImageView imageView = avatarHolder.iconView;
                    final View itemView = avatarHolder.contentView;
                    final TextView summaryText = avatarHolder.summaryView;
                    avatarHolder.titleView.setText(avatarItem.title);
                    // A null or empty summary hides the view (visibility 8, GONE) instead of
                    // showing an empty line, while 0 is VISIBLE. The same rule is used for the
                    // other optional texts below.
                    if (avatarItem.summary != null && !avatarItem.summary.isEmpty()) {
                        summaryText.setText(avatarItem.summary);
                        summaryText.setVisibility(View.VISIBLE);
                    } else {
                        summaryText.setVisibility(View.GONE);
                    }
                    // An iconRes of 0 means no icon, so the image view is hidden rather than left
                    // showing a recycled image.
                    if (avatarItem.iconRes != 0) {
                        imageView.setImageResource(avatarItem.iconRes);
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    int indicatorVisibility;
                    // The trailing indicator is shown only when the item has an action, yet the
                    // click listener below is attached either way.
                    if (avatarItem.action != null) {
                        indicatorVisibility = 0;
                    } else {
                        indicatorVisibility = 8;
                    }
                    avatarHolder.actionIndicator.setVisibility(indicatorVisibility);
                    // Each listener holds the item bound now plus its own byte tag.
                    // setOnClickListener replaces the previous one, so a recycled row does not
                    // call back into an earlier item.
                    itemView.setOnClickListener(new ClickHandler(avatarItem, (byte) 2));
                    itemView.setEnabled(avatarItem.enabled);
                    final float alpha;
                    if (avatarItem.enabled) {
                        alpha = enabledAlpha;
                    } else {
                        alpha = disabledAlpha;
                    }
                    itemView.setAlpha(alpha);
                    break;
                }
                break;
            }
            case 0: {
                if (item instanceof AddSubscriptionItem) {
                    final AddSubscriptionItem addItem = (AddSubscriptionItem) item;
                    // titleView may be null for this holder, in which case the row gets neither
                    // text nor click handling.
                    final SurfaceRenderer titleView = ((AddSubscriptionHolder) holder).titleView;
                    if (titleView != null) {
                        titleView.setText(addItem.title);
                        titleView.setOnClickListener(new ClickHandler(addItem, (byte) 1));
                        break;
                    }
                    break;
                }
                break;
            }
            case 3: {
                if (item instanceof CategoryItem) {
                    final CategoryItem categoryItem = (CategoryItem) item;
                    ((CategoryHolder) holder).titleView.setText(categoryItem.title);
                    break;
                }
                break;
            }
            case 4: {
                if (item instanceof SelfCheckItem) {
                    final SelfCheckItem selfCheckItem = (SelfCheckItem) item;
                    final SelfCheckHolder selfCheckHolder = (SelfCheckHolder) holder;
                    final ImageView statusIconView = selfCheckHolder.statusIcon;
                    selfCheckHolder.titleView.setText(selfCheckItem.title);
                    selfCheckHolder.detailView.setText(selfCheckItem.detail);
                    final int statusColor;
                    final int iconRes;
                    // passed picks both the icon and the tint color. The color text comes from
                    // NativeStrings, is parsed on each bind and is applied as a single-state tint
                    // list.
                    if (selfCheckItem.passed) {
                        statusColor = Color.parseColor(NativeStrings.getString(-701973786085801154L));
                        iconRes = R.drawable.ic_check_circle;
                    } else {
                        statusColor = Color.parseColor(NativeStrings.getString(415764516419515504L));
                        iconRes = R.drawable.ic_error;
                    }
                    statusIconView.setImageResource(iconRes);
                    statusIconView.setImageTintList(ColorStateList.valueOf(statusColor));
                    break;
                }
                break;
            }
            case 2: {
                if (item instanceof ButtonGroupItem) {
                    final ButtonGroupItem buttonGroupItem = (ButtonGroupItem) item;
                    final ButtonGroupHolder buttonGroupHolder = (ButtonGroupHolder) holder;
                    // Both buttons get handlers over the same item, told apart only by tags 0 and
                    // 1.
                    final Button button = buttonGroupHolder.primaryButton;
                    button.setText(buttonGroupItem.primaryText);
                    button.setOnClickListener(new ButtonGroupClickHandler(buttonGroupItem, (byte) 0));
                    final Button button2 = buttonGroupHolder.secondaryButton;
                    button2.setText(buttonGroupItem.secondaryText);
                    button2.setOnClickListener(new ButtonGroupClickHandler(buttonGroupItem, (byte) 1));
                    break;
                }
                break;
            }
            case 5: {
                if (item instanceof InputItem) {
                    final InputItem inputItem = (InputItem) item;
                    final String label = inputItem.title;
                    final InputHolder inputHolder = (InputHolder) holder;
                    final View itemView2 = inputHolder.rootView;
                    final TextView labelText = inputHolder.labelView;
                    final EditText inputEditText = inputHolder.editText;
                    if (label != null && !label.isEmpty()) {
                        labelText.setText(label);
                        labelText.setVisibility(View.VISIBLE);
                    } else {
                        labelText.setVisibility(View.GONE);
                    }
                    inputHolder.inputLayout.setHint(inputItem.hint);
                    // The watcher left by a previous bind is removed before setText so the text
                    // written here does not reach it, and the new watcher is added only after
                    // setText for the same reason. Without this, binding a recycled row would feed
                    // one item's text into a watcher holding another item.
                    if (inputHolder.textWatcher != null) {
                        inputEditText.removeTextChangedListener(inputHolder.textWatcher);
                    }
                    inputEditText.setText(inputItem.text);
                    inputEditText.setInputType(inputItem.inputType);
                    final SearchTextWatcher watcher = new SearchTextWatcher(inputItem, (byte) 2);
                    inputHolder.textWatcher = watcher;
                    inputEditText.addTextChangedListener(watcher);
                    // Both the field and the row are toggled, because View.setEnabled on the row
                    // does not disable its child EditText.
                    itemView2.setEnabled(inputItem.enabled);
                    inputEditText.setEnabled(inputItem.enabled);
                    final float alpha2;
                    if (inputItem.enabled) {
                        alpha2 = enabledAlpha;
                    } else {
                        alpha2 = disabledAlpha;
                    }
                    itemView2.setAlpha(alpha2);
                    break;
                }
                break;
            }
            case 6: {
                if (item instanceof LinkItem) {
                    final LinkItem linkItem = (LinkItem) item;
                    final TextView linkTextView = ((LinkHolder) holder).linkView;
                    linkTextView.setText(linkItem.title);
                    // Only the link text itself is made clickable, toggled and dimmed.
                    linkTextView.setOnClickListener(new ClickHandler(linkItem, (byte) 6));
                    linkTextView.setEnabled(linkItem.enabled);
                    final float alpha3;
                    if (linkItem.enabled) {
                        alpha3 = enabledAlpha;
                    } else {
                        alpha3 = disabledAlpha;
                    }
                    linkTextView.setAlpha(alpha3);
                    break;
                }
                break;
            }
            case 7: {
                if (item instanceof Descriptor) {
                    final Descriptor normalItem = (Descriptor) item;
                    final NormalHolder normalHolder = (NormalHolder) holder;
                    final View itemView3 = normalHolder.contentView;
                    final TextView valueText = normalHolder.valueView;
                    final TextView summaryText2 = normalHolder.summaryView;
                    final ImageView arrowIcon = normalHolder.endIcon;
                    normalHolder.titleView.setText(normalItem.key);
                    if (normalItem.name != null && !normalItem.name.isEmpty()) {
                        summaryText2.setText(normalItem.name);
                        summaryText2.setVisibility(View.VISIBLE);
                    } else {
                        summaryText2.setVisibility(View.GONE);
                    }
                    if (normalItem.label != null && !normalItem.label.isEmpty()) {
                        valueText.setText(normalItem.label);
                        valueText.setVisibility(View.VISIBLE);
                    } else {
                        valueText.setVisibility(View.GONE);
                    }
                    itemView3.setOnClickListener(new ClickHandler(normalItem, (byte) 8));
                    itemView3.setEnabled(normalItem.enabled);
                    final float alpha4;
                    if (normalItem.enabled) {
                        alpha4 = enabledAlpha;
                    } else {
                        alpha4 = disabledAlpha;
                    }
                    itemView3.setAlpha(alpha4);
                    final int iconRes = normalItem.count;
                    // -1 隱藏圖標，0 使用默認的展開圖標
                    if (iconRes != -1) {
                        // With a custom or default icon, the arrow still shows only when options
                        // is non-null. For example, iconRes 0 with null options sets the default
                        // image but keeps the view hidden.
                        if (iconRes != 0) {
                            arrowIcon.setImageResource(iconRes);
                            arrowIcon.setVisibility(normalItem.action != null ? 0 : 8);
                            break;
                        }
                        arrowIcon.setImageResource(R.drawable.ic_unfold_more);
                        arrowIcon.setVisibility(normalItem.action != null ? 0 : 8);
                        break;
                    } else {
                        arrowIcon.setVisibility(View.GONE);
                        break;
                    }
                }
                break;
            }
            case 8: {
                if (item instanceof ShortcutItem) {
                    final ShortcutItem shortcutItem = (ShortcutItem) item;
                    final ShortcutHolder shortcutHolder = (ShortcutHolder) holder;
                    final View itemView4 = shortcutHolder.contentView;
                    shortcutHolder.titleView.setText(shortcutItem.title);
                    if (shortcutItem.iconRes != 0) {
                        shortcutHolder.iconView.setImageResource(shortcutItem.iconRes);
                        shortcutHolder.iconView.setVisibility(View.VISIBLE);
                    } else {
                        shortcutHolder.iconView.setVisibility(View.GONE);
                    }
                    // Shortcut rows follow the avatar pattern: the icon is hidden for iconRes 0,
                    // the listener gets tag 13, and the row uses half opacity when disabled.
                    itemView4.setOnClickListener(new ClickHandler(shortcutItem, (byte) 13));
                    itemView4.setEnabled(shortcutItem.enabled);
                    final float alpha5;
                    if (shortcutItem.enabled) {
                        alpha5 = enabledAlpha;
                    } else {
                        alpha5 = disabledAlpha;
                    }
                    itemView4.setAlpha(alpha5);
                    break;
                }
                break;
            }
            case 9: {
                if (item instanceof SliderItem) {
                    final SliderItem sliderItem = (SliderItem) item;
                    final SliderHolder sliderHolder = (SliderHolder) holder;
                    final View itemView5 = sliderHolder.rootView;
                    sliderHolder.titleView.setText(sliderItem.title);
                    // Clamps the value into [minValue, maxValue] and writes it back to the item,
                    // so setValue below stays inside the range just given to the slider. For
                    // example, with min 0 and max 10, a value of 12 gives 10 and a value of -3
                    // gives 0.
                    final float v = Math.max(sliderItem.minValue, Math.min(sliderItem.maxValue, sliderItem.value));
                    sliderItem.value = v;
                    final Slider slider = sliderHolder.slider;
                    slider.clearOnChangeListeners();
                    slider.setValueFrom(sliderItem.minValue);
                    slider.setValueTo(sliderItem.maxValue);
                    slider.setStepSize(sliderItem.stepSize);
                    slider.setLabelBehavior(2);
                    slider.setValue(v);
                    final SliderUpdater changeListener = new SliderUpdater(sliderHolder, sliderItem);
                    slider.addOnChangeListener(changeListener);
                    slider.setOnTouchListener(new TouchDispatcher(sliderItem, (byte) 3));
                    // The slider itself is always enabled and fully opaque. The item's enabled
                    // flag only dims and toggles the row view, and the title and value views are
                    // reset to full opacity afterwards.
                    slider.setEnabled(true);
                    slider.setAlpha(enabledAlpha);
                    sliderHolder.bind(sliderItem);
                    float alpha6;
                    if (sliderItem.enabled) {
                        alpha6 = enabledAlpha;
                    } else {
                        alpha6 = disabledAlpha;
                    }
                    itemView5.setAlpha(alpha6);
                    itemView5.setEnabled(sliderItem.enabled);
                    sliderHolder.titleView.setAlpha(enabledAlpha);
                    sliderHolder.valueView.setAlpha(enabledAlpha);
                    break;
                }
                break;
            }
            default: {
                if (item instanceof AutoUpdateSettings) {
                    final AutoUpdateSettings switchItem = (AutoUpdateSettings) item;
                    final SwitchItemViewHolder switchHolder = (SwitchItemViewHolder) holder;
                    // When payloads contains the marker string, only bind runs, leaving the title,
                    // summary and listeners from the last full bind untouched. Otherwise the whole
                    // row is rebound.
                    if (payloads.contains(NativeStrings.getString(1206403218022819382L))) {
                        switchHolder.bind(switchItem);
                        break;
                    }
                    final TextView subtitleText = switchHolder.subtitleView;
                    switchHolder.titleView.setText(switchItem.title);
                    if (switchItem.summary != null && !switchItem.summary.isEmpty()) {
                        subtitleText.setText(switchItem.summary);
                        subtitleText.setVisibility(View.VISIBLE);
                    } else {
                        subtitleText.setVisibility(View.GONE);
                    }
                    switchHolder.bind(switchItem);
                    // The row click handler gets the holder as well as the item. Touches on the
                    // switch itself go to a separate TouchDispatcher with tag 5.
                    switchHolder.container.setOnClickListener(new ClickActionListener(switchHolder, switchItem, (byte) 9));
                    switchHolder.switchView.setOnTouchListener(new TouchDispatcher(switchItem, (byte) 5));
                    break;
                }
                break;
            }
        }
    }
}
