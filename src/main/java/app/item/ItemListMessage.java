package app.item;

import d4.F_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with one repeated field, items, read and written as field 1. Built either from a
 * builder, from a stream, or as the shared default instance.
 */
public final class ItemListMessage extends d4.l_2 implements d4.w_2 {
   public static final ItemListMessage defaultInstance;
   public static final d4.b_2 parser;
   public List items;
   public byte memoizedIsInitialized;
   public int memoizedSerializedSize;
   public final d4.d_2 unknownFields;

   static {
      // The parser only wraps the stream constructor. rethrow passes checked parse exceptions
      // through unchanged, so callers still receive d4.p_2.
      d4.b_2 created = new d4.b_2() {
         public final Object a(d4.e_2 input, d4.g_2 registry) {
            try {
               ItemListMessage message = new ItemListMessage(input, registry, (ExtensionRegistryMarker)null);
               return message;
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         // Rethrows a checked exception without declaring it.
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T)thrown;
         }
      };
      parser = created;
      ItemListMessage instance = new ItemListMessage(true);
      defaultInstance = instance;
      // The default-instance constructor leaves items unset, so it is filled here. The shared
      // default always has an empty list.
      instance.items = Collections.EMPTY_LIST;
   }

   public ItemListMessage(d4.e_2 input, d4.g_2 registry, ExtensionRegistryMarker marker) throws d4.p_2 {
      this(input, registry);
   }

   public ItemListMessage(d4.l_2.a_2 builder, ExtensionRegistryMarker marker) {
      this(builder);
   }

   private ItemListMessage(d4.l_2.a_2 builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.d;
   }

