/*
 * Provides one Consumer whose accept behaviour is chosen by the opcode given at construction, so a
 * single class serves as many unrelated callbacks. Each case casts target and the argument to the
 * types it expects, so pairing an opcode with the wrong target or argument fails with
 * ClassCastException. Most cases forward to static helpers that append into a StringBuilder. Case
 * 5 starts or resumes a heap dump upload for a crash report, and the default case opens a parsed
 * link in an external activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.lanvadex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.tm4e.core.internal.grammar.Grammar;
import org.eclipse.tm4e.core.internal.grammar.dependencies.AbsoluteRuleReference;
import org.eclipse.tm4e.core.internal.oniguruma.OnigRegExp;
import org.eclipse.tm4e.core.internal.rule.Rule;
import org.eclipse.tm4e.core.registry.Registry;
import org.eclipse.tm4e.languageconfiguration.model.AutoClosingPairConditional;
import org.eclipse.tm4e.languageconfiguration.model.CharacterPair;
import org.eclipse.tm4e.languageconfiguration.model.CommentRule;
import org.eclipse.tm4e.languageconfiguration.model.CompleteEnterAction;
import org.eclipse.tm4e.languageconfiguration.model.EnterAction;
import org.eclipse.tm4e.languageconfiguration.model.FoldingRules;
import org.eclipse.tm4e.languageconfiguration.model.OnEnterRule;
import org.snakeyaml.engine.v2.emitter.Emitter;
import org.snakeyaml.engine.v2.events.Event;
import org.snakeyaml.engine.v2.nodes.Node;
import org.snakeyaml.engine.v2.nodes.Tag;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class DispatchConsumer implements Consumer {
   /**
    * Selects the branch taken in accept and is fixed for the life of the instance.
    */
   public final byte opcode;
   /**
    * The receiver whose concrete type depends on opcode: for example, HostActivity for 0,
    * CrashUploader for 5, an ArrayList of reports for 14, and ToolbarController by default.
    */
   public final Object target;

   public DispatchConsumer(Object t, byte opcode) {
      this.opcode = opcode;
      this.target = t;
   }

   @Override
   public final void accept(Object p) {
      byte param = this.opcode;
      Object target = this.target;
      switch (param) {
         case 0: {
            HostActivity host = (HostActivity)target;
            List list = (List)p;
            // Posts the list to the activity's UI thread, so it is handled there rather than on
            // the calling thread.
            host.activity.runOnUiThread(new DispatchRunnable(host, list, (byte)6));
            break;
         }
         case 1:
            Tm4eStrings.b((AutoClosingPairConditional)target, (StringBuilder)p);
            break;
         case 2:
            Tm4eStrings.a((CharacterPair)target, (StringBuilder)p);
            break;
         case 3:
            Tm4eStrings.a((CommentRule)target, (StringBuilder)p);
            break;
         case 4:
            Tm4eStrings.b((CompleteEnterAction)target, (StringBuilder)p);
            break;
         case 5: {
            CrashUploader uploader = (CrashUploader)target;
            CrashReport report = (CrashReport)p;
            // The app id is read once here and is used only when building a fresh upload URL
            // below.
            String appId = (String)uploader.appIdHolder.value;
            String reportId = report.id;
            String path = report.path;
            // Level 3 is Log.DEBUG, so the message is emitted only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
               Log.d("FirebaseCrashlytics", "About to trigger an upload!", null);
            }
            String uploadHandle = report.uploadHandle;
            // An existing handle means a previous upload can be resumed
            if (uploadHandle != null) {
               HeapDumpUploader heapDumpUploader = uploader.heapDumpUploader;
               UploadCallback callback = new UploadCallback(uploader, path, (byte)0);
               // An upload starts only when the uploader's current upload is cancelled or done.
               // Otherwise the report is skipped without calling the callback, so the report is
               // left as is and no finish is signalled.
               if (heapDumpUploader.currentUpload.isCancelled() || heapDumpUploader.currentUpload.isDone()) {
                  File file = heapDumpUploader.fileFor(path);
                  if (file.exists()) {
                     try {
                        UploadEnvironment environment = heapDumpUploader.environment;
                        FileBody body = callback.body = new FileBody(file);
                        UploadScheduler scheduler = (UploadScheduler)environment.scheduler;
                        ChunkedUpload upload = new ChunkedUpload(uploadHandle, "PUT", null, body, null, scheduler, true);
                        // Unlike a fresh upload, a resumed one targets the stored handle with PUT,
                        // passes no headers, and passes true as the last constructor argument.
                        upload.configure(callback, 1048576, 500);
                        Log.i("FirebaseCrashlytics", "Resuming a heap dump upload with handle: " + uploadHandle, null);
                        heapDumpUploader.currentUpload = upload.start();
                     } catch (Exception e) {
                        Log.e("FirebaseCrashlytics", "Couldn't upload", e);
                        // Marks the callback as failed before finishing it, so finish sees the
                        // failure.
                        callback.markFailed();
                        callback.finish();
                     }
                  } else {
                     Log.w("FirebaseCrashlytics", "Heapdump no longer exists, skipping resuming upload; " + path, null);
                     callback.finish();
                  }
               }
            }
            // This test is the opposite of the one above, so a single call takes at most one of
            // the two upload paths.
            if (report.uploadHandle == null) {
               HeapDumpUploader heapDumpUploader = uploader.heapDumpUploader;
               int type = report.type;
               UploadCallback callback = new UploadCallback(uploader, path, (byte)1);
               if (heapDumpUploader.currentUpload.isCancelled() || heapDumpUploader.currentUpload.isDone()) {
                  File file = heapDumpUploader.fileFor(path);
                  if (file.exists()) {
                     try {
                        String url = HeapDumpUploader.buildUploadUrl(type, heapDumpUploader.endpoint, appId, reportId);
                        // For example, report id "abc" with a file named "dump.zip" gives
                        // "abc.perfetto.zip", and any other file name gives "abc.perfetto".
                        String uploadName = reportId + "."
                           + (file.getName().endsWith(".zip") ? "perfetto.zip" : "perfetto");
                        HeaderMap headers = new HeaderMap((byte)0);
                        headers.put("Content-Type", "application/octet-stream");
                        headers.put("X-Goog-Upload-File-Name", uploadName);
                        UploadEnvironment environment = heapDumpUploader.environment;
                        FileBody body = new FileBody(file);
                        callback.body = body;
                        UploadScheduler scheduler = (UploadScheduler)environment.scheduler;
                        if (!StringChecks.matches("POST", "put") && !StringChecks.matches("POST", "post")) {
                           throw new IllegalArgumentException();
                        }
                        Upload upload;
                        // A size of -1 or any non-negative size takes the ChunkedUpload path. Only
                        // other negative sizes build a SimpleUpload.
                        if (body.getSize() != -1L && body.getSize() < 0L) {
                           upload = new SimpleUpload(url, headers, body, scheduler);
                        } else {
                           upload = new ChunkedUpload(url, "POST", headers, body, "", scheduler, false);
                        }
                        // The second number passed to configure is 1000 here, where the resume
                        // path passes 500.
                        upload.configure(callback, 1048576, 1000);
                        Log.i("FirebaseCrashlytics",
                           "Triggering a heap dump upload for: " + file.getName() + ", uploaded as: "
                           + uploadName + " to " + url, null);
                        heapDumpUploader.currentUpload = upload.start();
                     } catch (Exception e) {
                        Log.e("FirebaseCrashlytics", "Couldn't upload", e);
                        callback.markFailed();
                        callback.finish();
                     }
                  } else {
                     // A missing file still calls finish, so the callback completes even though
                     // nothing was sent.
                     Log.w("FirebaseCrashlytics", "Heapdump does not exist, skipping upload; " + path, null);
                     callback.finish();
                  }
               }
            }
            break;
         }
         case 6:
            Tm4eStrings.a((EnterAction)target, (StringBuilder)p);
            break;
         case 7:
            Tm4eStrings.a((FoldingRules)target, (StringBuilder)p);
            break;
         case 8:
            Tm4eStrings.c((Grammar)target, (StringBuilder)p);
            break;
         case 9:
            Tm4eStrings.a((IndentForEnter)target, (StringBuilder)p);
            break;
         case 10:
            Tm4eStrings.a((OnEnterRule)target, (StringBuilder)p);
            break;
         case 11:
            Tm4eStrings.a((OnigRegExp)target, (StringBuilder)p);
            break;
         case 12:
            ((Emitter)target).emit((Event)p);
            break;
         case 13:
            Tm4eStrings.a((Registry)target, (AbsoluteRuleReference)p);
            break;
         case 14:
            ((ArrayList)target).remove((CrashReport)p);
            break;
         case 15:
            Tm4eStrings.a((Rule)target, (StringBuilder)p);
            break;
         case 16:
            ((Node)target).setTag((Tag)p);
            break;
         default: {
            ToolbarController controller = (ToolbarController)target;
            // If parsing gives null, nothing happens and no error is shown.
            Uri uri = Links.parse((String)p);
            if (uri != null) {
               try {
                  // startActivity throws when no installed activity can handle the intent. The
                  // catch logs the error and tells the user with the no_matching_app toast instead
                  // of crashing.
                  controller.context.startActivity(new Intent(NativeStrings.getString(3643944753312149900L), uri));
               } catch (Exception e) {
                  Logger2.error(NativeStrings.getString(7661699422170690182L),
                     NativeStrings.getString(-8946204046932845873L), e);
                  Context context = controller.context;
                  ToastUtils.show(context, context.getString(R.string.no_matching_app));
               }
            }
         }
      }
   }
}
