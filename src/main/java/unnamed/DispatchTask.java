/*
 * A supplier that runs one of five fixed jobs chosen by kind, with first and second cast to the
 * inputs that job needs. Kinds 0 to 2 build and return values: a SourceBinding, an ExtensionLookup
 * result, or a ResultList of bound group entries. Kind 3 reads frames for an Http2Session until
 * the stream ends and always closes the reader. Kind 4, set by the second constructor, passes a
 * ProxyTask to a callback.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DispatchTask implements Supplier2 {

   public final Object first;
   public final Object second;
   public final byte kind;

   /**
    * The casts in supply depend on first and second matching kind; a mismatch throws
    * ClassCastException only when supply runs.
    */
   public DispatchTask(Object ctx, Object bb, byte kind) {
      this.kind = kind;
      this.first = ctx;
      this.second = bb;
   }

   /**
    * Fixes kind 4, which is handled by the default branch.
    */
   public DispatchTask(ActionCallback2 next, ProxyTask header) {
      this.kind = (byte)4;
      this.first = header;
      this.second = next;
   }

   @Override
   public final Object supply() {
      switch (this.kind) {
         case 0: {
            SignatureSource receiver = (SignatureSource)this.first;
            ReturnTypeSpec otherUpstream = (ReturnTypeSpec)this.second;
            return new SourceBinding(receiver, otherUpstream);
         }
         case 1: {
            SignatureSource receiver = (SignatureSource)this.first;
            Attributes.Companion.getClass();
            Attributes sched = Attributes.EMPTY;
            FunctionSignature source = receiver.signature();
            List inline = Collections.emptyList();
            SupplierCallback mapper = new SupplierCallback(this, (byte)0);
            SpecFactory create = ReturnTypeSpec.FACTORY;
            // Fails with NullPointerException here if the factory is unset, before the adapter is
            // built.
            Objects.requireNonNull(create);
            FactoryAdapter mapped = new FactoryAdapter(create, mapper);
            return ExtensionLookup.resolve(mapped, sched, source, inline, false);
         }
         case 2: {
            EntryGroup proxy = (EntryGroup)this.first;
            ResultList newUrl = new ResultList();
            Iterator entries = ((Collection) proxy.getEntries()).iterator();

            while(entries.hasNext()) {
               GroupEntry entry = (GroupEntry)entries.next();
               newUrl.add(entry.bind((BindContext)this.second));
            }

            return newUrl;
         }
         case 3: {
            Http2Session session = (Http2Session)this.first;
            FrameReader reader = (FrameReader)this.second;

            try {
               // The first read passes true and must return true; if it returns false, the loop
               // fails with an IOException.
               if (!reader.nextFrame(true, this)) {
                  throw new IOException("Required SETTINGS preface not received");
               }

               // Keeps reading, with this task passed to each call, until nextFrame returns false.
               while(reader.nextFrame(false, this)) {
               }
            } catch (IOException e) {
               // An IOException closes the session with codes 2, 2 and the cause and is swallowed,
               // returning Unit. Any other throwable closes with 3, 3 and is rethrown. The reader
               // is closed on every path.
               session.close(2, 2, e);
               IoUtils.closeQuietly(reader);
               return Unit.INSTANCE;
            } catch (Throwable e) {
               session.close(3, 3, null);
               IoUtils.closeQuietly(reader);
               throw e;
            }

            // A normal end of the stream closes with codes 1 and 9.
            session.close(1, 9, null);
            IoUtils.closeQuietly(reader);
            return Unit.INSTANCE;
         }
         default: {
            ActionCallback2 function = (ActionCallback2)this.second;
            function.invoke((ProxyTask)this.first);
            return Unit.INSTANCE;
         }
      }
   }
}
