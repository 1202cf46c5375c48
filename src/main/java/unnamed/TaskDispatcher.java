/*
 * Runs one of many small, unrelated jobs, chosen by the kind byte and applied to the target and
 * payload objects given at construction. Each branch of run() casts target and payload to the
 * types that job expects, so the kind, target and payload must match or the cast fails with
 * ClassCastException. Several jobs move work between threads by building another TaskDispatcher
 * and posting it: kind 26 imports a file and posts kind 28 to the UI thread, kind 18 performs an
 * HTTP call and posts kind 19 to a main handler, and kind 12 posts kind 13 to a handler. Jobs
 * share no state of their own; everything they read or change lives in fields of the target
 * objects.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.RectF;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.media3.common.AudioAttributes;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.data.ClashErrorResponse;
import com.github.lanvadex.data.SubscriptionItem;
import com.github.lanvadex.feature.clashconfig.ConfigCodeEditor;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

import io.github.rosemoe.sora.lang.completion.CompletionPublisher;
import io.github.rosemoe.sora.lang.diagnostic.DiagnosticDetail;
import io.github.rosemoe.sora.lang.diagnostic.DiagnosticRegion;
import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.snakeyaml.engine.v2.api.Load;
import org.snakeyaml.engine.v2.api.LoadSettings;
import org.snakeyaml.engine.v2.exceptions.Mark;
import org.snakeyaml.engine.v2.exceptions.MarkedYamlEngineException;
import org.snakeyaml.engine.v2.exceptions.YamlEngineException;

/**
 * Immutable holder of one job: target and payload are fixed at construction and never reassigned,
 * so one instance can be posted and run from any thread, but it mutates whatever objects it was
 * given.
 */
public final class TaskDispatcher implements Runnable {
   /**
    * Selects the branch in run(); 0 to 28 have dedicated branches, and any other value, negative
    * ones included, falls into the default branch that reads a file.
    */
   public final byte kind;
   public final Object target;
   public final Object payload;

   static {
      // IconLoader.reload starts the app list load (kind 7) through this factory.
      IconLoader.loadJob = (loader, packageManager) -> new TaskDispatcher(loader, packageManager, (byte) 7);
   }

   /**
    * The parameter order (target, payload, kind) differs from the field order; for example new
    * TaskDispatcher(controller, result, (byte) 28) runs applyImportResult with controller as
    * target.
    */
   public TaskDispatcher(Object target, Object payload, byte kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Kind 17: consumes a RequestBuilder whose status, model, content and name are the fields kind
    * 15 fills, updates the settings fragment, and on success queues a ConfigApplyTask on the
    * HashingManager executor.
    */
   private final void onConfigLoaded() {
      ClashSettingsFragment fragment = (ClashSettingsFragment) this.target;
      RequestBuilder request = (RequestBuilder) this.payload;
      ConfigLoadResult status = (ConfigLoadResult) request.status;
      // When the activity is finishing, the result is dropped and only the loading flag is
      // cleared, so no toast or view update reaches a closing screen.
      if (fragment.activity.isFinishing()) {
         fragment.saving = false;
         return;
      }
      // Every failing status clears saving before returning, and NEEDS_CHECK also starts a
      // quick check; an unexpected status hits default and returns with saving left as it
      // was.
      switch (status) {
         case OK:
            break;
         case INVALID_STRUCTURE:
            fragment.saving = false;
            ToastUtils.show(fragment.activity, R.string.config_structure_invalid);
            return;
         case NEEDS_CHECK:
            fragment.saving = false;
            ToastUtils.show(fragment.activity, R.string.config_quick_checking);
            fragment.startBackgroundTask();
            return;
         case READ_ERROR:
            fragment.saving = false;
            ToastUtils.show(fragment.activity, R.string.error_read_config);
            return;
         default:
            return;
      }
      // Reached only for OK, so currentConfig and lastConfig refer to the same model object at
      // this point.
      ConfigState model = (ConfigState) request.model;
      fragment.currentConfig = model;
      fragment.lastConfig = model;
      model.attach(fragment.activity);
      fragment.refreshViews();
      // The settings fields are read into locals here, so ConfigApplyTask receives the values as
      // they are now; strings and booleans passed by value are unaffected by later changes to the
      // settings object.
      ClashSettings settings = fragment.settings;
      String mode = settings.mode;
      boolean allowLan = settings.allowLan;
      boolean ipv6 = settings.ipv6;
      boolean unifiedDelay = settings.unifiedDelay;
      boolean tcpConcurrent = settings.tcpConcurrent;
      boolean snifferEnabled = settings.snifferEnabled;
      String mixedPort = settings.mixedPort;
      String redirPort = settings.redirPort;
      String tproxyPort = settings.tproxyPort;
      String controllerAddress = settings.controllerAddress;
      String secret = settings.secret;
      boolean tunEnabled = settings.tunEnabled;
      String dnsListen = settings.dnsListen;
      String fakeIpRange = settings.fakeIpRange;
      String tunStack = settings.tunStack;
      HashingManager manager = HashingManager.getInstance(fragment.activity);
      RequestCallback callback = new RequestCallback(fragment, (byte) 16);
      // Status is always OK at this point because every other case returned, so the choice really
      // depends on content and name both being non-null.
      if (status == ConfigLoadResult.OK && request.content != null && request.name != null) {
         manager.executor.execute(new ConfigApplyTask(manager, request, allowLan, ipv6, unifiedDelay, tunEnabled,
               tcpConcurrent, mixedPort, redirPort, tproxyPort, controllerAddress, secret, dnsListen, fakeIpRange,
               tunStack, mode, snifferEnabled, callback));
         return;
      }
      // When content or name is missing, nothing is applied and a ConfigStatusTask carrying false
      // and a fixed message is posted to the UI thread instead.
      String message = NativeStrings.getString(4875989830657984370L);
      fragment.activity.runOnUiThread(new ModeRunnable(fragment, false, message, (byte) 1));
   }

   /**
    * Kind 19: runs on the main handler with the HttpResult that kind 18 produced; success means a
    * status code in [200, 300), so 204 counts as success and 300 does not.
    */
   private final void onReloadFinished() {
      HttpResult result = (HttpResult) this.target;
      DashboardService service = (DashboardService) this.payload;
      int code = result.code;
      boolean success = code >= 200 && code < 300;
      DashboardPage page = (DashboardPage) service.page;
      DashboardState state = page.state;
      MainActivity activity = page.activity;
      DashboardViews views = page.views;
      // The reload button is restored from state.reloadEnabled before the activity check, so it is
      // updated even when no message will be shown; a disabled button is drawn at 40 percent
      // opacity.
      TextView reloadButton = views.reloadButton;
      if (reloadButton != null) {
         reloadButton.setEnabled(state.reloadEnabled);
         views.reloadButton.setAlpha(state.reloadEnabled ? 1.0F : 0.4F);
      }
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         if (success) {
            ToastUtils.show(activity, activity.getString(R.string.reload_config_success));
            return;
         }
         String body = result.body;
         // Only a 400 response with a non-empty body is turned into a dialog; any other failing
         // code, or a body that does not parse, shows nothing.
         if (code == 400 && body != null) {
            try {
               if (!body.isEmpty()) {
                  ClashErrorResponse response = (ClashErrorResponse) JsonParser.fromJson(ClashErrorResponse.class, body);
                  if (response != null) {
                     // replaceFirst treats its first argument as a regular expression and removes
                     // its first match; the remainder then has its first character upper-cased
                     // with the default locale, e.g. "bad key" becomes "Bad key", while an empty
                     // remainder is left empty.
                     String message = response.getMessage().replaceFirst(NativeStrings.getString(-9076659595156394576L), "");
                     if (!message.isEmpty()) {
                        message = message.substring(0, 1).toUpperCase(Locale.getDefault()) + message.substring(1);
                     }
                     // The dialog layout carries a title, a path text and the cleaned message, and
                     // a ClickActionListener of kind 7 receives the page and message for its own action.
                     LinearLayout layout = SurfingUtils.createCopyableRow(activity,
                           activity.getString(R.string.config_check_failed),
                           activity.getString(R.string.config_file_path_default), message,
                           new ClickActionListener(page, message, (byte) 7));
                     SurfingUtils.showDialogWidth(activity,
                           SurfingUtils.createMaterialShape(activity).setView(layout).setPositiveButton(R.string.ok, null).create());
                     return;
                  }
               }
            } catch (Exception e) {
               // Any exception from parsing or dialog building is only logged, so a malformed
               // error body produces no message at all.
               Logger2.log(NativeStrings.getString(894682407256160672L),
                     NativeStrings.getString(-6645541147135573812L), e);
            }
         }
      }
   }

