/*
 * Wraps an input connection so that content committed by an input method is turned into a ClipData
 * payload of its description and content URI. That payload is offered to the owner's InputOwner
 * target through ContentHelper.performReceive. When the read-permission flag is set, permission is
 * requested first and the content info is added to the extras bundle. If the receiver does not
 * consume the payload, or the permission request fails, the call falls through to the wrapped
 * connection with the original arguments.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CallbackAdapter owner;

    public ContentCommitConnection(InputConnection target, CallbackAdapter owner) {
        // The false flag makes the wrapper immutable, so setTarget cannot replace the wrapped
        // connection later.
        super(target, false);
        this.owner = owner;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        MultiAdapter contentInfoWrapper = inputContentInfo != null
                ? new MultiAdapter(new ContentInfoHolder(inputContentInfo, (byte) 23))
                : null;
        InputOwner outTarget = (InputOwner) this.owner.target;
        Bundle finalOpts = opts;

        // The URI must be readable before a receiver reads it; if requestPermission throws,
        // nothing is offered to the receiver.
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                InputContentInfo rawInfo = (InputContentInfo) ((ContentInfoHolder) contentInfoWrapper.delegate).info;

                rawInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }

            InputContentInfo rawInfo = (InputContentInfo) ((ContentInfoHolder) contentInfoWrapper.delegate).info;
            // The bundle is copied so the caller's bundle is never modified; a null bundle becomes
            // a new empty one.
            Bundle optsBundle = opts == null ? new Bundle() : new Bundle(opts);
            optsBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", rawInfo);

            finalOpts = optsBundle;
        }

        InputContentInfo rawInfo = (InputContentInfo) ((ContentInfoHolder) contentInfoWrapper.delegate).info;

        ClipData clipData = new ClipData(
                rawInfo.getDescription(),
                new android.content.ClipData.Item(rawInfo.getContentUri())
        );

        ClipDataBuilder builder;
        // Both builders get the clip and source value 2; only the way they are built depends on
        // API level 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ClipDataBuilderApi31(clipData, 2);
        } else {
            ClipDataBuilderLegacy legacyBuilder = new ClipDataBuilderLegacy();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }

        builder.setLinkUri(rawInfo.getLinkUri());
        builder.setExtras(finalOpts);

        // 内容被接收方消费时返回 true，否则交给默认实现
        if (ContentHelper.performReceive(outTarget, builder.build()) == null) {
            return true;
        }

        // The fallback uses the caller's original opts, not the bundle that carries the content
        // info.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
