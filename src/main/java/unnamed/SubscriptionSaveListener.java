/*
 * Validates and saves the subscription form in a bottom sheet, either adding a new item or
 * updating the one being edited. onClick reads the trimmed name, URL and tag, checks them in order
 * and stops at the first failure, leaving the error on the matching layout and the dialog open.
 * Once all checks pass it calls host.saveItem, changes host.items, records renamed names in
 * host.removedNames, then calls host.notifyChanged and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.github.lanvadex.R;
import com.github.lanvadex.data.SubscriptionItem;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class SubscriptionSaveListener implements View.OnClickListener {
    public final TextInputEditText nameInput;
    public final TextInputEditText urlInput;
    public final TextInputEditText mTagInput;
    public final AutoUpdateSettings settings;
    public final SubscriptionItem editItem;
    public final MessageLayout nameLayout;
    public final MessageLayout urlLayout;
    public final SheetDialog dialog;
    public final SubscriptionListState host;

    public SubscriptionSaveListener(SubscriptionListState host,
                             TextInputEditText name, TextInputEditText url,
                             TextInputEditText tag, AutoUpdateSettings au,
                             MessageLayout nameLayout, MessageLayout urlLayout,
                             SubscriptionItem existing, SheetDialog dialog) {
        this.host = host;
        this.nameInput = name;
        this.urlInput = url;
        this.mTagInput = tag;
        this.settings = au;
        this.nameLayout = nameLayout;
        this.urlLayout = urlLayout;
        this.editItem = existing;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SubscriptionListState host = this.host;
        ArrayList<SubscriptionItem> items = host.items;
        Context ctx = host.context;

        Editable editable = nameInput.getText();
        // getText() may return null, so each field fails fast here instead of calling toString on
        // null.
        Objects.requireNonNull(editable);
        String newName = editable.toString().trim();

        editable = urlInput.getText();
        Objects.requireNonNull(editable);
        String newUrl = editable.toString().trim();

        editable = mTagInput.getText();
        Objects.requireNonNull(editable);
        String newTag = editable.toString().trim();

        // The auto-update choice is read before validation, but it is only used once every check
        // has passed.
        boolean autoUpdate = settings.checked;

        if (newName.isEmpty()) {
            SurfingUtils.setFieldError(nameLayout, ctx.getString(R.string.name_cannot_be_empty));
            return;
        }
        if (newUrl.isEmpty()) {
            SurfingUtils.setFieldError(urlLayout, ctx.getString(R.string.url_cannot_be_empty));
            return;
        }
        // A URL equal to this fixed NativeStrings value skips the http check; any other URL must
        // pass HttpClientProvider.isSupportedUrl.
        if (!NativeStrings.getString(7065492827952772861L).equals(newUrl)) {
            if (!HttpClientProvider.isSupportedUrl(newUrl)) {
                SurfingUtils.setFieldError(urlLayout, ctx.getString(R.string.invalid_url));
                return;
            }
        }

        // Names must be unique, ignoring case and the item being edited
        Iterator<SubscriptionItem> iter = items.iterator();
        SubscriptionItem existing;
        // The list items are compared with ==, so the edited item is skipped only when it is the
        // same object as editItem. For example, renaming "Home" to "home" on that item passes, but
        // a different item named "HOME" is rejected. existing is set to editItem on every pass, so
        // after the loop it is always editItem, and it is null when a new item is being added.
        do {
            existing = editItem;
            if (!iter.hasNext()) break;
            SubscriptionItem next = iter.next();
            if (next == existing) continue;
            if (newName.equalsIgnoreCase(next.name)) {
                SurfingUtils.setFieldError(nameLayout, ctx.getString(R.string.name_already_exists));
                return;
            }
        } while (true);

        if (existing == null) {
            NativeStrings.getString(-6697749764342822884L);
            NativeStrings.getString(-4959238390471374046L);
            int logLevel = Logger2.level;
            SubscriptionItem newItem = new SubscriptionItem(newName, newUrl, newTag);
            // A new item is saved before it is added to items; its name was already checked
            // against every entry in the list.
            host.saveItem(newName, autoUpdate);
            items.add(newItem);
        } else {
            NativeStrings.getString(-4012127157604795277L);
            NativeStrings.getString(8502477004584388660L);
            int logLevel = Logger2.level;
            host.saveItem(newName, autoUpdate);
            String oldName = existing.name;
            // Objects.equals is case-sensitive, so a case-only rename such as "Home" to "home"
            // still adds the old name to removedNames.
            if (!Objects.equals(oldName, newName)) {
                host.removedNames.add(existing.name);
            }
            // The edited item is changed in place, so the list keeps its position and its
            // identity.
            existing.name = newName;
            existing.url = newUrl;
            existing.token = newTag;
        }

        // Listeners are notified only after the list and the item hold their final values, and the
        // dialog is closed last.
        host.notifyChanged();
        dialog.dismiss();
    }
}