   /**
    * Kind 22: registers a RegisterCallback built from the wrapped task and the host in the host's
    * registry.
    */
   private final void subscribeItems() {
      ListenerHost host = (ListenerHost) this.target;
      WrappedTask task = (WrappedTask) this.payload;
      host.registry.register(new RegisterCallback(task, host));
   }

   /**
    * Kind 23: a one-shot provider; only the first call while state is UNSET stores the value and
    * hands it to the pending Mergeable, and any later call only logs a warning.
    */
   private final void provideValue() {
      Binding binding = (Binding) this.target;
      EventBatch value = (EventBatch) this.payload;
      if (binding.state == Binding.UNSET) {
         Mergeable pending;
         // The pending reference is swapped out and the state set under the binding's monitor, so
         // code that synchronizes on the binding sees both changes together.
         synchronized (binding) {
            pending = binding.pending;
            binding.pending = null;
            binding.state = value;
         }
         // The merge runs after the monitor is released, so the Mergeable's work never executes
         // while holding the binding's lock.
         pending.merge(value);
         return;
      }
      Logger4.warn("provide() can be called only once.");
   }

   /**
    * Kind 24: under the queue's monitor, a value is buffered in queued until resolved exists;
    * after that the value is unwrapped with get() and added straight to resolved.
    */
   private final void addPendingValue() {
      PendingQueue queue = (PendingQueue) this.target;
      EventBatch value = (EventBatch) this.payload;
      synchronized (queue) {
         if (queue.resolved == null) {
            queue.queued.add(value);
         } else {
            queue.resolved.add(value.get());
         }
      }
   }

   private final void restoreScrollState() {
      ConfigEditorController controller = (ConfigEditorController) this.target;
      BaseBundle state = (Bundle) this.payload;
      int scrollX = state.getInt(NativeStrings.getString(-3725131320543120877L), 0);
      int scrollY = state.getInt(NativeStrings.getString(7705058889904138024L), 0);
      // A scroll from (0, 0) by (scrollX, scrollY) with duration 0 jumps straight to the saved
      // position without animating.
      controller.codeEditor.getScroller().startScroll(0, 0, scrollX, scrollY, 0);
      int startLine = state.getInt(NativeStrings.getString(-5106422671869290706L), 0);
      int startColumn = state.getInt(NativeStrings.getString(465389296710178776L), 0);
      int endLine = state.getInt(NativeStrings.getString(-3713146401697415172L), 0);
      int endColumn = state.getInt(NativeStrings.getString(-2559021657835004631L), 0);
      controller.codeEditor.setSelectionRegion(startLine, startColumn, endLine, endColumn);
      // An active editor gets current-line highlighting and is editable only while the IME was
      // shown; an inactive editor loses highlighting and becomes read-only.
      if (controller.jumping) {
         controller.highlightCurrentLine();
         controller.setEditable(controller.imeShown);
         boolean imeShown = controller.imeShown;
         ConfigCodeEditor editor = controller.codeEditor;
         // When the IME was showing, input is allowed and focus requested, and a TaskAction of
         // kind 21 is posted to the editor view so it runs in a later message-loop turn, after
         // focus has been taken.
         if (imeShown) {
            editor.setImeAllowed(true);
            controller.codeEditor.requestFocus();
            View editorView = controller.codeEditor;
            editorView.post(new TaskAction(editorView, (byte) 21));
            return;
         }
         editor.setImeAllowed(false);
         return;
      }
      controller.codeEditor.setHighlightCurrentLine(false);
      controller.setEditable(false);
   }

