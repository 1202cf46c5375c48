/*
 * Bundles a set of unrelated helpers into one final class that implements many single-method
 * interfaces, with a byte kind fixed at construction that only toString reads. The static helpers
 * turn items into marshalled Bundle bytes, parse a known prefix followed by decimal digits, and
 * store a preference and then restart the app at MainActivity. The instance methods detect and
 * reflect on SSL socket classes, create or defer a lifecycle-bound composition for a view, copy
 * byte ranges, pack a scale factor into a long, adapt values to Iterable and wrap registrar
 * components. The methods share no mutable state, so they can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;
import com.google.firebase.components.ComponentRegistrar;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ByteKindHelper implements Key, ByteArrayCopier, ViewCompositionFactory, ScaleCalculator, ClockSource,
      NeighborProvider, TypedEntry, SocketAdapterFactory, SharedMarker, KindMarker, InstanceSupplier {
   public static final ByteKindHelper KIND_ZERO = new ByteKindHelper((byte)0);
   public static final ByteKindHelper KIND_ONE = new ByteKindHelper((byte)1);
   public static final ByteKindHelper KIND_TWO = new ByteKindHelper((byte)2);
   /**
    * Only toString consults this: kind 13 yields a fixed name and every other value falls back to
    * Object.toString.
    */
   public final byte kind;

   /**
    * The context is not used; this constructor fixes kind at 16 and runs AttrResolver.prepare once
    * per instance.
    */
   public ByteKindHelper(Context context) {
      this((byte)16);
      AttrResolver.prepare(Boolean.FALSE);
   }

   /**
    * Each item is converted by a ConvertFunction of kind 2, the Bundles are stored as a list under
    * "c" with longValue under "d", and the single outer Bundle is flattened into raw Parcel bytes.
    */
   public static byte[] marshalBundles(ItemList items, long longValue) {
      ConvertFunction toBundle = new ConvertFunction((byte)2);
      // Pre-sized to the item count because each item yields exactly one Bundle.
      ArrayList list = new ArrayList<>(items.size());
      Iterator iterator = items.iterator();
      while(iterator.hasNext()) {
         list.add((Bundle)toBundle.apply(iterator.next()));
      }

      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("c", list);
      bundle.putLong("d", longValue);
      Parcel parcel = Parcel.obtain();
      parcel.writeBundle(bundle);
      byte[] bytes = parcel.marshall();
      // The Parcel goes back to the pool only after marshall has produced the byte array, so the
      // returned bytes stay valid.
      parcel.recycle();
      return bytes;
   }

   /**
    * Returns null unless some NumberPrefix of the given kind starts the text and everything after
    * it is a non-empty run of ASCII digits; for example, a two-character prefix followed by "17"
    * gives 1*10+7 = 17.
    */
   public static PrefixedNumber parsePrefixed(String text, PrefixKind kind) {
      // Fails with NullPointerException on a null kind before any lookup.
      kind.getClass();
      // Prefixes are tried in enum order, so when several could match, the first declared one
      // wins.
      NumberPrefix[] prefixes = NumberPrefix.values();
      int length = prefixes.length;
      int i = 0;
      int index = 0;
      NumberPrefix prefix;
      while(true) {
         if(index >= length) {
            prefix = null;
            break;
         }

         prefix = prefixes[index];
         if(Objects2.areEqual(prefix.kind, kind) && TextUtil.startsWith(text, prefix.prefix, false)) {
            break;
         }

         index++;
      }

      if(prefix != null) {
         String digits = text.substring(prefix.prefix.length());
         Integer number;
         parsed: {
            invalid: {
               // A bare prefix with nothing after it falls through to a null number and so to a
               // null result.
               if(digits.length() != 0) {
                  int digitCount = digits.length();
                  int value = 0;
                  for(; i < digitCount; i++) {
                     // Subtracting 48 (the code of '0') maps '0'..'9' to 0..9; signs, spaces and
                     // any other character fall outside that range and make the whole parse fail.
                     int digit = digits.charAt(i) - 48;
                     if(digit < 0 || digit >= 10) {
                        break invalid;
                     }

                     value = value * 10 + digit;
                  }

                  number = value;
                  break parsed;
               }
            }

            number = null;
         }

         if(number != null) {
            int intValue = number;
            return new PrefixedNumber(prefix, intValue);
         }
      }

      return null;
   }

   /**
    * The value is written before the restart so that the newly started MainActivity sees it;
    * finishAffinity then closes every activity in this task.
    */
   public static void saveAndRestart(ExtraActivity activity, int value) {
      PrefsProvider.open(activity, NativeStrings.getString(-9037123365419689140L)).edit()
            .putInt(NativeStrings.getString(-5695788170159280508L), value).apply();
      ToastUtils.show(activity, activity.getString(R.string.done));
      Intent intent = new Intent(activity, MainActivity.class);
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
      intent.addFlags(268468224);
      activity.startActivity(intent);
      activity.finishAffinity();
   }

   @Override
   public final boolean isConscrypt(SSLSocket socket) {
      // Matches on the class name prefix alone, so any class in that package, including subclasses
      // placed there, counts.
      return TextUtil.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
   }

   @Override
   public final Function0 getOrCreateLifecycleComposition(AbstractComposeView view) {
      if(view.isAttachedToWindow()) {
         LifecycleOwner owner = ViewTreeUtils.findLifecycleOwner(view);
         if(owner == null) {
            ErrorLogger.log("View tree for " + view + " has no ViewTreeLifecycleOwner");
            throw new DefaultErrorMessage((byte)8);
         }

         return CoroutineUtils.createRecomposer(view, owner.getLifecycle());
      }

      // Not attached yet: wait for attachment before creating the composition
      ValueHolder2 holder = new ValueHolder2();
      // The listener and the returned action share one holder, and the holder is filled only after
      // the listener is registered.
      AttachStateListener listener = new AttachStateListener(view, holder, (byte)1);
      view.addOnAttachStateChangeListener(listener);
      holder.value = new PairAction(view, listener, (byte)19);
      return new HolderAction(holder, (byte)13);
   }

   @Override
   public final byte[] copyRange(byte[] bytes, int offset, int length) {
      // The end index is offset + length, so copyRange(b, 2, 3) returns b[2..4]; by
      // Arrays.copyOfRange rules an end past the array is zero-padded and an offset past the array
      // length throws.
      return Arrays.copyOfRange(bytes, offset, length + offset);
   }

   @Override
   public final long floatBitsPair(long srcSize, long dstSize) {
      float scale = MathUtil.scaleFactor(srcSize, dstSize);
      // The same factor is packed into both halves of the result
      return (long)Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
   }

   @Override
   public final SocketAdapter findOpenSslSocketClass(SSLSocket socket) throws NoSuchMethodException {
      Class current;
      Class socketClass = current = socket.getClass();
      while(!current.getSimpleName().equals("OpenSSLSocketImpl")) {
         current = current.getSuperclass();
         if(current == null) {
            Logger4.assertionFailed(ParseAndStringUtils.concatWithClass(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
            return null;
         }
      }

      return new ReflectiveSocketAdapter(current);
   }

   @Override
   public final Iterable asIterable(Object value) {
      TypeAlias alias = (TypeAlias)value;
      Collection collection;
      if(alias != null) {
         collection = alias.getElements();
      } else {
         collection = null;
      }

      if(collection == null) {
         return DefaultValues.EMPTY;
      }

      return (Iterable)collection;
   }

   @Override
   public final Object get() {
      // Every call returns the same shared instance and creates nothing.
      return DefaultInstance.INSTANCE;
   }

   @Override
   public final ArgumentInfo getType() {
      throw new IllegalStateException("This method should not be called");
   }

   /**
    * Only code 7 maps to 6; every other code, including negatives, maps to 3.
    */
   public final int mapCode(int code) {
      if(code == 7) {
         return 6;
      }

      return 3;
   }

   /**
    * Keeps the registrar's order; a component with a non-null name is replaced by a copy whose
    * factory is a DispatchAdapter over the name and the original, and unnamed components pass
    * through unchanged.
    */
   public final List wrapComponents(ComponentRegistrar registrar) {
      ArrayList list = new ArrayList<>();
      for(TraceWrapper component : (List<TraceWrapper>)registrar.getComponents()) {
         String name = component.name;
         if(name != null) {
            DispatchAdapter factory = new DispatchAdapter(name, component, (byte)2);
            component = new TraceWrapper(name, component.providedTypes, component.dependencies, component.instantiation,
                  component.eager ? 1 : 0, factory, component.publishedEvents);
         }

         list.add(component);
      }

      return list;
   }

   @Override
   public final String toString() {
      switch(kind) {
      case 13:
         return "CompositionErrorContext";
      default:
         return super.toString();
      }
   }

   public ByteKindHelper(byte kind) {
      this.kind = kind;
   }

   /**
    * The host is not used; this constructor fixes kind at 4 and null-checks Defaults2.DEFAULT.
    */
   public ByteKindHelper(ComposeHost host) {
      this((byte)4);
      Defaults2.DEFAULT.getClass();
   }
}
