/*
 * Composable content callback that renders one list item, chosen by index, inside a new layout
 * node. It unboxes the index, composer and change flags and skips the work when the composer
 * allows it. Otherwise it builds a modifier around a remembered ItemSelectAction and emits a
 * layout node with policy, locals, key hash and modifier set. It then renders the item's filter
 * section inside that node. An index past the end of the list emits nothing.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements ComparingFunction {
   public final List items;
   public final SelectionState scope;
   public final GroupSource keyProvider;
   public final FlagHolder options;
   public final ItemCallbacks callbacks;
   public final Function2 transitionHelper;
   public final ActionCallback2 factory;

   public ContentLambda(List items, SelectionState scope, GroupSource keyProvider, FlagHolder options, ItemCallbacks callbacks, Function2 transitionHelper, ActionCallback2 factory) {
      this.items = items;
      this.scope = scope;
      this.keyProvider = keyProvider;
      this.options = options;
      this.callbacks = callbacks;
      this.transitionHelper = transitionHelper;
      this.factory = factory;
   }

   @Override
   public final Object invoke(Object receiver, Comparable indexValue, Object composerValue, Object flagsValue) {
      int index = (Integer)indexValue;
      LambdaComposer composer = (LambdaComposer)composerValue;
      int flags = (Integer)flagsValue;
      NativeStrings.getString(8918592485421205789L);
      NativeStrings.getString(-1926061895689898858L);
      // When bits 48 carry no change information for the index, the composer is asked: 32 marks it
      // changed and 16 unchanged.
      if ((flags & 48) == 0) {
         flags |= composer.changedAndSync(index) ? 32 : 16;
      }

      // The second argument is false only when flags & 145 equals 144, meaning bits 16 and 128 are
      // set and bit 1 is clear; shouldExecuteAndSync's result decides whether content is emitted.
      boolean shouldRun = composer.shouldExecuteAndSync(flags & 1, (flags & 145) != 144);
      Unit done = Unit.INSTANCE;
      if (shouldRun) {
         GroupItem item = (GroupItem)CollectionOps.elementAtOrNull(index, this.items);
         // elementAtOrNull returns null for an out-of-range index, and the item is then skipped
         // without emitting a node.
         if (item == null) {
            return done;
         }

         Modifier base = CountryCodeUtil.emptyModifier;
         NativeStrings.getString(-3689546044253087178L);
         SelectionState selection = this.scope;
         // The action is rebuilt when the selection state changed, when the index changed (flags &
         // 112 == 32), or when the slot still holds Defaults3.EMPTY; otherwise the stored instance
         // is reused.
         boolean changed = composer.changedAndSync(selection) | (flags & 112) == 32;
         Object remembered = composer.rememberedValue();
         if (changed || remembered == Defaults3.EMPTY) {
            remembered = new ItemSelectAction(selection, index);
            composer.updateRememberedValue(remembered);
         }

         Modifier2 modifier = CoroutineUtils.withAction(base, (ActionCallback2)remembered);
         NativeStrings.getString(3240901645144351132L);
         LayoutPolicy policy = PolicyFactory.create(Alignment.Companion.getTopStart());
         NativeStrings.getString(-4921286696335181007L);
         // The composer's long compoundKeyHash value is folded into an int for the node's key hash
         // set below.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ReadScope locals = composer.getCurrentCompositionLocalMap();
         Modifier2 materialized = BaseFragment.materialize(composer, modifier);
         IdGenerator.shared.getClass();
         NativeStrings.getString(-5968643084095526049L);
         composer.startReusableNodeAndSync();
         // When inserting is set, a new node is created from LayoutNode2.CONSTRUCTOR; otherwise
         // useNode is called instead.
         if (composer.inserting) {
            composer.createNodeAndSync(LayoutNode2.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(td1.Q, composer, policy);
         ComposerUpdater.set(td1.P, composer, locals);
         Integer hashValue = keyHash;
         ComposerUpdater.set(td1.R, composer, hashValue);
         ComposerUpdater.applyPending(composer);
         ComposerUpdater.set(td1.O, composer, materialized);
         NativeStrings.getString(3554497517894763927L);
         NativeStrings.getString(-8817627082818155907L);
         String id = item.id;
         GroupSource source = this.keyProvider;
         // The item counts as current when its id equals the key provider's currentId, and 512 is
         // passed on as the callee's flag argument.
         ComposeUtils.renderFilterSection(item, Objects2.areEqual(id, source.currentId()), this.options, source, this.callbacks, this.transitionHelper, this.factory, composer, 512);
         composer.endNodeAndSync(true);
         return done;
      }

      // Skipped path: skipToGroupEnd is called and no content is emitted.
      composer.skipToGroupEnd();
      return done;
   }
}
