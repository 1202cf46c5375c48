/*
 * Drives a syntax-highlighted text editor screen hosted by an activity, from setup through saving
 * and teardown. setup wires the views, listeners and TextMate theme/grammar, then either restores
 * text from a draft or bundle or starts a background load on a single-thread executor. Edits are
 * compared against originalText to keep the modified flag and title in step, and save hands a
 * main-thread snapshot of the text to that executor. onSaveInstanceState writes the text and
 * baseline to cache files that setup reads back after recreation, and onDestroy deletes those
 * files only when the activity is truly finishing.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.lanvadex.feature.clashconfig.ConfigCodeEditor;
import com.github.lanvadex.feature.clashconfig.EditorLineFlash;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import io.github.rosemoe.sora.event.ClickEvent;
import io.github.rosemoe.sora.event.ContentChangeEvent;
import io.github.rosemoe.sora.event.PublishSearchResultEvent;
import io.github.rosemoe.sora.langs.textmate.TextMateColorScheme;
import io.github.rosemoe.sora.langs.textmate.TextMateLanguage;
import io.github.rosemoe.sora.langs.textmate.registry.FileProviderRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.GrammarRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.provider.AssetsFileResolver;
import io.github.rosemoe.sora.text.Content;
import io.github.rosemoe.sora.text.Cursor;
import io.github.rosemoe.sora.widget.EditorSearcher;
import io.github.rosemoe.sora.widget.style.SelectionHandleStyle;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class ConfigEditorController implements LifecycleCallbacks2 {
   /**
    * Compiled once when the class loads; if the pattern were invalid, the PatternSyntaxException
    * would surface as a class-initialization failure rather than at first use.
    */
   public static final Pattern LINE_PATTERN;
   /**
    * Debounce window for scheduleRefresh: each call cancels the pending refresh and restarts this
    * delay.
    */
   private static final long REFRESH_DELAY_MS = 400L;
   public ExtraActivity activity;
   public final Handler handler = new Handler(Looper.getMainLooper());
   public ExecutorService executor;
   public ConfigCodeEditor codeEditor;
   public EditorLineFlash lineFlash;
   public ProgressBar loadingBar;
   public TextView messageView;
   public TextView statusView;
   public ImageButton gotoLineButton;
   public ImageButton wrapButton;
   public ImageButton themeButton;
   public View searchBar;
   public EditText findInput;
   public EditText replaceInput;
   public TextView searchStatusView;
   public TextView searchCountView;
   public ResultLauncher exportLauncher;
   public ResultLauncher importLauncher;
   public ResultLauncher historyLauncher;
   public HandleStyleWrapper handleStyle;
   /**
    * True while the editor text differs from originalText; volatile because it is read and written
    * from both the main thread and executor tasks.
    */
   public volatile boolean modified = false;
   /**
    * Raised only around programmatic setText calls, so anything reading it during those calls can
    * tell a load from a user edit.
    */
   public boolean suppressChange = false;
   /**
    * Guards save against starting a second background save; while true, further save requests are
    * dropped.
    */
   public boolean saving = false;
   public volatile boolean loaded = false;
   /**
    * Baseline text that updateModifiedState compares the editor contents against; it is also
    * written to a draft file so a restored screen keeps its original baseline.
    */
   public volatile String originalText = "";
   /**
    * A single shared instance so scheduleRefresh and onDestroy can cancel the pending post by
    * identity with removeCallbacks.
    */
   public final ControllerTask refreshTask = new ControllerTask(this, (byte)0);
   public volatile boolean wordWrap = false;
   public volatile boolean darkMode = true;
   /**
    * Tracks whether the soft keyboard is considered up; handleExit uses it to make the first back
    * press hide the keyboard instead of leaving.
    */
   public volatile boolean imeShown = false;
   public volatile boolean jumping = false;
   public int pendingLine = -1;
   public long lastUpdateTime = 0L;
   public boolean ready = false;
   // Set by the first touch-down on the text (TouchDispatcher kind 0); from then on a tap on the
   // cursor's line is held back.
   public boolean touchedBefore = false;
   /**
    * Touch-down coordinates that hasMovedBeyondSlop measures the current pointer position from.
    */
   public float downX;
   public float downY;
   public boolean hasSelection = false;
   public volatile boolean searchBarVisible = false;
   public String draftName;

   static {
      // Decoded at class load; the results are not kept.
      NativeStrings.getString(7730543598887438472L);
      NativeStrings.getString(3904806362519517005L);
      NativeStrings.getString(9136625928151666311L);
      NativeStrings.getString(7608183868443522840L);
      NativeStrings.getString(2897704963819446901L);
      NativeStrings.getString(-8408046048269518802L);
      NativeStrings.getString(5076470614988000183L);
      NativeStrings.getString(-576658877314668843L);
      NativeStrings.getString(4039148278864761810L);
      NativeStrings.getString(-1694208058071064085L);
      NativeStrings.getString(3300188255630292368L);
      NativeStrings.getString(-3173790176905696526L);
      NativeStrings.getString(-2451355878635435125L);
      NativeStrings.getString(6627375682155742731L);
      NativeStrings.getString(7022612809393381174L);
      NativeStrings.getString(343572396975656575L);
      NativeStrings.getString(-6699054300370824081L);
      NativeStrings.getString(3496652839673656836L);
      NativeStrings.getString(6813589291704457186L);
      // Keys are passed exactly as they stand; this is the only result from the block that is
      // stored.
      LINE_PATTERN = Pattern.compile(NativeStrings.getString(-5388754630074303312L));
   }

   /**
    * Writes to a sibling temporary file and then moves it over the target, so the target always
    * holds either its old content or the complete new content. If the atomic move throws (for
    * example, because the file system does not support it), a plain replacing move is tried
    * instead. Any IOException, including one from that fallback, is logged, the leftover temporary
    * file is removed if possible, and false is returned.
    */
   public static boolean writeFileAtomically(File target, String content) {
      File temp = new File(target.getParentFile(), target.getName() + NativeStrings.getString(1457463367199810383L));

      try {
         Files.write(temp.toPath(), content.getBytes(StandardCharsets.UTF_8));

         try {
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
         } catch (IOException e) {
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
         }

         return true;
      } catch (IOException e) {
         Logger2.log(NativeStrings.getString(8278648840887366246L), NativeStrings.getString(1149515810235856228L) + target.getName(), e);
         if (temp.exists() && !temp.delete()) {
            Logger2.log(NativeStrings.getString(1625589544974376282L), NativeStrings.getString(5871129895069980310L), null);
         }

         return false;
      }
   }

   /**
    * Decodes strictly: malformed or unmappable UTF-8 throws instead of being replaced, and text
    * containing a NUL character is also rejected. Both failures map to the same invalid-content
    * error. A leading byte order mark is removed, so the bytes EF BB BF 61 decode to just "a",
    * while a lone 0xFF byte yields the error result.
    */
   public static DecodeResult decodeUtf8(byte[] bytes) {
      try {
         String text = StandardCharsets.UTF_8
            .newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(bytes))
            .toString();
         if (text.indexOf(0) >= 0) {
            return DecodeResult.error(com.github.lanvadex.R.string.editor_import_invalid_content);
         } else {
            // The isEmpty check keeps charAt(0) from throwing on an empty input, which decodes to
            // an empty, valid result.
            if (!text.isEmpty() && text.charAt(0) == '\ufeff') {
               text = text.substring(1);
            }

            return new DecodeResult(text, 0);
         }
      } catch (CharacterCodingException e) {
         return DecodeResult.error(com.github.lanvadex.R.string.editor_import_invalid_content);
      }
   }

   /**
    * A file that is already missing is skipped silently; only a failed delete of an existing file
    * is logged.
    */
   public static void deleteFile(File file) {
      if (file.exists() && !file.delete()) {
         Logger2.log(NativeStrings.getString(-3539990472347278558L), NativeStrings.getString(-6336457196606690627L) + file.getName(), null);
      }
   }

   /**
    * Returns null for a missing path, a directory or a read error, so callers must null-check.
    * Unlike decodeUtf8, the String constructor replaces malformed bytes rather than rejecting
    * them.
    */
   public static String readFileText(File file) {
      if (!file.isFile()) {
         return null;
      } else {
         try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
         } catch (IOException e) {
            Logger2.log(NativeStrings.getString(9117765336795214081L), NativeStrings.getString(1300226475799965169L) + file.getName(), e);
            return null;
         }
      }
   }

   /**
    * Rebuilds the screen from text recovered after recreation, without going through the
    * background loader. The modified flag, search bar visibility, jump flag and word wrap come
    * from the bundle. When no baseline was saved, the restored text itself becomes the baseline,
    * so the screen starts out unmodified unless the bundle says otherwise.
    */
   public final void restoreState(String rawText, String originalText, Bundle state) {
      this.setLoading(false);
      this.suppressChange = true;
      this.codeEditor.setText(rawText);
      this.suppressChange = false;
      this.loaded = true;
      this.modified = state.getBoolean(NativeStrings.getString(607897141331519186L), false);
      this.originalText = originalText != null ? originalText : rawText;
      if (state.getBoolean(NativeStrings.getString(-2811151629024878146L), false)) {
         this.searchBarVisible = true;
         this.searchBar.setVisibility(View.VISIBLE);
         // Navigation stays disabled until search results arrive and updateSearchStatus enables
         // it.
         this.setSearchNavEnabled(false);
         this.updateSearch();
      } else {
         this.closeSearch();
      }

      // The keyboard is never up after recreation, so the flag is reset rather than restored.
      this.imeShown = false;
      this.jumping = state.getBoolean(NativeStrings.getString(6098124729187485615L), false);
      this.wordWrap = state.getBoolean(NativeStrings.getString(-1367167887213344625L), false);
      this.codeEditor.setWordwrap(this.wordWrap);
      // The rest of the saved state is applied in a task posted to the editor, so it runs on the
      // main thread after this method returns and the new text is in place.
      this.codeEditor.post(new TaskDispatcher(this, state, (byte)27));
      this.updateThemeIcons();
      this.codeEditor.setVisibility(View.VISIBLE);
      this.messageView.setVisibility(View.GONE);
      this.statusView.setVisibility(View.VISIBLE);
      this.setToolbarEnabled(true);
      this.updateTitle();
      this.scheduleRefresh();
   }

   @Override
   public final boolean createOptionsMenu(ExtraActivity activity, Menu menu) {
      activity.getMenuInflater().inflate(com.github.lanvadex.R.menu.config_editor_menu, menu);
      return true;
   }

   /**
    * Selects the dark or light registered theme from darkMode, builds a fresh TextMate scheme and
    * overrides colors 65 and 66 with the activity theme's surface and on-surface colors. It also
    * records the scheme's color 7, or color 5 when 7 is zero, as the current-line color that
    * setEditable switches on and off. If the registry or scheme fails, the error is logged and the
    * editor keeps its previous scheme, but the changed-line number colors below are still set.
    */
   public final void applyColorScheme() {
      ConfigCodeEditor editor = this.codeEditor;
      boolean dark = this.darkMode;
      int menuSurfaceColor = this.resolveThemeColor(com.github.lanvadex.R.attr.colorSurfaceContainerHigh);
      int menuTextColor = this.resolveThemeColor(com.github.lanvadex.R.attr.colorOnSurface);

      try {
         ThemeRegistry registry = ThemeRegistry.getInstance();
         registry.setTheme(dark ? NativeStrings.getString(-6044027071728435562L) : NativeStrings.getString(3903446657651232622L));
         TextMateColorScheme colorScheme = TextMateColorScheme.create(registry);
         editor.setColorScheme(colorScheme);
         EditorThemeHelper.applyThemeExtras(colorScheme, dark);
         colorScheme.setColor(65, menuSurfaceColor);
         colorScheme.setColor(66, menuTextColor);
         int lineColor = colorScheme.getColor(7);
         EditorThemeHelper.currentLineColor = lineColor == 0 ? colorScheme.getColor(5) : lineColor;
         editor.invalidate();
      } catch (Exception e) {
         Logger2.log(NativeStrings.getString(580134154790563607L), NativeStrings.getString(-8006105262365321857L), e);
      }

      int indicatorColor = this.darkMode ? -1854655 : -1525441;
      this.codeEditor.setChangedLineNumberColor(indicatorColor);
      this.codeEditor.setChangedLineNumberTextColor(-14410752);
   }

   public final void setContent(String text) {
      if (this.codeEditor != null) {
         this.suppressChange = true;
         this.codeEditor.setText(text);
         this.suppressChange = false;
         this.loaded = true;
         this.codeEditor.setVisibility(View.VISIBLE);
         this.messageView.setVisibility(View.GONE);
         this.statusView.setVisibility(View.VISIBLE);
         this.setToolbarEnabled(true);
         this.scheduleRefresh();
      }
   }

   /**
    * Returns true for every item it handles, including when the overflow anchor view cannot be
    * found, and false for any other id so the activity's default handling still runs.
    */
   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      if (id == com.github.lanvadex.R.id.action_editor_search) {
         if (this.searchBarVisible) {
            this.closeSearch();
         } else {
            this.searchBarVisible = true;
            this.searchBar.setVisibility(View.VISIBLE);
            this.setSearchNavEnabled(false);
            this.updateSearch();
         }

         return true;
      } else if (id == com.github.lanvadex.R.id.action_editor_save) {
         this.save(false);
         return true;
      } else {
         if (id == com.github.lanvadex.R.id.action_editor_more) {
            View anchor = this.activity.findViewById(com.github.lanvadex.R.id.action_editor_more);
            if (anchor == null) {
               return true;
            }

            // The popup shows these three entries in this order, and the EditorCallbacks instance
            // receives the choice.
            ArrayList<PopupMenuItem> items = new ArrayList<>();
            items.add(new PopupMenuItem(this.activity.getString(com.github.lanvadex.R.string.editor_menu_config_docs)));
            items.add(new PopupMenuItem(this.activity.getString(com.github.lanvadex.R.string.editor_menu_import)));
            items.add(new PopupMenuItem(this.activity.getString(com.github.lanvadex.R.string.editor_menu_export)));
            Objects2.showPopupMenu(this.activity, anchor, items, (int)this.dpToPx(10.0F), (int)this.dpToPx(5.0F), new EditorCallbacks(this, (byte)2));
            return true;
         } else if (id == com.github.lanvadex.R.id.action_editor_history) {
            Intent intent = new Intent(this.activity, ExtraActivity.class);
            // Opens another instance of the same activity, with the int 19 passed under this extra
            // key, through the launcher registered in setup.
            intent.putExtra(NativeStrings.getString(-3798396049014909020L), 19);
            this.historyLauncher.launch(intent);
            return true;
         } else {
            if (id == android.R.id.home) {
               this.handleExit();
               return true;
            } else {
               return false;
            }
         }
      }
   }

   /**
    * Hiding the spinner leaves the message view as it was; only showing the spinner forces the
    * message away.
    */
   public final void setLoading(boolean loading) {
      this.loadingBar.setVisibility(loading ? 0 : 8);
      if (loading) {
         this.messageView.setVisibility(View.GONE);
      }
   }

   /**
    * Clearing loaded also makes save, updateModifiedState and onSaveInstanceState return without
    * work until new content is loaded.
    */
   public final void showError(String message) {
      this.loaded = false;
      this.codeEditor.setVisibility(View.GONE);
      this.messageView.setText(message);
      this.messageView.setVisibility(View.VISIBLE);
      this.statusView.setVisibility(View.GONE);
      this.setToolbarEnabled(false);
   }

   /**
    * Disabled buttons are also dimmed to 40% alpha so their state is visible.
    */
   public final void setSearchNavEnabled(boolean enabled) {
      if (this.searchBar != null) {
         float alpha = enabled ? 1.0F : 0.4F;
         View btnPrev = this.searchBar.findViewById(com.github.lanvadex.R.id.btn_editor_find_prev);
         View btnNext = this.searchBar.findViewById(com.github.lanvadex.R.id.btn_editor_find_next);
         btnPrev.setEnabled(enabled);
         btnPrev.setAlpha(alpha);
         btnNext.setEnabled(enabled);
         btnNext.setAlpha(alpha);
      }
   }

   /**
    * Views missing from the current layout are skipped. Re-enabling refreshes the theme icons
    * because the loop has just reset the wrap and theme buttons to full alpha, and
    * updateThemeIcons dims the wrap button again when word wrap is off.
    */
   public final void setToolbarEnabled(boolean enabled) {
      int[] ids = new int[]{
         com.github.lanvadex.R.id.btn_editor_undo,
         com.github.lanvadex.R.id.btn_editor_redo,
         com.github.lanvadex.R.id.btn_editor_goto_line,
         com.github.lanvadex.R.id.btn_editor_wrap,
         com.github.lanvadex.R.id.btn_editor_indent,
         com.github.lanvadex.R.id.btn_editor_outdent,
         com.github.lanvadex.R.id.btn_editor_theme,
         com.github.lanvadex.R.id.btn_editor_reload
      };

      for (int id : ids) {
         View view = this.activity.findViewById(id);
         if (view != null) {
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1.0F : 0.4F);
         }
      }

      if (enabled) {
         this.updateThemeIcons();
      }
   }

   /**
    * A user save first recomputes the modified state and stops with a toast when nothing changed.
    * A silent save skips that check and always writes. The text is copied on the main thread
    * before the background task runs, so later edits do not change what is saved.
    */
   public final void save(boolean silent) {
      if (this.loaded && this.codeEditor != null) {
         if (!silent) {
            this.updateModifiedState();
            if (!this.modified) {
               ToastUtils.show(this.activity, com.github.lanvadex.R.string.editor_no_changes);
               return;
            }
         }

         String content = this.codeEditor.getText().toString();
         if (!this.saving) {
            this.saving = true;
            this.executor().execute(new UpdateTask(this, content, true, silent, (byte)0));
         }
      }
   }

   /**
    * Both the content and the baseline must be written. If the second write fails, all temp files
    * are removed so setup never finds a draft without its baseline. Returns false with no
    * activity, because the cache directory comes from it.
    */
   public final boolean saveDraft(String content, String baseline) {
      if (this.activity == null) {
         return false;
      } else if (!writeFileAtomically(this.cacheFile(NativeStrings.getString(-4703664275463806425L)), content)) {
         return false;
      } else if (!writeFileAtomically(this.cacheFile(NativeStrings.getString(-6091668691223277353L)), baseline)) {
         this.deleteTempFiles();
         return false;
      } else {
         return true;
      }
   }

   /**
    * Compares the full editor text with originalText. The title is redrawn only when the flag
    * actually flips. When the text matches the baseline again, for example after undoing every
    * edit, the changed-line markers are cleared as well.
    */
   public final void updateModifiedState() {
      if (this.loaded && this.codeEditor != null) {
         boolean equal = Objects.equals(this.codeEditor.getText().toString(), this.originalText);
         boolean newModified = !equal;
         if (this.modified != newModified) {
            this.modified = newModified;
            this.updateTitle();
         }

         if (equal) {
            this.codeEditor.setChangedLines(Collections.emptySet());
         }
      }
   }

   /**
    * The modified marker is appended as a suffix to the plain title.
    */
   public final void updateTitle() {
      int id = com.github.lanvadex.R.id.toolbar_title;
      TextView titleView = (TextView)this.activity.findViewById(id);
      if (titleView != null) {
         String title = this.activity.getString(com.github.lanvadex.R.string.config_editor_title);
         titleView.setText(this.modified ? title + NativeStrings.getString(-8358904256816226074L) : title);
      }
   }

   /**
    * Back and home first hide the keyboard and return the editor to read-only when the keyboard is
    * up, without leaving. Otherwise an unmodified editor finishes at once. A modified one asks
    * whether to save and exit, discard, or cancel; the cancel button has no listener and only
    * closes the dialog.
    */
   public final void handleExit() {
      if (this.imeShown) {
         if (!this.imeShown) {
            return;
         }

         this.imeShown = false;
         this.codeEditor.setImeAllowed(false);
         if (this.codeEditor != null) {
            InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(NativeStrings.getString(8841348286173451331L));
            if (imm != null) {
               imm.hideSoftInputFromWindow(this.codeEditor.getWindowToken(), 0);
            }
         }

         this.setEditable(false);
      } else {
         this.updateModifiedState();
         if (!this.modified) {
            this.activity.finish();
         } else {
            ShapeView dialog = SurfingUtils.createMaterialShape(this.activity);
            LinearLayout headerLayout = SurfingUtils.createDialogHeader(this.activity, this.activity.getString(com.github.lanvadex.R.string.editor_unsaved_title), null, false);
            dialog.params.customTitleView = headerLayout;
            dialog.setMessage(com.github.lanvadex.R.string.editor_unsaved_message);
            ShapeView buttons = dialog.setPositiveButton(com.github.lanvadex.R.string.editor_save_and_exit, new EditorDialogActions(this, (byte)2))
               .setNegativeButton(com.github.lanvadex.R.string.editor_discard, new EditorDialogActions(this, (byte)0));
            buttons.setNeutralButton(com.github.lanvadex.R.string.cancel, null);
            PopupWindowHost ad = buttons.create();
            SurfingUtils.showDialogWidth(this.activity, ad);
         }
      }
   }

   @Override
   public final void onDestroy() {
      // Drafts are kept across a configuration change because setup reads them back, so they are
      // deleted only when the activity is really finishing.
      if (this.activity != null && this.activity.isFinishing()) {
         this.deleteTempFiles();
      }

      // Pending refreshes are cancelled so none runs against a torn-down screen. A new executor is
      // created on demand by executor() or setup if one is needed again.
      if (this.activity != null && (this.activity.isFinishing() || this.activity.isChangingConfigurations()) && this.executor != null) {
         this.handler.removeCallbacks(this.refreshTask);
         this.executor.shutdown();
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // The text itself goes to cache files instead of the bundle, and only a success flag is put
      // in the bundle. If the draft cannot be written, the failure is logged and the scroll,
      // cursor and UI flags are still saved.
      if (this.activity != null && !this.activity.isFinishing() && this.loaded && this.codeEditor != null) {
         String currentText = this.codeEditor.getText().toString();
         // Falls back to the current text, so a restore without a baseline treats the text as
         // unmodified.
         String baseline = this.originalText != null ? this.originalText : currentText;
         if (this.saveDraft(currentText, baseline)) {
            outState.putBoolean(NativeStrings.getString(1549014158143823634L), true);
         } else {
            Logger2.log(NativeStrings.getString(1852174106490610610L), NativeStrings.getString(1366567824467512484L), null);
         }

         outState.putBoolean(NativeStrings.getString(2521738176109751898L), this.modified);
         outState.putInt(NativeStrings.getString(-7217211282972002801L), this.codeEditor.getOffsetX());
         outState.putInt(NativeStrings.getString(-1502408123072207807L), this.codeEditor.getOffsetY());
         Cursor cursor = this.codeEditor.getCursor();
         // Both selection ends are saved as line and column pairs, so a restored selection or a
         // plain cursor can be rebuilt.
         outState.putInt(NativeStrings.getString(7334029815012452254L), cursor.getLeftLine());
         outState.putInt(NativeStrings.getString(4090619084019997149L), cursor.getLeftColumn());
         outState.putInt(NativeStrings.getString(-7093100461759829890L), cursor.getRightLine());
         outState.putInt(NativeStrings.getString(3802239878462829526L), cursor.getRightColumn());
         outState.putBoolean(NativeStrings.getString(8722633395008231548L), this.searchBarVisible);
         outState.putBoolean(NativeStrings.getString(-3296784869073229010L), this.jumping);
         outState.putBoolean(NativeStrings.getString(1759598909937125174L), this.wordWrap);
      }
   }

   /**
    * Only sets the flag when it is off, so repeated calls do not trigger redundant editor updates.
    */
   public final void highlightCurrentLine() {
      if (this.codeEditor != null && !this.codeEditor.isHighlightCurrentLine()) {
         this.codeEditor.setHighlightCurrentLine(true);
      }
   }

   /**
    * Hides the keyboard and clears focus before moving the cursor to column 0 of the target line,
    * so the jump does not reopen input. The editor is then set read-only with the current line
    * highlighted, focus is requested again, and the rest of the jump runs in a task posted to the
    * editor with the same line.
    */
   public final void jumpToLine(int targetLine) {
      this.imeShown = false;
      this.codeEditor.setImeAllowed(false);
      if (this.codeEditor != null) {
         InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(NativeStrings.getString(8841348286173451331L));
         if (imm != null) {
            imm.hideSoftInputFromWindow(this.codeEditor.getWindowToken(), 0);
         }
      }

      this.codeEditor.clearFocus();
      this.jumping = true;
      this.codeEditor.setSelection(targetLine, 0);
      this.highlightCurrentLine();
      this.setEditable(false);
      this.codeEditor.requestFocus();
      this.codeEditor.post(new LineJumpTask(this, targetLine, (byte)2));
   }

   /**
    * Only runs while the search bar is shown. A non-empty query starts an asynchronous search, and
    * its results arrive through the PublishSearchResultEvent subscription made in setup.
    */
   public final void updateSearch() {
      if (this.codeEditor != null && this.findInput != null && this.searchBarVisible) {
         EditorSearcher searcher = this.codeEditor.getSearcher();
         String query = this.findInput.getText().toString();
         if (query.isEmpty()) {
            searcher.stopSearch();
            Cursor cursor = this.codeEditor.getCursor();
            // An empty query collapses any selection left by the previous match to its left end,
            // then gives focus back to the find field if it had it before the selection moved.
            if (cursor.isSelected()) {
               boolean findInputFocused = this.findInput.hasFocus();
               this.codeEditor.setSelection(cursor.getLeftLine(), cursor.getLeftColumn());
               if (findInputFocused) {
                  this.focusFindInput();
               }
            }

            this.updateSearchStatus();
         } else {
            searcher.search(query, new EditorSearcher.SearchOptions(true, false));
         }
      }
   }

   /**
    * Compares each axis separately with the system touch slop. With a slop of 8 px and a
    * touch-down at (100, 100), a move to (105, 109) returns true because the vertical distance is
    * 9.
    */
   public final boolean hasMovedBeyondSlop(MotionEvent event) {
      int touchSlop = ViewConfiguration.get(this.activity).getScaledTouchSlop();
      return Math.abs(event.getX() - this.downX) > touchSlop || Math.abs(event.getY() - this.downY) > touchSlop;
   }

   /**
    * Besides hiding the bar, this stops the search and collapses any match selection to its left
    * end, so no highlighted match remains. It also removes focus and the keyboard from the find
    * field.
    */
   public final void closeSearch() {
      this.searchBarVisible = false;
      this.searchBar.setVisibility(View.GONE);
      this.searchStatusView.setVisibility(View.GONE);
      if (this.searchCountView != null) {
         this.searchCountView.setVisibility(View.GONE);
      }

      if (this.codeEditor != null) {
         this.codeEditor.getSearcher().stopSearch();
         Cursor cursor = this.codeEditor.getCursor();
         if (cursor.isSelected()) {
            this.codeEditor.setSelection(cursor.getLeftLine(), cursor.getLeftColumn());
         }

         this.codeEditor.invalidate();
      }

      this.setSearchNavEnabled(false);
      this.findInput.clearFocus();
      InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(NativeStrings.getString(-12502425133108288L));
      if (imm != null) {
         imm.hideSoftInputFromWindow(this.findInput.getWindowToken(), 0);
      }
   }

   /**
    * Out-of-range lines return false. The column is clamped to the line length, so column 50 on a
    * 10-character line is checked as column 10. Both ends of the selection count as inside.
    */
   public final boolean isPositionSelected(int line, int column) {
      if (this.codeEditor != null && line >= 0 && line < this.codeEditor.getText().getLineCount()) {
         Cursor cursor = this.codeEditor.getCursor();
         if (!cursor.isSelected()) {
            return false;
         } else {
            column = Math.max(0, Math.min(column, this.codeEditor.getText().getColumnCount(line)));
            int charIndex = this.codeEditor.getText().getCharIndex(line, column);
            return charIndex >= cursor.getLeft() && charIndex <= cursor.getRight();
         }
      } else {
         return false;
      }
   }

   /**
    * Three states: no query hides the status and counter; a query without matches shows the
    * no-match text; a query with matches shows the counter. Navigation buttons are enabled only in
    * the last state.
    */
   public final void updateSearchStatus() {
      if (this.codeEditor != null && this.searchStatusView != null && this.searchBar != null) {
         EditorSearcher searcher = this.codeEditor.getSearcher();
         if (!searcher.hasQuery()) {
            this.searchStatusView.setVisibility(View.GONE);
            this.updateMatchCount(-1, 0);
            this.setSearchNavEnabled(false);
         } else {
            int count = searcher.getMatchedPositionCount();
            boolean hasMatches;
            if (count <= 0) {
               this.searchStatusView.setText(com.github.lanvadex.R.string.editor_search_no_match);
               this.searchStatusView.setVisibility(View.VISIBLE);
               this.updateMatchCount(-1, 0);
               hasMatches = false;
            } else {
               this.searchStatusView.setVisibility(View.GONE);
               this.updateMatchCount(searcher.getCurrentMatchedPositionIndex(), count);
               hasMatches = true;
            }

            this.setSearchNavEnabled(hasMatches);
         }
      }
   }

   /**
    * With a current match, the counter reads one-based position over total, so index 2 of 5 shows
    * "3/5". With index -1 and 5 matches it shows only "5", and a total of zero or less hides it.
    */
   public final void updateMatchCount(int currentIndex, int total) {
      if (this.searchCountView != null) {
         if (total <= 0) {
            this.searchCountView.setVisibility(View.GONE);
         } else {
            String text = currentIndex >= 0 ? (currentIndex + 1) + "/" + total : String.valueOf(total);
            this.searchCountView.setText(text);
            this.searchCountView.setVisibility(View.VISIBLE);
         }
      }
   }

   public final boolean hasMatches() {
      if (this.codeEditor == null) {
         return false;
      } else {
         EditorSearcher searcher = this.codeEditor.getSearcher();
         return searcher.hasQuery() && searcher.getMatchedPositionCount() > 0;
      }
   }

   /**
    * Focus is requested now, and a follow-up task is posted to the field so it runs after the
    * focus change is processed.
    */
   public final void focusFindInput() {
      if (this.findInput != null && !this.isActivityGone()) {
         this.findInput.requestFocus();
         this.findInput.post(new ControllerTask(this, (byte)1));
      }
   }

   /**
    * Applies the change to every line from the top to the bottom of the selection, inside one
    * batch edit that is closed in finally even if an edit throws. Invalid or reversed line ranges
    * do nothing. Afterwards the cursor is collapsed to column 0 of the first line.
    */
   public final void toggleIndent(boolean indent) {
      if (this.codeEditor != null) {
         Content text = this.codeEditor.getText();
         Cursor cursor = this.codeEditor.getCursor();
         int startLine = cursor.getLeftLine();
         int endLine = cursor.getRightLine();
         if (startLine >= 0 && endLine < text.getLineCount() && startLine <= endLine) {
            text.beginBatchEdit();

            try {
               for(int line = endLine; line >= startLine; --line) {
                  if (indent) {
                     text.insert(line, 0, NativeStrings.getString(4238175606080584384L));
                  } else {
                     // Outdenting removes leading spaces up to the length of the indent unit, so a
                     // line with fewer spaces loses only those it has. A line that starts with a
                     // tab instead loses that single tab, and a line with neither is unchanged.
                     String lineText = text.getLineString(line);
                     int removeCount = 0;

                     while(removeCount < lineText.length()
                        && removeCount < NativeStrings.getString(-7176439183669901098L).length()
                        && lineText.charAt(removeCount) == ' ') {
                        ++removeCount;
                     }

                     if (removeCount == 0 && !lineText.isEmpty() && lineText.charAt(0) == '\t') {
                        removeCount = 1;
                     }

                     if (removeCount > 0) {
                        text.delete(line, 0, line, removeCount);
                     }
                  }
               }
            } finally {
               text.endBatchEdit();
            }

            this.codeEditor.setSelection(startLine, 0);
         }
      }
   }

   /**
    * A theme attribute may point to a color resource or hold the color inline; resourceId tells
    * which. An attribute the theme does not define falls back to opaque black (0xFF000000).
    */
   public final int resolveThemeColor(int attr) {
      TypedValue value = new TypedValue();
      if (this.activity.getTheme().resolveAttribute(attr, value, true)) {
         return value.resourceId != 0 ? this.activity.getColor(value.resourceId) : value.data;
      } else {
         return -16777216;
      }
   }

   /**
    * Must run before any other method, because every other method relies on the views and executor
    * it assigns. After wiring the views, theme, language and listeners, it tries recovery in
    * order: the draft-file path, then text saved directly in the bundle, and otherwise a fresh
    * load. Only the fresh load starts background work.
    */
   public final void setup(ExtraActivity activity, Bundle savedInstanceState) {
      this.activity = activity;
      this.executor = Executors.newSingleThreadExecutor();
      activity.setupLayout(
         com.github.lanvadex.R.layout.layout_config_editor, activity.getString(com.github.lanvadex.R.string.config_editor_title), null
      );
      this.codeEditor = (ConfigCodeEditor)this.activity.findViewById(com.github.lanvadex.R.id.config_editor);
      this.lineFlash = (EditorLineFlash)this.activity.findViewById(com.github.lanvadex.R.id.editor_line_flash);
      this.loadingBar = (ProgressBar)this.activity.findViewById(com.github.lanvadex.R.id.editor_loading);
      this.messageView = (TextView)this.activity.findViewById(com.github.lanvadex.R.id.tv_editor_message);
      this.statusView = (TextView)this.activity.findViewById(com.github.lanvadex.R.id.tv_editor_status);
      this.gotoLineButton = (ImageButton)this.activity.findViewById(com.github.lanvadex.R.id.btn_editor_goto_line);
      this.wrapButton = (ImageButton)this.activity.findViewById(com.github.lanvadex.R.id.btn_editor_wrap);
      this.themeButton = (ImageButton)this.activity.findViewById(com.github.lanvadex.R.id.btn_editor_theme);
      this.statusView.setVisibility(View.GONE);
      this.searchBar = this.activity.findViewById(com.github.lanvadex.R.id.editor_search_bar);
      this.findInput = (EditText)this.activity.findViewById(com.github.lanvadex.R.id.et_editor_find);
      this.replaceInput = (EditText)this.activity.findViewById(com.github.lanvadex.R.id.et_editor_replace);
      this.searchStatusView = (TextView)this.activity.findViewById(com.github.lanvadex.R.id.tv_editor_search_status);
      this.searchCountView = (TextView)this.activity.findViewById(com.github.lanvadex.R.id.tv_editor_search_count);
      float density = this.activity.getResources().getDisplayMetrics().density;
      int floatingBg = this.activity.getColor(com.github.lanvadex.R.color.soft_background);
      int floatingStroke = this.activity.getColor(com.github.lanvadex.R.color.divider_color);
      BackgroundHelper.applyBackground(this.findInput, 10.0F * density, floatingBg, density, floatingStroke);
      BackgroundHelper.applyBackground(this.replaceInput, 10.0F * density, floatingBg, density, floatingStroke);
      this.searchBar.findViewById(com.github.lanvadex.R.id.btn_editor_find_prev).setOnClickListener(new EditorClickListener(this, (byte)0));
      this.searchBar.findViewById(com.github.lanvadex.R.id.btn_editor_find_next).setOnClickListener(new EditorClickListener(this, (byte)1));
      this.searchBar.findViewById(com.github.lanvadex.R.id.btn_editor_search_close).setOnClickListener(new EditorClickListener(this, (byte)2));
      this.searchBar.findViewById(com.github.lanvadex.R.id.btn_editor_replace_one).setOnClickListener(new EditorClickListener(this, (byte)3));
      this.searchBar.findViewById(com.github.lanvadex.R.id.btn_editor_replace_all).setOnClickListener(new EditorClickListener(this, (byte)4));
      // Typing in the find field is observed here, so the search follows each change to the query.
      this.findInput.addTextChangedListener(new FindTextWatcher(this, (byte)0));
      // TextMate themes and grammars are registered once per process.
      synchronized (EditorThemeHelper.class) {
         if (!EditorThemeHelper.themeLoaded) {
            android.content.Context applicationContext = this.activity.getApplicationContext();
            try {
               FileProviderRegistry.getInstance().addFileProvider(new AssetsFileResolver(applicationContext.getAssets()));
               ThemeRegistry registry = ThemeRegistry.getInstance();
               EditorThemeHelper.registerTheme(registry, NativeStrings.getString(-5415375753385860791L), true);
               EditorThemeHelper.registerTheme(registry, NativeStrings.getString(5728473698107015393L), false);
               GrammarRegistry.getInstance().loadGrammars(NativeStrings.getString(-6304739843502586377L));
               EditorThemeHelper.themeLoaded = true;
            } catch (Exception e) {
               Logger2.log(NativeStrings.getString(777671698216638932L), NativeStrings.getString(-6509371403412827812L), e);
            }
         }
      }

      this.codeEditor.setTypefaceText(Typeface.MONOSPACE);
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 14 sp and follows the user's font
      // scale.
      this.codeEditor.setTextSizePx(TypedValue.applyDimension(2, 14.0F, this.activity.getResources().getDisplayMetrics()));
      this.codeEditor.setLineSpacingExtra(this.dpToPx(4.0F));
      this.codeEditor.setLineNumberEnabled(true);
      // The tab width is taken from the length of this string.
      this.codeEditor.setTabWidth(NativeStrings.getString(-6231036957931132175L).length());
      this.codeEditor.setWordwrap(false);
      this.codeEditor.getProps().symbolPairAutoCompletion = true;
      this.codeEditor.getProps().autoIndent = true;
      this.codeEditor.setImeAllowed(false);
      this.codeEditor.setHighlightCurrentLine(false);
      this.codeEditor.setOnTouchListener(new EditorTouchListener(this, (byte)0));
      // The theme choice is kept in preferences and defaults to dark when nothing has been stored.
      this.darkMode = PrefsProvider.getPreferences(this.activity, NativeStrings.getString(1172108171415724153L))
         .getBoolean(NativeStrings.getString(-5802190105354119980L), true);
      this.applyColorScheme();
      SelectionHandleStyle oldStyle = this.codeEditor.getHandleStyle();
      // The existing style is wrapped only once, so a repeated setup does not nest wrappers.
      // setEditable relies on handleStyle to switch the handles to read-only.
      if (!(oldStyle instanceof HandleStyleWrapper)) {
         this.handleStyle = new HandleStyleWrapper(oldStyle);
         this.codeEditor.setSelectionHandleStyle(this.handleStyle);
      }

      // The editor starts read-only. This call needs the color scheme applied above, because it
      // reads the current-line color from it.
      this.setEditable(false);

      try {
         this.codeEditor.setEditorLanguage(TextMateLanguage.create(NativeStrings.getString(8816280736659950231L), true));
      } catch (Exception e) {
         Logger2.log(NativeStrings.getString(-7010008457387678280L), NativeStrings.getString(1015411071514878966L), e);
      }

      this.codeEditor.subscribeAlways(ContentChangeEvent.class, new EditorCallbacks(this, (byte)5));
      this.codeEditor.subscribeAlways(PublishSearchResultEvent.class, new EditorCallbacks(this, (byte)6));
      this.codeEditor.subscribeAlways(ClickEvent.class, new EditorCallbacks(this, (byte)7));
      this.activity.findViewById(com.github.lanvadex.R.id.btn_editor_undo).setOnClickListener(new EditorClickListener(this, (byte)5));
      this.activity.findViewById(com.github.lanvadex.R.id.btn_editor_redo).setOnClickListener(new EditorClickListener(this, (byte)6));
      this.activity.findViewById(com.github.lanvadex.R.id.btn_editor_indent).setOnClickListener(new EditorClickListener(this, (byte)7));
      this.activity.findViewById(com.github.lanvadex.R.id.btn_editor_outdent).setOnClickListener(new EditorClickListener(this, (byte)8));
      this.activity.findViewById(com.github.lanvadex.R.id.btn_editor_reload).setOnClickListener(new EditorClickListener(this, (byte)9));
      this.themeButton.setOnClickListener(new EditorClickListener(this, (byte)10));
      this.gotoLineButton.setOnClickListener(new EditorClickListener(this, (byte)11));
      this.wrapButton.setOnClickListener(new EditorClickListener(this, (byte)12));
      this.updateThemeIcons();
      View cardContainer = this.activity.findViewById(com.github.lanvadex.R.id.cv_config_editor);
      if (cardContainer != null) {
         InsetsHelper.setApplyInsetsListener(cardContainer, new EditorCallbacks(this, (byte)1));
      }

      // The three launchers are registered here, during setup, and used later from menu and popup
      // callbacks.
      this.exportLauncher = this.activity.registerForResult(new EditorCallbacks(this, (byte)0), new ActivityContract((byte)1));
      this.historyLauncher = this.activity.registerForResult(new EditorCallbacks(this, (byte)3), new ActivityContract((byte)4));
      this.importLauncher = this.activity.registerForResult(
         new EditorCallbacks(this, (byte)4), new MimeTypeContract(NativeStrings.getString(-7104878084066382209L))
      );
      activity.getBackPressDispatcher().addCallback(new BackPressHandler(this, (byte)0), activity);
      if (savedInstanceState != null) {
         // Draft-file path: a recovered draft whose baseline file is missing uses the draft as its
         // own baseline. If the draft cannot be read, the failure is logged and control falls
         // through to a fresh load instead of showing empty text.
         if (savedInstanceState.getBoolean(NativeStrings.getString(-1278682836404252191L), false)) {
            CheckResult restored;
            File modifiedFile;
            String modified;
            if (this.activity != null
               && (modifiedFile = this.cacheFile(NativeStrings.getString(5369124118572364840L))).isFile()
               && (modified = readFileText(modifiedFile)) != null) {
               String baseline = readFileText(this.cacheFile(NativeStrings.getString(568759483065376327L)));
               restored = new CheckResult(modified, baseline == null ? modified : baseline, (byte)0);
            } else {
               restored = null;
            }

            if (restored != null) {
               this.restoreState(restored.content, restored.originalText, savedInstanceState);
               // Drafts are deleted once their content is back in the editor; onSaveInstanceState
               // writes new ones if the screen is recreated again.
               this.deleteTempFiles();
               return;
            }

            Logger2.log(NativeStrings.getString(2577340557443247912L), NativeStrings.getString(-926773410980636962L), null);
         } else if (savedInstanceState.containsKey(NativeStrings.getString(-2226361693890552482L))) {
            String text = savedInstanceState.getString(NativeStrings.getString(-2910278678313310935L), "");
            this.restoreState(text, savedInstanceState.getString(NativeStrings.getString(-4895704402441387662L), text), savedInstanceState);
            this.deleteTempFiles();
            return;
         }
      }

      // A fresh load removes drafts left behind by an earlier session before the background task
      // selected by 2 starts.
      this.deleteTempFiles();
      this.setLoading(true);
      this.statusView.setText(com.github.lanvadex.R.string.editor_loading);
      this.statusView.setTextColor(this.resolveThemeColor(com.github.lanvadex.R.attr.colorOnSurfaceVariant));
      this.statusView.setVisibility(View.VISIBLE);
      this.executor().execute(new ControllerTask(this, (byte)2));
   }

   @Override
   public final void handleOutsideTouch(MotionEvent event) {
      // Only a touch-down (action 0) outside the editor hides the keyboard. A touch inside the
      // visible search bar is left alone so the find and replace fields keep input.
      if (event.getAction() == 0 && this.codeEditor != null) {
         Rect editorRect = new Rect();
         this.codeEditor.getGlobalVisibleRect(editorRect);
         if (!editorRect.contains((int)event.getRawX(), (int)event.getRawY())) {
            if (this.searchBar != null && this.searchBar.getVisibility() == 0) {
               Rect searchRect = new Rect();
               if (this.searchBar.getGlobalVisibleRect(searchRect) && searchRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                  return;
               }
            }

            InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(NativeStrings.getString(3489683773708539431L));
            if (imm != null) {
               imm.hideSoftInputFromWindow(this.codeEditor.getWindowToken(), 0);
            }
         }
      }
   }

   /**
    * Switching edit mode sets color 7 of the scheme, which is the current-line highlight, either
    * to the stored line color or to zero. It also marks the wrapped selection handles read-only
    * when editing is off.
    */
   public final void setEditable(boolean editable) {
      ConfigCodeEditor editor = this.codeEditor;
      // Current-line highlight is only shown while editing.
      editor.getColorScheme().setColor(7, editable ? EditorThemeHelper.currentLineColor : 0);
      editor.invalidate();
      HandleStyleWrapper style = this.handleStyle;
      if (style != null) {
         style.readOnly = !editable;
      }

      if (this.codeEditor != null) {
         this.codeEditor.invalidate();
      }
   }

   /**
    * Debounces refreshes. For calls at 0, 100 and 300 ms, only one refresh runs, at 700 ms.
    */
   public final void scheduleRefresh() {
      this.handler.removeCallbacks(this.refreshTask);
      this.handler.postDelayed(this.refreshTask, REFRESH_DELAY_MS);
   }

   public final boolean isActivityGone() {
      return this.activity == null || this.activity.isFinishing() || this.activity.isDestroyed();
   }

   /**
    * The wrap button is dimmed while wrapping is off. The theme button shows the mode it will
    * switch to, not the current one.
    */
   public final void updateThemeIcons() {
      this.wrapButton.setAlpha(this.wordWrap ? 1.0F : 0.4F);
      if (this.darkMode) {
         this.themeButton.setImageResource(com.github.lanvadex.R.drawable.ic_editor_light_mode);
         this.themeButton.setContentDescription(this.activity.getString(com.github.lanvadex.R.string.editor_theme_switch_to_light));
      } else {
         this.themeButton.setImageResource(com.github.lanvadex.R.drawable.ic_editor_dark_mode);
         this.themeButton.setContentDescription(this.activity.getString(com.github.lanvadex.R.string.editor_theme_switch_to_dark));
      }
   }

   /**
    * Creates a new single-thread executor when none exists or the old one was shut down in
    * onDestroy. Because there is only one thread, background tasks run one at a time in submission
    * order.
    */
   public final ExecutorService executor() {
      if (this.executor == null || this.executor.isShutdown()) {
         this.executor = Executors.newSingleThreadExecutor();
      }

      return this.executor;
   }

   /**
    * Draft and temp files live in the activity's cache directory, so the activity must be set.
    */
   public final File cacheFile(String name) {
      return new File(this.activity.getCacheDir(), name);
   }

   /**
    * Removes all four temp files, including both draft files; files that are already missing are
    * skipped quietly.
    */
   public final void deleteTempFiles() {
      if (this.activity != null) {
         deleteFile(this.cacheFile(NativeStrings.getString(806773685153725060L)));
         deleteFile(this.cacheFile(NativeStrings.getString(7321698808329134227L)));
         deleteFile(this.cacheFile(NativeStrings.getString(6504147062335461146L)));
         deleteFile(this.cacheFile(NativeStrings.getString(2923430354028486000L)));
      }
   }

   /**
    * Unit 1 is TypedValue.COMPLEX_UNIT_DIP. At density 2.75, 10 dp gives 27.5 px, which the int
    * cast in the popup call truncates to 27.
    */
   public final float dpToPx(float dp) {
      return TypedValue.applyDimension(1, dp, this.activity.getResources().getDisplayMetrics());
   }
}