   /**
    * Kind 25: checks the text as YAML with the SnakeYAML engine, computes which line indices of
    * the new text differ from controller.originalText, and hands both results to the UI thread;
    * null or blank text is treated as valid YAML.
    */
   private final void parseAndDiffYaml() {
      ConfigEditorController controller = (ConfigEditorController) this.target;
      String text = (String) this.payload;
      int oldIndex = 0;
      YamlCheckResult result;
      if (text != null && !text.trim().isEmpty()) {
         // Marks make parse errors carry a line and column; the alias limit makes a collection
         // with more than 512 aliases fail to load rather than expand.
         LoadSettings settings = LoadSettings.builder().setUseMarks(true).setMaxAliasesForCollections(512).build();
         Load load = new Load(settings);
         try {
            load.loadFromString(text);
            result = YamlCheckResult.VALID;
         } catch (MarkedYamlEngineException e) {
            // The problem text falls back first to the exception message and then to a fixed
            // string, so the result never carries an empty problem.
            String problem = e.getProblem();
            String message = e.getMessage();
            if (problem == null || problem.isEmpty()) {
               if (message != null && !message.isEmpty()) {
                  problem = message;
               } else {
                  problem = NativeStrings.getString(2407584102037655175L);
               }
            }
            // Mark line and column are zero-based and clamped to at least 0; the reported line is
            // line + 1 so it reads one-based.
            Mark mark = (Mark) e.getProblemMark().orElse(null);
            if (mark != null) {
               int line = Math.max(0, mark.getLine());
               int column = Math.max(0, mark.getColumn());
               int currentLine = 0;
               int offset = 0;
               int start;
               // walk to the start of the marked line, then add the column
               while (true) {
                  if (currentLine >= line || offset >= text.length()) {
                     start = Math.min(text.length(), offset + column);
                     break;
                  }
                  offset = text.indexOf('\n', offset);
                  // A mark on a line past the last newline places start at the end of the text.
                  if (offset < 0) {
                     start = text.length();
                     break;
                  }
                  offset++;
                  currentLine++;
               }
               int lineEnd = text.indexOf('\n', start);
               if (lineEnd < 0) {
                  lineEnd = text.length();
               }
               // The region runs from start to the end of its line; when start sits on the newline
               // itself, one character is covered, and at the very end of the text min(length,
               // start + 1) equals start, giving an empty region.
               int end = lineEnd <= start ? Math.min(text.length(), start + 1) : lineEnd;
               ArrayList<DiagnosticRegion> regions = new ArrayList<>(1);
               DiagnosticDetail detail = new DiagnosticDetail(problem, null, null, null);
               regions.add(new DiagnosticRegion(start, end, (short) 3, start, detail));
               result = new YamlCheckResult(line + 1, problem, regions);
            } else {
               result = new YamlCheckResult(0, problem, Collections.emptyList());
            }
         } catch (YamlEngineException e) {
            String message = e.getMessage();
            String problem = message == null || message.isEmpty() ? NativeStrings.getString(2407584102037655175L)
                  : message;
            result = new YamlCheckResult(0, problem, Collections.emptyList());
         }
      } else {
         result = YamlCheckResult.VALID;
      }
      // Objects.equals also compares null text safely; changed is true whenever text differs from
      // the original, and changedLines holds zero-based indices into the new text.
      boolean equals = Objects.equals(text, controller.originalText);
      boolean changed = !equals;
      Set<Integer> changedLines;
      if (!equals) {
         // A limit of -1 keeps trailing empty strings, so "a\n" splits into ["a", ""] and a
         // trailing newline counts as a line in both versions.
         String[] oldLines = controller.originalText.split("\n", -1);
         String[] newLines = text.split("\n", -1);
         HashSet<Integer> lines = new HashSet<>();
         changedLines = lines;
         // The product of line counts bounds the size of the comparison table; 700 by 600 lines is
         // 420000 and uses positional comparison, while 600 by 600 is 360000 and builds a 601 by
         // 601 table. In the positional branch, indices past the end of the shorter array are
         // marked too, including ones beyond the new text when the old text is longer.
         if ((long) oldLines.length * newLines.length > 400000L) {
            // too large for a full diff: compare line by line
            int max = Math.max(oldLines.length, newLines.length);
            for (; oldIndex < max; oldIndex++) {
               if (oldIndex >= oldLines.length || oldIndex >= newLines.length
                     || !Objects.equals(oldLines[oldIndex], newLines[oldIndex])) {
                  lines.add(oldIndex);
               }
            }
         } else {
            int oldCount = oldLines.length;
            int newCount = newLines.length;
            // longest common subsequence table
            int[][] common = new int[oldCount + 1][newCount + 1];
            for (int i = oldCount - 1; i >= 0; i--) {
               for (int j = newCount - 1; j >= 0; j--) {
                  common[i][j] = Objects.equals(oldLines[i], newLines[j]) ? common[i + 1][j + 1] + 1
                        : Math.max(common[i + 1][j], common[i][j + 1]);
               }
            }
            int newIndex = 0;
            // Equal lines advance both sides; otherwise the current new line is marked and the
            // walk drops whichever line keeps the longer common subsequence, preferring the old
            // line on ties. Example: old [a, b, c], new [a, c]; a matches, b and c differ so index
            // 1 is marked, common[2][1] = 1 is at least common[1][2] = 0, so b is dropped and then
            // c matches, giving {1}.
            while (oldIndex < oldCount && newIndex < newCount) {
               if (Objects.equals(oldLines[oldIndex], newLines[newIndex])) {
                  oldIndex++;
                  newIndex++;
                  continue;
               }
               lines.add(newIndex);
               int nextOld = oldIndex + 1;
               int nextNew = newIndex + 1;
               if (common[nextOld][newIndex] >= common[oldIndex][nextNew]) {
                  oldIndex = nextOld;
                  continue;
               }
               newIndex = nextNew;
            }
            // Any new lines left after the walk are additions and are all marked.
            for (; newIndex < newCount; newIndex++) {
               lines.add(newIndex);
            }
            // Old lines left over are deletions at the end; they are shown by marking the last new
            // line, e.g. old [a, b] and new [a] give {0}, and nothing is marked when the new text
            // has no lines.
            if (oldIndex < oldCount && newCount > 0) {
               lines.add(newCount - 1);
            }
         }
      } else {
         changedLines = Collections.emptySet();
      }
      // The check result, changed lines and changed flag are applied on the UI thread by a
      // UiUpdateTask of kind 1.
      controller.activity.runOnUiThread(new UiUpdateTask((byte) 1, controller, changedLines, result, changed));
   }

