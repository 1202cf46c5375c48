/*
 * Accumulates pending edit operations (seeks, removals and groups of pushed arguments) and emits
 * them into the writer's sheet as ops with int and object arguments. Removals at the same index
 * are merged by adding their counts, and pending arguments are always written before a removal op,
 * so ops keep the order in which they were requested. Each emit pushes an op and then fills its
 * int slots starting at intArgsSize minus that op's intCount, which is the first slot of the op
 * just pushed.
 */
package unnamed;

import java.util.ArrayList;

public final class MethodBlockBuilder {
   public final CompositionHost target;
   public SheetFragment writer;
   public final LazyValue lists;
   public boolean pendingFlush;
   public boolean canMerge;
   /**
    * Reader position already reported through seek; deltas are measured from it and it only moves
    * forward.
    */
   public int seekOffset;
   /**
    * Counts flushes made while pendingArgs was empty; writePendingArgs emits them as one
    * UpsOperation carrying this count.
    */
   public int pendingCount;
   public final ArrayList pendingArgs;
   /**
    * -1 means no indexed removal is pending, in which case writeRemove emits the three-argument
    * form using lastIndex and lastLength.
    */
   public int removeIndex;
   public int removeCount;
   public int lastIndex;
   public int lastLength;

   public MethodBlockBuilder(CompositionHost composer, SheetFragment writer) {
      this.target = composer;
      this.writer = writer;
      this.lists = new LazyValue((byte)3);
      this.canMerge = true;
      this.pendingArgs = new ArrayList<>();
      this.removeIndex = -1;
      this.lastIndex = -1;
      this.lastLength = -1;
   }

   /**
    * Writes any pending removal first, then either drops the most recent pending argument or, when
    * none is left, counts one more pending group.
    */
   public final void flush() {
      this.writeRemove();
      ArrayList pendingArgs = this.pendingArgs;
      if (AudioManagerHelper.isNotEmpty(pendingArgs)) {
         AudioManagerHelper.removeLast(pendingArgs);
      } else {
         ++this.pendingCount;
      }
   }

   public final void writePendingArgs() {
      int pendingGroups = this.pendingCount;
      if (pendingGroups > 0) {
         SheetDelegate sheet = this.writer.sheet;
         sheet.pushOp(UpsOperation.INSTANCE);
         // For example, with intArgsSize 12 and an op taking one int, the count lands in slot 11.
         sheet.intArgs[sheet.intArgsSize - sheet.ops[sheet.opsSize - 1].intCount] = pendingGroups;
         this.pendingCount = 0;
      }

      ArrayList args = this.pendingArgs;
      if (AudioManagerHelper.isNotEmpty(args)) {
         SheetFragment writer = this.writer;
         int size = args.size();
         Object[] array = new Object[size];

         for (int i = 0; i < size; i++) {
            array[i] = args.get(i);
         }

         // Acts as a null check on the writer.
         writer.getClass();
         if (size != 0) {
            SheetDelegate sheetDelegate = writer.sheet;
            sheetDelegate.pushOp(DownsOperation.INSTANCE);
            // Only a non-empty array produces a DownsOperation, and the list is cleared so the
            // same arguments are not written twice.
            ComposerUpdater.setObjectArgs(sheetDelegate, 0, array);
         }

         args.clear();
      }
   }

   public final void writeRemove() {
      int removeCount = this.removeCount;
      if (removeCount > 0) {
         int removeIndex = this.removeIndex;
         SheetDelegate sheet;
         int argsStart;
         if (removeIndex >= 0) {
            // Pending groups and arguments are written before the removal op so they keep their
            // earlier position in the sheet.
            this.writePendingArgs();
            sheet = this.writer.sheet;
            sheet.pushOp(RemoveOperation.INSTANCE);
            argsStart = sheet.intArgsSize - sheet.ops[sheet.opsSize - 1].intCount;
            sheet.intArgs[argsStart] = removeIndex;
            sheet.intArgs[argsStart + 1] = removeCount;
            this.removeIndex = -1;
         } else {
            int lastLength = this.lastLength;
            int lastIndex = this.lastIndex;
            this.writePendingArgs();
            sheet = this.writer.sheet;
            sheet.pushOp(TripleApplier.INSTANCE);
            argsStart = sheet.intArgsSize - sheet.ops[sheet.opsSize - 1].intCount;
            // Slot order is lastIndex, then lastLength, then the count.
            sheet.intArgs[argsStart + 1] = lastLength;
            sheet.intArgs[argsStart] = lastIndex;
            sheet.intArgs[argsStart + 2] = removeCount;
            this.lastIndex = -1;
            this.lastLength = -1;
         }

         this.removeCount = 0;
      }
   }

   public final void seek(boolean forward) {
      TimeTable slots = this.target.reader;
      int currentOffset = forward ? slots.currentEnd : slots.current;
      // For example, seekOffset 4 and a reader position of 10 give a delta of 6; a negative delta
      // fails, since seeks only move forward.
      int delta = currentOffset - this.seekOffset;
      if (delta < 0) {
         RuntimeChecks.fail("Tried to seek backward");
      }

      if (delta > 0) {
         SheetDelegate sheet = this.writer.sheet;
         sheet.pushOp(SeekOperation.INSTANCE);
         sheet.intArgs[sheet.intArgsSize - sheet.ops[sheet.opsSize - 1].intCount] = delta;
         this.seekOffset = currentOffset;
      }
   }

   public final void remove(int index, int count) {
      if (count > 0) {
         if (index < 0) {
            RuntimeChecks.fail("Invalid remove index " + index);
         }

         // remove(3, 2) followed by remove(3, 1) leaves one pending removal at 3 with count 3; a
         // different index first writes the pending one.
         if (this.removeIndex == index) {
            this.removeCount += count;
         } else {
            this.writeRemove();
            this.removeIndex = index;
            this.removeCount = count;
         }
      }
   }
}
