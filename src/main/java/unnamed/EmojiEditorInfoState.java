/*
 * Decides emoji readiness from editor info. On initialization it has the provider fill a fresh
 * EditorInfo, then checks its extras for the emoji metadata-version key. If the key is present, it
 * sets emojiReady to true and stores a ready state. Missing extras, a missing key, or a failure
 * callback all store NOT_READY.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.inputmethod.EditorInfo;

public final class EmojiEditorInfoState extends ItemList {
    public final unnamed.ResponseInfo state;
    public final unnamed.InfoProvider infoProvider;
    public final ObservableValue emojiReady;

    @Override
    public final void onFailed() {
        state.value = unnamed.FlowBuilder.NOT_READY;
    }

    @Override
    public final void onInitialized() {
        final EditorInfo editorInfo = new EditorInfo();
        infoProvider.updateEditorInfo(editorInfo);
        BaseBundle bundle = editorInfo.extras;
        boolean z = false;
        if (bundle != null) {
            final boolean found = true;
            if (bundle.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
                z = found;
            } 
        }
        if (!z) {
            state.value = unnamed.FlowBuilder.NOT_READY;
            return;
        }
        // emojiReady is only ever set to true here; nothing in this class resets it.
        emojiReady.setValue(true);
        state.value = new unnamed.ReadyState(true);
    }

    public EmojiEditorInfoState(final unnamed.ResponseInfo state, final unnamed.InfoProvider infoProvider, final ObservableValue emojiReady) {
        this.state = state;
        this.infoProvider = infoProvider;
        this.emojiReady = emojiReady;
    }

}