   /**
    * Kind 26: resolves a display name and MIME type for the URI, decides whether the file may be
    * imported, reads it with a size limit, and posts the outcome as kind 28 to the UI thread;
    * every failure is turned into a DecodeResult error rather than thrown.
    */
   private final void importFromUri() {
      ConfigEditorController controller = (ConfigEditorController) this.target;
      Uri uri = (Uri) this.payload;
      String name = null;
      try (Cursor cursor = controller.activity.getContentResolver()
            .query(uri, new String[]{NativeStrings.getString(8145666779693497274L)}, null, null, null)) {
         // The query may yield a null cursor or no rows, and a missing column gives index -1; in
         // each case, and when the query throws, the name falls back to the URI's last path
         // segment.
         if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(NativeStrings.getString(32721431730970872L));
            if (columnIndex >= 0) {
               name = cursor.getString(columnIndex);
            }
         }
      } catch (RuntimeException e) {
         Logger2.log(NativeStrings.getString(-7075537285225696507L), NativeStrings.getString(-5379393907146479338L), e);
         name = null;
      }
      if (name == null || name.isEmpty()) {
         name = uri.getLastPathSegment();
      }
      String type;
      try {
         // A failing type lookup is logged and treated as an unknown type.
         type = controller.activity.getContentResolver().getType(uri);
      } catch (RuntimeException e) {
         Logger2.log(NativeStrings.getString(4625360529934401992L), NativeStrings.getString(-350064747782650988L), e);
         type = null;
      }
      boolean readable;
      // Names are checked first: two accepted endings allow the import regardless of MIME type,
      // and any other extension rejects it; only names without an extension, including names
      // ending in a bare dot such as "file.", fall through to the MIME check.
      String lowerName = name != null ? name.trim().toLowerCase(Locale.ROOT) : null;
      if (lowerName != null && (lowerName.endsWith(NativeStrings.getString(-3750459133432275470L))
            || lowerName.endsWith(NativeStrings.getString(-2284355192623151291L)))) {
         readable = true;
      } else if (lowerName != null && lowerName.lastIndexOf('.') >= 0
            && lowerName.lastIndexOf('.') < lowerName.length() - 1) {
         // a name with any other extension is rejected without looking at the MIME type
         readable = false;
      } else if (type != null) {
         // Parameters after ';' are dropped and the rest trimmed and lower-cased before
         // comparison, so "Text/Plain; charset=utf-8" is compared as "text/plain".
         String mime = type.toLowerCase(Locale.ROOT);
         int paramsIndex = mime.indexOf(';');
         if (paramsIndex >= 0) {
            mime = mime.substring(0, paramsIndex).trim();
         }
         readable = NativeStrings.getString(854913537946047835L).equals(mime)
               || NativeStrings.getString(-2737904465918119609L).equals(mime)
               || NativeStrings.getString(-370381704416476789L).equals(mime)
               || NativeStrings.getString(8320311924924253029L).equals(mime);
      } else {
         readable = false;
      }
      DecodeResult result;
      if (readable) {
         // The stream is closed by try-with-resources on every path, and a null stream from the
         // resolver is reported as a read error.
         try (InputStream stream = controller.activity.getContentResolver().openInputStream(uri)) {
            if (stream != null) {
               ByteArrayOutputStream buffer = new ByteArrayOutputStream();
               byte[] chunk = new byte[8192];
               int total = 0;
               while (true) {
                  int read = stream.read(chunk);
                  if (read == -1) {
                     // End of stream: the collected bytes are decoded by decodeUtf8, whose
                     // DecodeResult becomes the import outcome.
                     result = ConfigEditorController.decodeUtf8(buffer.toByteArray());
                     break;
                  }
                  // The limit is checked before the chunk is buffered, so a file of exactly
                  // 2097152 bytes is accepted and one of 2097153 bytes is rejected without its
                  // last chunk being kept.
                  total += read;
                  // imports are limited to 2 MiB
                  if (total > 2097152) {
                     result = DecodeResult.error(R.string.editor_import_too_large);
                     break;
                  }
                  buffer.write(chunk, 0, read);
               }
            } else {
               result = DecodeResult.error(R.string.error_read_config);
            }
         } catch (IOException | SecurityException e) {
            Logger2.log(NativeStrings.getString(38340315143732233L), NativeStrings.getString(-3953655691477520225L), e);
            result = DecodeResult.error(R.string.error_read_config);
         }
      } else {
         // A rejected file is logged with its name and type, both of which may be null, and
         // reported as an invalid type.
         Logger2.log(NativeStrings.getString(3679483705431140617L),
               new StringBuilder(NativeStrings.getString(1499870888093161199L)).append(name)
                     .append(NativeStrings.getString(-3230786199269887983L)).append(type).toString(), null);
         result = DecodeResult.error(R.string.editor_import_invalid_type);
      }
      // The result goes back to the UI thread as kind 28, with the same controller as target.
      controller.activity.runOnUiThread(new TaskDispatcher(controller, result, (byte) 28));
   }

   /**
    * Kind 28: ignored once the controller is disposed; a non-zero messageRes means the import
    * failed and only a toast is shown, while 0 means the text loads into the editor.
    */
   private final void applyImportResult() {
      ConfigEditorController controller = (ConfigEditorController) this.target;
      DecodeResult result = (DecodeResult) this.payload;
      if (controller.isActivityGone()) {
         return;
      }
      int messageRes = result.messageRes;
      if (messageRes != 0) {
         ToastUtils.show(controller.activity, messageRes);
         return;
      }
      controller.setContent(result.text);
   }

   @Override
   public final void run() {
      // Each case returns right after its work, so exactly one job runs per call.
      switch (this.kind) {
         // Kind 0: reacts to a string key; the hash is matched first and then the exact string, so
         // a key whose hash collides with a listed case but differs in text returns without doing
         // anything.
         case 0: {
            RefreshState state = (RefreshState) this.target;
            String key = (String) this.payload;
            // Breaking out of this label reaches the cancel-and-reload code after it; a plain
            // break only leaves the inner switch and reaches the refreshStatus code instead.
            cancelAndReload: {
               switch (key.hashCode()) {
                  case -2037195336:
                     if (key.equals(NativeStrings.getString(7935844968403584242L))) {
                        break cancelAndReload;
                     }
                     return;
                  case -1995830766:
                     if (key.equals(NativeStrings.getString(5528362806887623682L))) {
                        break;
                     }
                     return;
                  case -1958738842:
                     if (key.equals(NativeStrings.getString(5547023420130339531L))) {
                        break;
                     }
                     return;
                  case -1306968357:
                     if (key.equals(NativeStrings.getString(5128597182412940057L))) {
                        break cancelAndReload;
                     }
                     return;
                  case -1169067030:
                     if (key.equals(NativeStrings.getString(-4777069529698074177L))) {
                        // This one key reloads the card without cancelling the running coroutine,
                        // unlike the keys that break out of cancelAndReload.
                        AboutCardController aboutCard = state.aboutCard;
                        if (aboutCard != null) {
                           aboutCard.reload();
                           return;
                        }
                     }
                     return;
                  case -746199371:
                     if (key.equals(NativeStrings.getString(-5789985377496786185L))) {
                        break;
                     }
                     return;
                  case -543112965:
                     if (key.equals(NativeStrings.getString(2879676908384828272L))) {
                        break;
                     }
                     return;
                  case -117072654:
                     if (key.equals(NativeStrings.getString(-6204057499439994752L))) {
                        break;
                     }
                     return;
                  case -106768444:
                     if (key.equals(NativeStrings.getString(-3082522210094095445L))) {
                        break cancelAndReload;
                     }
                     return;
                  case 436184074:
                     if (key.equals(NativeStrings.getString(1392441815765014781L))) {
                        break cancelAndReload;
                     }
                     return;
                  case 821712091:
                     if (key.equals(NativeStrings.getString(-5931262745264030613L))) {
                        break cancelAndReload;
                     }
                     return;
                  case 1283629176:
                     if (key.equals(NativeStrings.getString(-2192792441938029194L))) {
                        break cancelAndReload;
                     }
                     return;
                  case 1417267717:
                     if (key.equals(NativeStrings.getString(-2276272471649873971L))) {
                        break;
                     }
                     return;
                  case 1728223128:
                     if (key.equals(NativeStrings.getString(4815363403394354304L))) {
                        break;
                     }
                     return;
                  default:
                     return;
               }
               // Keys in this group only refresh the card's status; nothing is cancelled or
               // reloaded.
               AboutCardController aboutCard = state.aboutCard;
               if (aboutCard != null) {
                  aboutCard.refreshStatus();
               }
               return;
            }
            // The running coroutine is cancelled before the reload, so the old run and the new
            // reload do not overlap.
            Coroutine coroutine = state.coroutine;
            if (coroutine != null) {
               coroutine.cancel();
            }
            AboutCardController aboutCard = state.aboutCard;
            if (aboutCard != null) {
               aboutCard.reload();
            }
            return;
         }
         // Kind 1: once the activity is still alive, starts a fetch for every subscription item,
         // then clears the card's loading flag, completes the coroutine and finishes the state; a
         // finishing or destroyed activity skips all of it, including completing the coroutine.
         case 1: {
            RefreshState state = (RefreshState) this.target;
            Activity activity = (MainActivity) this.payload;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               View anchorView = state.anchorView;
               if (anchorView != null && !state.items.isEmpty()) {
                  // allDone is true only when no item matches ItemPredicate of kind 4, and is set
                  // before refreshUi so the UI reflects it immediately.
                  state.allDone = !state.items.stream().anyMatch(new ItemPredicate((byte) 4));
                  state.refreshUi();
                  Context applicationContext = anchorView.getContext().getApplicationContext();
                  // total holds the item count before any fetch is started, so it is already in
                  // place whenever an ItemCallback runs.
                  state.total = state.items.size();
                  for (SubscriptionItem item : (List<SubscriptionItem>) state.items) {
                     String token = state.token;
                     SubscriptionListState.fetch(applicationContext, item, new ItemCallback(state, item, (byte) 1), token);
                  }
               } else {
                  // Without an anchor view or with no items, allDone is false and no fetch starts,
                  // but the loading flag, coroutine and finish steps below still run.
                  state.allDone = false;
                  state.refreshUi();
               }
               AboutCardController aboutCard = state.aboutCard;
               if (aboutCard != null) {
                  aboutCard.uiState.loading.setValue(Boolean.FALSE);
               }
               Coroutine coroutine = state.coroutine;
               if (coroutine != null) {
                  coroutine.complete();
               }
               state.finish();
            }
            return;
         }
         case 2:
            EdgeEffectApi31.apply((EdgeState) this.target, (LongSparseArray) this.payload);
            return;
         // Kind 3: release() runs in finally, so the holder is released even when the task throws,
         // and the exception still propagates to the caller.
         case 3: {
            ResourceHolder holder = (ResourceHolder) this.target;
            Runnable task = (Runnable) this.payload;
            try {
               task.run();
            } finally {
               holder.release();
            }
            return;
         }
         // Kind 4: measures a sample app row at the container's width and turns its child bounds
         // into placeholder shapes for the skeleton; nothing happens before the container has a
         // width or when there is no skeleton.
         case 4: {
            HostActivity host = (HostActivity) this.target;
            View container = (FrameLayout) this.payload;
            SkeletonView skeleton = host.skeleton;
            if (skeleton != null && container.getWidth() > 0) {
               int width = container.getWidth();
               ViewBounds bounds = null;
               // The row is inflated against a throwaway FrameLayout without attaching, only so
               // its layout parameters resolve; it is never added to the screen.
               View row = LayoutInflater.from(host.context).inflate(R.layout.item_app, new FrameLayout(host.context), false);
               ImageView icon = (ImageView) row.findViewById(R.id.app_icon);
               TextView nameView = (TextView) row.findViewById(R.id.app_name);
               TextView packageView = (TextView) row.findViewById(R.id.app_package_name);
               TextView tagView = (TextView) row.findViewById(R.id.app_type_tag);
               AppCompatCheckBox checkBox = (AppCompatCheckBox) row.findViewById(R.id.app_checkbox);
               // All five child views are required; if any is missing, no metrics are built and
               // the skeleton keeps its current ones.
               if (icon != null && nameView != null && packageView != null && tagView != null && checkBox != null) {
                  nameView.setText(NativeStrings.getString(-8541792380212119691L));
                  packageView.setText(NativeStrings.getString(5056128441303206394L));
                  tagView.setVisibility(View.VISIBLE);
                  tagView.setText(NativeStrings.getString(-3312754054809626687L));
                  // Width is exact; a height spec of 0 is UNSPECIFIED mode with size 0, so the row
                  // takes its natural height for the sample texts.
                  row.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY), 0);
                  row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
                  if (row.getMeasuredWidth() > 0 && row.getMeasuredHeight() > 0) {
                     View textColumn = (View) nameView.getParent();
                     if (textColumn != null) {
                        RectF columnRect = ViewBounds.computeRelativeRect(row, textColumn);
                        RectF iconRect = ViewBounds.computeRelativeRect(row, icon);
                        RectF nameRect = ViewBounds.computeRelativeRect(row, nameView);
                        RectF packageRect = ViewBounds.computeRelativeRect(row, packageView);
                        RectF tagRect = ViewBounds.computeRelativeRect(row, tagView);
                        RectF checkRect = ViewBounds.computeRelativeRect(row, checkBox);
                        // Bar widths are capped: the name bar is min(dp(118), 0.42 of the text
                        // width), the package bar at most 0.68 of it and the tag at most dp(46).
                        // For example, a text width of 500 and dp(118) of 354 give a name bar 210
                        // wide.
                        float textWidth = Math.max(columnRect.width(), nameRect.width());
                        float nameLeft = nameRect.left;
                        float nameRight = Math.min(host.dp(118), 0.42F * textWidth) + nameLeft;
                        float packageLeft = packageRect.left;
                        float packageRight = Math.min(packageRect.width(), textWidth * 0.68F) + packageLeft;
                        float tagLeft = tagRect.left;
                        float tagRight = Math.min(host.dp(46), tagRect.width()) + tagLeft;
                        // The check box shape is a square no bigger than dp(18) or the box's
                        // smaller side, inset dp(7) from its left edge and centred vertically: top
                        // = (height - size) / 2 + box top.
                        float checkSize = Math.min(host.dp(18), Math.min(checkRect.width(), checkRect.height()));
                        float checkLeft = checkRect.left + host.dp(7);
                        float checkTop = (checkRect.height() - checkSize) / 2.0F + checkRect.top;
                        // Shapes are added in row order, icon, name, package, tag and check box,
                        // relative to the row's measured height.
                        LayoutBuilder builder = new LayoutBuilder(row.getMeasuredHeight());
                        builder.addRoundRect(iconRect, host.dp(10));
                        builder.addTextBlock(nameRect.left, nameRight, nameRect, host.dp(12), host.dp(5));
                        builder.addTextBlock(packageRect.left, packageRight, packageRect, host.dp(8), host.dp(4));
                        builder.addTextBlock(tagRect.left, tagRight, tagRect, host.dp(14), host.dp(8));
                        float checkRadius = host.dp(4);
                        builder.addRoundRect(new RectF(checkLeft, checkTop, checkLeft + checkSize, checkSize + checkTop),
                              checkRadius);
                        bounds = new ViewBounds(builder.scale, (ArrayList) builder.shapes);
                     }
                  }
               }
               if (bounds != null) {
                  skeleton.setMetrics(bounds);
               }
            }
            return;
         }
         case 5: {
            HostActivity host = (HostActivity) this.target;
            String title = (String) this.payload;
            host.titleView.setText(title);
            return;
         }
         // Kind 6: the first list delivery creates the adapter and hides the list, later ones swap
         // data through the adapter's differ; the selected name comes from host.request when
         // present.
         case 6: {
            HostActivity host = (HostActivity) this.target;
            List items = (List) this.payload;
            String selectedName = null;
            RequestBuilder request = host.request;
            if (request != null) {
               selectedName = (String) request.name;
            }
            ItemAdapter adapter = host.adapter;
            if (adapter == null) {
               ItemAdapter newAdapter = host.adapter = new ItemAdapter(items, selectedName, host, new RowListener(host, (byte) 4));
               ((RecyclerView) host.listView).setAdapter(newAdapter);
               host.listView.setAlpha(0.0F);
               // With animation enabled and not restoring, the list stays at alpha 0 and only an
               // empty list is flagged and refreshed here; otherwise it fades in over 300 ms.
               if (host.animateEnabled && !host.restoring) {
                  if (items.isEmpty()) {
                     host.empty = true;
                     host.refreshState();
                  }
               } else {
                  host.listView.animate().alpha(1.0F).setDuration(300L)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).start();
               }
            } else {
               RowListener listener = new RowListener(host, (byte) 0);
               ArrayList data;
               if (items != null) {
                  // The items are copied into a new list, or an empty one for null, so later
                  // changes to the caller's list do not alter adapter.data.
                  data = new ArrayList<>(items);
               } else {
                  data = new ArrayList<>();
               }
               adapter.data = data;
               // The differ receives the items filtered by the selected name, together with a
               // RowListener of kind 0.
               adapter.differ.submit(ItemAdapter.filterItems(data, selectedName), listener);
            }
            return;
         }
         // Kind 7: runs one shell command with a limit of 60, splits its output into sections,
         // parses the first into app entries and keeps the next two on the loader; the loading
         // flag and loading state are reset on every exit path.
         case 7: {
            IconLoader loader = (IconLoader) this.target;
            PackageManager packageManager = (PackageManager) this.payload;
            try {
               NativeStrings.getString(6300102877352699416L);
               NativeStrings.getString(3953180793536729619L);
               List apps = Collections.synchronizedList(new ArrayList<>());
               String[] command = new String[1];
               String separator = NativeStrings.getString(8105100955128147514L);
               command[0] = NativeStrings.getString(4644045923105582900L) + separator
                     + NativeStrings.getString(-5092836920031207805L)
                     + NativeStrings.getString(-8698604711007112007L)
                     + NativeStrings.getString(7144167780068710368L) + separator
                     + NativeStrings.getString(-7313740804172235370L)
                     + NativeStrings.getString(-2183149908553235195L)
                     + NativeStrings.getString(5773181356042550299L);
               // A missing or failed result is logged and loading is reported as false; the return
               // still passes through finally, which clears loading and emits false again.
               ProcessResult result = ShellRunner.runCommand(60L, command);
               if (result == null || result.isFailed()) {
                  Logger2.log(NativeStrings.getString(-7145705647152748902L),
                        NativeStrings.getString(3358009109995151178L), null);
                  loader.loadingState.emit(Boolean.FALSE);
                  return;
               }
               Application application = loader.application;
               // The separator is quoted so it matches literally, and -1 keeps empty sections, so
               // section positions stay stable even when a section is empty.
               String[] sections = result.output.split(Pattern.quote(separator), -1);
               String appSection = sections.length > 0 ? sections[0] : "";
               if (sections.length > 1) {
                  String secondSection = sections[1];
                  // One leading newline is removed from each extra section before it is stored.
                  if (secondSection != null && secondSection.startsWith("\n")) {
                     secondSection = secondSection.substring(1);
                  }
                  // The extra sections are stored only when the second one has non-blank text; a
                  // missing third section is stored as "".
                  if (!secondSection.trim().isEmpty()) {
                     loader.secondSection = secondSection;
                     String thirdSection;
                     if (sections.length > 2) {
                        thirdSection = sections[2];
                        if (thirdSection != null && thirdSection.startsWith("\n")) {
                           thirdSection = thirdSection.substring(1);
                        }
                     } else {
                        thirdSection = "";
                     }
                     loader.thirdSection = thirdSection;
                     loader.hasExtraSections = true;
                  }
               }
               loader.parseApps(packageManager, appSection, apps);
               // The synchronized list is copied into a plain ArrayList before it is emitted and
               // persisted, so both receive the same list.
               loader.icons = new ArrayList<>(apps);
               loader.appsState.emit(loader.icons);
               IconLoader.persist(application, loader.icons);
               NativeStrings.getString(4607526215895403777L);
               NativeStrings.getString(4592096108592509247L);
               loader.icons.size();
               NativeStrings.getString(-7882629130833409095L);
            } catch (Exception e) {
               Logger2.log(NativeStrings.getString(7898873866219706823L),
                     NativeStrings.getString(-4272765139335860068L), e);
            } finally {
               // Cleared under the loader's monitor in finally, so success, early return and
               // exceptions all leave loading false.
               synchronized (loader) {
                  loader.loading = false;
               }
               loader.loadingState.emit(Boolean.FALSE);
            }
            return;
         }
         // Kind 8: runs up to three one-time migration steps whose completion flags live in one
         // preferences file, then always reloads the loader; steps already done are left out of
         // the shell command.
         case 8: {
            IconLoader loader = (IconLoader) this.target;
            ExtraActivity activity = (ExtraActivity) this.payload;
            String emptyText = "";
            Context context = loader.application;
            SharedPreferences preferences = PrefsProvider.get(context, NativeStrings.getString(-629125513032444094L));
            boolean firstDone = preferences.getBoolean(NativeStrings.getString(3351729651713287595L), false);
            boolean secondDone = preferences.getBoolean(NativeStrings.getString(-8421297203570516467L), false);
            boolean thirdDone = preferences.getBoolean(NativeStrings.getString(-4364270912785225691L), false);
            // With all three flags set, no command is run and only the reload happens.
            if (!firstDone || !secondDone || !thirdDone) {
               String firstQuery = NativeStrings.getString(5344451701790250584L);
               String secondQuery = NativeStrings.getString(5258952152567253027L);
               String thirdQuery = NativeStrings.getString(-8384885928717956901L);
               ArrayList<String> parts = new ArrayList<>();
               if (!firstDone) {
                  parts.add(new StringBuilder(NativeStrings.getString(7835797388645538059L)).append(firstQuery)
                        .append(NativeStrings.getString(1472686286171419253L)).toString());
               }
               if (!secondDone) {
                  parts.add(new StringBuilder(NativeStrings.getString(-1378249082153694237L)).append(secondQuery)
                        .append(NativeStrings.getString(4041731867057300402L)).toString());
               }
               if (!thirdDone) {
                  parts.add(new StringBuilder(NativeStrings.getString(-8288551283895145138L)).append(thirdQuery)
                        .append(NativeStrings.getString(7984104944716034842L)).toString());
               }
               String[] command = new String[1];
               String joiner = NativeStrings.getString(-5996506431684209181L);
               // One shell command holds one part per pending step, in first, second, third order,
               // so output sections follow the same order.
               command[0] = new StringBuilder(NativeStrings.getString(-9122542814709963311L))
                     .append(String.join(joiner, parts)).append(NativeStrings.getString(-8490161616781088497L))
                     .toString();
               ProcessResult result = ShellRunner.runCommand(60L, command);
               if (result != null) {
                  if (!result.isFailed()) {
                     String[] sections = result.output.split(
                           Pattern.quote(NativeStrings.getString(-7902135530626513690L)), -1);
                     // sectionIndex follows that order; for example, with the first step already
                     // done and the other two pending, the second step reads sections[0] and the
                     // third sections[1].
                     int sectionIndex;
                     if (!firstDone) {
                        String section;
                        if (sections.length > 0) {
                           section = sections[0];
                        } else {
                           section = "";
                        }
                        try {
                           SharedPreferences targetPreferences = PrefsProvider.get(context,
                                 NativeStrings.getString(-3243394029620507798L));
                           // The choice stays SYSTEM unless the captured value equals one fixed
                           // string, and it is written only when the pattern is found; the set is
                           // stored under a key chosen by that choice, and an empty set is never
                           // stored.
                           ThemeChoice choice = ThemeChoice.SYSTEM;
                           Matcher matcher = Pattern.compile(NativeStrings.getString(3416108175073247743L))
                                 .matcher(section);
                           if (matcher.find()) {
                              String value = MatcherUtils.getGroup(matcher, 1, "");
                              if (value != null) {
                                 if (NativeStrings.getString(-701975957590702793L).equals(value)) {
                                    choice = ThemeChoice.DARK;
                                 }
                                 targetPreferences.edit()
                                       .putString(NativeStrings.getString(-2281755623691946435L), choice.name())
                                       .apply();
                              }
                           }
                           Matcher setMatcher = Pattern.compile(NativeStrings.getString(3331470499018746741L))
                                 .matcher(section);
                           if (setMatcher.find()) {
                              HashSet values = IconLoader.parseSet(MatcherUtils.getGroup(setMatcher, 1, ""));
                              if (!values.isEmpty()) {
                                 String setKey = choice == ThemeChoice.DARK
                                       ? NativeStrings.getString(-6511268858765751483L)
                                       : NativeStrings.getString(-5052326551798332026L);
                                 targetPreferences.edit().putStringSet(setKey, values).apply();
                              }
                           }
                        } catch (Exception e) {
                           Logger2.log(NativeStrings.getString(-1420979189323895111L),
                                 NativeStrings.getString(8752953854800363462L), e);
                        }
                        // The first step is marked done after its catch block, so it counts as
                        // done even when parsing threw.
                        Appenders.putFlag(-9050270730248382951L, preferences.edit(), true);
                        sectionIndex = 1;
                     } else {
                        sectionIndex = 0;
                     }
                     if (!secondDone) {
                        String section;
                        if (sectionIndex < sections.length) {
                           section = sections[sectionIndex];
                        } else {
                           section = "";
                        }
                        try {
                           SharedPreferences targetPreferences = PrefsProvider.get(context,
                                 NativeStrings.getString(-4432056785450886014L));
                           // Two line filters split the section into separate sets that are
                           // written in one preferences edit.
                           HashSet firstSet = IconLoader.filterLines(section, NativeStrings.getString(-8652151353028210690L));
                           HashSet secondSet = IconLoader.filterLines(section, NativeStrings.getString(-6827366157176092845L));
                           targetPreferences.edit()
                                 .putStringSet(NativeStrings.getString(-1138603341293653139L), firstSet)
                                 .putStringSet(NativeStrings.getString(-7831612079995039282L), secondSet)
                                 .apply();
                        } catch (Exception e) {
                           Logger2.log(NativeStrings.getString(6786453682284000868L),
                                 NativeStrings.getString(-3209456183419487337L), e);
                        }
                        // Like the first step, the second is marked done whether or not its
                        // parsing succeeded.
                        preferences.edit().putBoolean(NativeStrings.getString(7638425556024965251L), true).apply();
                        sectionIndex++;
                     }
                     if (!thirdDone) {
                        // Each line is trimmed; blank lines, lines starting with "#" and the app's
                        // own package name are skipped, the rest get a fixed prefix, and one fixed
                        // entry is always added, so the stored set is never empty.
                        String section = sectionIndex < sections.length ? sections[sectionIndex] : emptyText;
                        HashSet<String> entries = new HashSet<>();
                        String packageName = context.getPackageName();
                        String[] lines = section.split("\n");
                        for (String line : lines) {
                           String trimmed = line.trim();
                           if (!trimmed.isEmpty() && !trimmed.startsWith("#") && !trimmed.equals(packageName)) {
                              entries.add(NativeStrings.getString(-9209366888380278772L).concat(trimmed));
                           }
                        }
                        entries.add(NativeStrings.getString(4535926584431446653L));
                        PrefsProvider.get(context, NativeStrings.getString(-6146645014712577023L)).edit()
                              .putStringSet(NativeStrings.getString(8542475953254837149L), entries).apply();
                        Appenders.putFlag(-2957442812977643444L, preferences.edit(), true);
                     }
                  } else if (result.exitCode != 9) {
                     ToastUtils.show(activity, R.string.error_read_config);
                  }
               }
            }
            // The app list is reloaded whether the migration ran, failed or was skipped.
            loader.reload(context.getPackageManager());
            return;
         }
         // Kind 9: stores the audio service in the static AudioManagerHelper field before calling
         // onReady, so the callback can rely on it being set.
         case 9: {
            Context context = (Context) this.target;
            AudioReadyCallback callback = (AudioReadyCallback) this.payload;
            AudioManagerHelper.audioManager = (AudioManager) context.getSystemService("audio");
            callback.onReady();
            return;
         }
         // Kind 10: hands the event to the dispatcher of the view behind the owner's adapter.
         case 10: {
            ConnectionOwner owner = (ConnectionOwner) this.target;
            SurfaceEvent event = (SurfaceEvent) this.payload;
            SurfaceCallbackAdapter adapter = owner.adapter;
            adapter.view.dispatcher.handle(event);
            return;
         }
         // Kind 11: entering and leaving the lock's monitor with an empty block makes this job
         // wait until any thread holding that monitor releases it before logging.
         case 11: {
            ConnectionOwner owner = (ConnectionOwner) this.target;
            synchronized ((MonitorLock) this.payload) {}
            SurfaceCallbackAdapter adapter = owner.adapter;
            FormBuilder form = adapter.view.form;
            form.log(form.keyOf((DataKey) form.session.key), 1013, new LogCallback((byte) 24));
            return;
         }
         // Kind 12: a null routed device is ignored; otherwise the device is handed to the
         // coroutine's handler thread as kind 13.
         case 12: {
            Coroutine coroutine = (Coroutine) this.target;
            AudioDeviceInfo routedDevice = ((AudioRouting) this.payload).getRoutedDevice();
            if (routedDevice != null) {
               ((Handler) coroutine.handler).post(new TaskDispatcher(coroutine, routedDevice, (byte) 13));
            }
            return;
         }
         // Kind 13: work happens only while audioState is set, a receiver exists and the device
         // differs from the one it already has, so repeated reports of the same device do nothing.
         case 13: {
            Coroutine coroutine = (Coroutine) this.target;
            AudioDeviceInfo device = (AudioDeviceInfo) this.payload;
            if (coroutine.audioState != null) {
               AudioRouteReceiver receiver = ((ReceiverHolder) ((ValueHolder) coroutine.holder).value).receiver;
               if (receiver != null && !device.equals(receiver.device)) {
                  receiver.device = device;
                  Context context = receiver.context;
                  AudioAttributes usage = receiver.usage;
                  List outputs = receiver.collectOutputs();
                  // Passing a null receiver to registerReceiver registers nothing and returns the
                  // current sticky HDMI audio plug intent, which is parsed together with usage,
                  // device and outputs into new capabilities.
                  receiver.applyCapabilities(IntentParser.parse(context,
                        context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                        usage, device, outputs));
               }
            }
            return;
         }
         // Kind 14: the transform's output replaces session.state at once, but the refresh is
         // posted only while the binder's handler thread is alive, so after that thread ends the
         // state changes without a UI update.
         case 14: {
            AudioSessionState session = (AudioSessionState) this.target;
            Object state = session.state = ((Transform) this.payload).apply(session.state);
            RefreshAdapter update = new RefreshAdapter(session, state, (byte) 0);
            ViewBinder binder = (ViewBinder) session.binder;
            if (binder.handler.getLooper().getThread().isAlive()) {
               binder.post(update);
            }
            return;
         }
         // Kind 15: loads the stored config and delivers a RequestBuilder whose status is
         // NEEDS_CHECK when nothing is stored, READ_ERROR for blank content, INVALID_STRUCTURE
         // when parsing fails, and otherwise OK with model, keys, content and name.
         case 15: {
            HashingManager manager = (HashingManager) this.target;
            RequestCallback callback = (RequestCallback) this.payload;
            CheckResult stored = VerifyStore.read(manager.context);
            if (stored == null) {
               callback.deliver(new RequestBuilder(ConfigLoadResult.NEEDS_CHECK, null, Collections.EMPTY_SET, null, null, (byte) 3));
            } else {
               String content = stored.content;
               String name = stored.name;
               if (content.trim().isEmpty()) {
                  callback.deliver(new RequestBuilder(ConfigLoadResult.READ_ERROR, null, Collections.EMPTY_SET, null, null, (byte) 3));
               } else {
                  ConfigState model = ConfigState.parse(content, null, true);
                  if (model.parseResult == ParseStatus.INVALID) {
                     callback.deliver(new RequestBuilder(ConfigLoadResult.INVALID_STRUCTURE, null, Collections.EMPTY_SET, null, null, (byte) 3));
                  } else {
                     callback.deliver(new RequestBuilder(ConfigLoadResult.OK, model, model.keys, content, name, (byte) 3));
                  }
               }
            }
            return;
         }
         // Kind 16: clears the updating flag; a non-null result shows the read-error toast unless
         // its exit code is 9, and a null result shows nothing.
         case 16: {
            ClashSettingsFragment fragment = (ClashSettingsFragment) this.target;
            ProcessResult result = (ProcessResult) this.payload;
            fragment.updating = false;
            if (result != null && result.exitCode != 9) {
               ToastUtils.show(fragment.activity, R.string.error_read_config);
            }
            return;
         }
         case 17:
            onConfigLoaded();
            return;
         // Kind 18: performs the HTTP request on the current thread with the application context,
         // then posts the result to the main handler as kind 19; the result becomes target and the
         // service payload there.
         case 18: {
            WrapperAdapter wrapper = (WrapperAdapter) this.target;
            DashboardService service = (DashboardService) this.payload;
            Context applicationContext = wrapper.activity.getApplicationContext();
            String firstArgument = NativeStrings.getString(-15212230072699490L);
            String lastArgument = NativeStrings.getString(-5785084079355183694L);
            HttpResult result = NetworkExecutor.execute(applicationContext, firstArgument,
                  NativeStrings.getString(2363662716579510892L), lastArgument);
            wrapper.mainHandler.post(new TaskDispatcher(result, service, (byte) 19));
            return;
         }
         case 19:
            onReloadFinished();
            return;
         case 20:
            ((CodeEditor) this.target).onFormatFail((Throwable) this.payload);
            return;
         case 21:
            ((CompletionPublisher) this.target).setComparator((Comparator) this.payload);
            return;
         case 22:
            subscribeItems();
            return;
         case 23:
            provideValue();
            return;
         case 24:
            addPendingValue();
            return;
         case 25:
            parseAndDiffYaml();
            return;
         case 26:
            importFromUri();
            return;
         case 27:
            restoreScrollState();
            return;
         case 28:
            applyImportResult();
            return;
         // Every kind without its own case lands here: the file is read on the current thread and
         // its text is handed to a TaskRunnable2 of kind 0 on the UI thread.
         default: {
            ConfigHistoryController history = (ConfigHistoryController) this.target;
            String text = ConfigEditorController.readFileText((File) this.payload);
            history.activity.runOnUiThread(new TaskRunnable2(history, text, (byte) 0));
            return;
         }
      }
   }
}