   private ItemListMessage(boolean defaultMarker) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = d4.d_2.d;
   }

   /**
    * Reads fields until tag 0 (end of input). Tag 10 is field 1 with the length-delimited wire
    * type: (1 << 3) | 2 = 10.
    */
   private ItemListMessage(d4.e_2 input, d4.g_2 registry) throws d4.p_2 {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.items = Collections.EMPTY_LIST;
      d4.d_2.a_2 unknownOutput = d4.d_2.q();
      d4.f_2 unknownStream = d4.f_2.j(unknownOutput, 1);
      boolean done = false;
      boolean itemsMutable = false;

      while(!done) {
         try {
            try {
               int tag = input.o();
               if (tag != 0) {
                  if (tag == 10) {
                     // The list is allocated only on the first item. Messages with no items keep
                     // the shared empty list.
                     if (!itemsMutable) {
                        this.items = new ArrayList();
                        itemsMutable = true;
                     }

                     List target = this.items;
                     d4.v_2 item = input.h(ItemMessage.PARSER, registry);
                     target.add(item);
                     continue;
                  }

                  // Other tags are kept as unknown fields. When r returns false, parsing ends.
                  if (input.r(tag, unknownStream)) {
                     continue;
                  }
               }

               done = true;
            } catch (d4.p_2 e) {
               // Attaching this partly built message lets mergeFromStream keep the fields read
               // before the error.
               e.d = this;
               throw e;
            } catch (IOException e) {
               d4.p_2 wrapped = new d4.p_2(e.getMessage());
               wrapped.d = this;
               throw wrapped;
            }
         } catch (Throwable e) {
            // Even on failure the list is frozen and unknown fields are stored, so the partial
            // message looks like a finished one.
            if (itemsMutable) {
               this.items = Collections.unmodifiableList(this.items);
            }

            try {
               // Lets the checked IOException be caught although the flush does not declare it.
               if (false) {
                  throw (IOException)null;
               }

               unknownStream.i();
            } catch (IOException flushError) {
               ;
            } finally {
               this.unknownFields = unknownOutput.f();
            }

            throw e;
         }
      }

      if (itemsMutable) {
         this.items = Collections.unmodifiableList(this.items);
      }

      try {
         if (false) {
            throw (IOException)null;
         }

         unknownStream.i();
      } catch (IOException e) {
         return;
      } finally {
         this.unknownFields = unknownOutput.f();
      }
   }

   /**
    * The size is computed once and cached, with -1 meaning not yet computed. It is each item's
    * field-1 size plus the unknown fields' size.
    */
   public final int a() {
      int cached = this.memoizedSerializedSize;
      if (cached != -1) {
         return cached;
      } else {
         int index = 0;

         int size;
         d4.v_2 item;
         for(size = 0; index < this.items.size(); size += d4.f_2.d(1, item)) {
            List list = this.items;
            item = (d4.v_2)list.get(index);
            ++index;
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final d4.u_2 d() {
      ItemListMessage.Builder builder = ItemListMessage.Builder.create();
      builder.mergeFrom(this);
      return builder;
   }

   public final d4.u_2 e() {
      return ItemListMessage.Builder.create();
   }

   /**
    * This message has nothing to check, so an uncached state always becomes 1 (true). The value 0
    * is never set here.
    */
   public final boolean f() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final void g(d4.f_2 output) {
      // Fills the cached sizes before the items are written.
      this.a();

      for(int index = 0; index < this.items.size(); ++index) {
         output.o(1, (d4.v_2)this.items.get(index));
      }

      output.r(this.unknownFields);
   }

   public final ItemListMessage.Builder toBuilder() {
      ItemListMessage.Builder builder = ItemListMessage.Builder.create();
      builder.mergeFrom(this);
      return builder;
   }

   /**
    * Bit 1 of bitField means items is an ArrayList owned by this builder. Without it, the list may
    * be shared and must be copied before adding.
    */
   public static final class Builder extends d4.l_2.a_2 implements d4.w_2 {
      public int bitField;
      public List items;

      private Builder() {
         this.items = Collections.EMPTY_LIST;
      }

      public static ItemListMessage.Builder create() {
         return new ItemListMessage.Builder();
      }

      public final d4.v_2 build() {
         ItemListMessage message = this.buildPartial();
         if (message.f()) {
            return message;
         } else {
            throw new F_2(message);
         }
      }

      public final d4.u_2 c(d4.e_2 input, d4.g_2 registry) throws d4.p_2 {
         this.mergeFromStream(input, registry);
         return this;
      }

      public final Object clone() {
         ItemListMessage.Builder copy = new ItemListMessage.Builder();
         copy.mergeFrom(this.buildPartial());
         return copy;
      }

      public final d4.a_2.a_3 h_5() {
         ItemListMessage.Builder copy = new ItemListMessage.Builder();
         copy.mergeFrom(this.buildPartial());
         return copy;
      }

      public final d4.a_2.a_3 i_4(d4.e_2 input, d4.g_2 registry) throws d4.p_2 {
         this.mergeFromStream(input, registry);
         return this;
      }

      public final d4.l_2.a_2 j_3() {
         ItemListMessage.Builder copy = new ItemListMessage.Builder();
         copy.mergeFrom(this.buildPartial());
         return copy;
      }

      public final d4.l_2.a_2 k(d4.l_2 message) {
         this.mergeFrom((ItemListMessage)message);
         return this;
      }

      public final ItemListMessage buildPartial() {
         ItemListMessage message = new ItemListMessage(this, (ExtensionRegistryMarker)null);
         // Freezes the list and clears the bit. Later additions then copy instead of changing the
         // built message.
         if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
         }

         message.items = this.items;
         return message;
      }

      public final void mergeFrom(ItemListMessage other) {
         // The default instance has neither items nor unknown fields, so there is nothing to
         // merge.
         if (other == ItemListMessage.defaultInstance) {
            return;
         }

         if (!other.items.isEmpty()) {
            // An empty builder adopts the other list without copying. The bit stays clear because
            // that list is shared.
            if (this.items.isEmpty()) {
               this.items = other.items;
               this.bitField &= -2;
            } else {
               if ((this.bitField & 1) != 1) {
                  this.items = new ArrayList(this.items);
                  this.bitField |= 1;
               }

               this.items.addAll(other.items);
            }
         }

         this.d = this.d.c(other.unknownFields);
      }

      /**
       * On a parse error, the partial message attached to the exception is merged before
       * rethrowing.
       */
      public final void mergeFromStream(d4.e_2 input, d4.g_2 registry) throws d4.p_2 {
         ItemListMessage partial = null;
         ItemListMessage parsed;
         try {
            try {
               // Lets the checked parse exception be caught although the parser does not declare it.
               if (false) {
                  throw (d4.p_2)null;
               }

               parsed = (ItemListMessage)ItemListMessage.parser.a(input, registry);
            } catch (d4.p_2 e) {
               partial = (ItemListMessage)e.d;
               throw e;
            }
         } catch (Throwable e) {
            if (partial != null) {
               this.mergeFrom(partial);
            }

            throw e;
         }

         this.mergeFrom(parsed);
      }
   }
}
