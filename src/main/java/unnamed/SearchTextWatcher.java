/*
 * One TextWatcher class shared by several text inputs, with kind deciding how each callback reacts
 * and which type target is cast to. Kind 0 refreshes an InputForm after each edit, kind 1 forwards
 * the before and after notifications to a TextChangeTarget's handler, and kind 2 copies the final
 * text into an InputItem. Every other kind drives a SearchView on each change. target must have
 * the type its kind expects, otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchTextWatcher implements TextWatcher {
   public final byte kind;
   public final Object target;

   public SearchTextWatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void onAfterText(Editable editable) {
   }

   private final void onBeforeChangeStub(int start, int before, int count, CharSequence text) {
   }

   private final void onChangeStub(int start, int before, int count, CharSequence text) {
   }

   private final void onDeleteStub(int start, int before, int count, CharSequence text) {
   }

   private final void onInsertStub(int start, int before, int count, CharSequence text) {
   }

   private final void onReplaceStub(int start, int before, int count, CharSequence text) {
   }

   private final void onCompleteStub(int start, int before, int count, CharSequence text) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      byte kind = this.kind;
      Object target = this.target;

      // Kind 2 stores text here because only afterTextChanged receives the finished Editable.
      switch (kind) {
         case 0:
            ((InputForm)target).refresh();
            return;
         case 1:
            TextChangeTarget changeTarget = (TextChangeTarget)target;
            changeTarget.getHandler().afterChange();
            return;
         case 2:
            InputItem item = (InputItem)target;
            item.text = editable.toString();
            return;
         default:
            return;
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      byte kind = this.kind;

      switch (kind) {
         case 0:
            break;
         case 1:
            TextChangeTarget changeTarget = (TextChangeTarget)this.target;
            changeTarget.getHandler().beforeChange();
            break;
         default:
            return;
      }
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      byte kind = this.kind;

      // Kinds 0 to 2 ignore this callback, and every other value is treated as the SearchView
      // case.
      switch (kind) {
         case 0:
         case 1:
         case 2:
            break;
         default:
            QuerySearchView searchView = (QuerySearchView)this.target;
            Editable text = searchView.L.getText();
            searchView.w0 = text;
            // Whether the current text is empty decides the visibility changes below.
            boolean empty = TextUtils.isEmpty(text);
            searchView.u(!empty);
            // 8 is View.GONE and 0 is View.VISIBLE. Only when u0 is set, n0 is clear and the text
            // is empty are Q hidden and S shown; in every other case S is hidden.
            int visibility = 8;
            if (searchView.u0 && !searchView.n0 && empty) {
               searchView.Q.setVisibility(View.GONE);
               visibility = 0;
            }

            searchView.S.setVisibility(visibility);
            searchView.q();
            searchView.t();
            // The query listener fires only when the new sequence differs from the last reported
            // text v0, which is then updated, so repeated equal text does not notify twice.
            if (searchView.j0 != null && !TextUtils.equals(sequence, searchView.v0)) {
               searchView.j0.onQueryTextChange(sequence.toString());
            }

            searchView.v0 = sequence.toString();
            break;
      }
   }
}
