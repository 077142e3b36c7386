/*
 * Holds a protocol buffer message with one repeated message field, number 1, whose elements are
 * parsed by ItemMessage.PARSER, plus any unknown fields kept as raw bytes. Parsing goes through
 * the static parser, which calls the stream constructor. That constructor reads tags until the
 * input ends, then freezes the item list and stores the skipped bytes. Builder collects items by
 * merging messages or streams and hands its list to buildPartial, which freezes it. The serialized
 * size is computed once and cached, and writeTo emits the items in list order, followed by the
 * unknown bytes.
 */
package app.item;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   /**
    * Shared empty message; Builder.mergeFrom returns at once when given this exact instance.
    */
   public static final ItemListMessage defaultInstance;
   public static final AbstractParser parser;
   /**
    * Item messages in wire order; after parsing or building completes, this is an unmodifiable
    * list or the shared empty list.
    */
   public List items;
   /**
    * -1 means not yet computed; isInitialized replaces it with 1 on first call.
    */
   public byte memoizedIsInitialized;
   /**
    * -1 means not yet computed; getSerializedSize stores the real size here on first call.
    */
   public int memoizedSerializedSize;
   /**
    * Raw bytes of every field other than field 1, written back unchanged by writeTo so unknown
    * data survives a round trip.
    */
   public final ByteString unknownFields;

   static {
      // The parser only wraps the stream constructor. rethrow passes checked parse exceptions
      // through unchanged, so callers still receive InvalidProtocolBufferException.
      AbstractParser created = new AbstractParser() {
         public final MessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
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
      // The boolean constructor leaves items null, so the next lines must assign the empty list
      // before the instance is used.
      ItemListMessage instance = new ItemListMessage(true);
      defaultInstance = instance;
      instance.items = Collections.EMPTY_LIST;
   }

   /**
    * The marker argument is ignored; it only separates this public overload from the private
    * stream constructor.
    */
   public ItemListMessage(CodedInputStream input, ExtensionRegistryLite registry, ExtensionRegistryMarker marker) throws InvalidProtocolBufferException {
      this(input, registry);
   }

   public ItemListMessage(GeneratedMessageLite.Builder builder, ExtensionRegistryMarker marker) {
      this(builder);
   }

   /**
    * Does not set items; buildPartial assigns the builder's list right after this constructor
    * returns.
    */
   private ItemListMessage(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   private ItemListMessage(boolean defaultMarker) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   private ItemListMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.items = Collections.EMPTY_LIST;
      ByteString.Output unknownOutput = ByteString.newOutput();
      // Skipped fields are copied into unknownStream, which writes into unknownOutput; their bytes
      // become unknownFields when parsing stops.
      CodedOutputStream unknownStream = CodedOutputStream.newInstance(unknownOutput, 1);
      boolean done = false;
      // Tracks whether items is still the shared empty list; the first item swaps in a fresh
      // ArrayList so the shared list is never added to.
      boolean itemsMutable = false;

      while(!done) {
         try {
            try {
               int tag = input.readTag();
               // A tag of 0 means the input has ended, which drops through to done.
               if (tag != 0) {
                  // Tag 10 is field 1 with wire type 2 (length-delimited), that is (1 << 3) | 2.
                  if (tag == 10) {
                     if (!itemsMutable) {
                        this.items = new ArrayList();
                        itemsMutable = true;
                     }

                     List target = this.items;
                     MessageLite item = input.readMessage(ItemMessage.PARSER, registry);
                     target.add(item);
                     continue;
                  }

                  // skipField copies the unknown field into unknownStream and returns false at an
                  // end-group tag, which also ends the loop.
                  if (input.skipField(tag, unknownStream)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // Attaching the partly filled message lets Builder.mergeFromStream keep the items
               // read before the error.
               e.setUnfinishedMessage(this);
               throw e;
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
               wrapped.setUnfinishedMessage(this);
               throw wrapped;
            }
         } catch (Throwable e) {
            // On any failure the list is frozen and the unknown bytes are recorded before
            // rethrowing, so the unfinished message attached above is complete as far as it got.
            if (itemsMutable) {
               this.items = Collections.unmodifiableList(this.items);
            }

            try {
               // Lets the checked IOException be caught although the flush does not declare it.
               if (false) {
                  throw (IOException)null;
               }

               unknownStream.flush();
            } catch (IOException flushError) {
               ;
            } finally {
               this.unknownFields = unknownOutput.toByteString();
            }

            throw e;
         }
      }

      // Normal end of input: the same freeze-and-record steps as the failure path.
      if (itemsMutable) {
         this.items = Collections.unmodifiableList(this.items);
      }

      try {
         if (false) {
            throw (IOException)null;
         }

         unknownStream.flush();
      } catch (IOException e) {
         return;
      } finally {
         this.unknownFields = unknownOutput.toByteString();
      }
   }

   public final int getSerializedSize() {
      // Example: two items with serialized sizes 3 and 200 cost 1+1+3 = 5 and 1+2+200 = 203 bytes
      // (tag, length varint, body); with 4 unknown bytes the total is 212.
      int cached = this.memoizedSerializedSize;
      if (cached != -1) {
         return cached;
      } else {
         int index = 0;

         int size;
         MessageLite item;
         for(size = 0; index < this.items.size(); size += CodedOutputStream.computeMessageSize(1, item)) {
            List list = this.items;
            item = (MessageLite)list.get(index);
            ++index;
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Returns a new builder preloaded with this message's items and unknown fields, the same result
    * as toBuilder.
    */
   public final MessageLite.Builder d() {
      ItemListMessage.Builder builder = ItemListMessage.Builder.create();
      builder.mergeFrom(this);
      return builder;
   }

   public final MessageLite.Builder newBuilderForType() {
      return ItemListMessage.Builder.create();
   }

   /**
    * No check can fail here, so the first call caches 1 and every later call returns true.
    */
   public final boolean isInitialized() {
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

   public final void writeTo(CodedOutputStream output) throws IOException {
      // The result is discarded; the call only fills the size cache before writing.
      this.getSerializedSize();

      for(int index = 0; index < this.items.size(); ++index) {
         output.writeMessage(1, (MessageLite)this.items.get(index));
      }

      output.writeRawBytes(this.unknownFields);
   }

   public final ItemListMessage getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final Parser getParserForType() {
      return parser;
   }

   public final ItemListMessage.Builder toBuilder() {
      ItemListMessage.Builder builder = ItemListMessage.Builder.create();
      builder.mergeFrom(this);
      return builder;
   }

   /**
    * Bit 0 of bitField is set only while items is a private ArrayList this builder may add to;
    * when it is clear, the list may be shared with a message and must be copied before any change.
    */
   public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
      public int bitField;
      public List items;

      private Builder() {
         this.items = Collections.EMPTY_LIST;
      }

      public static ItemListMessage.Builder create() {
         return new ItemListMessage.Builder();
      }

      /**
       * Builder.isInitialized always returns true, so build only throws if the built message
       * reports itself uninitialized.
       */
      public final MessageLite build() {
         ItemListMessage message = this.buildPartial();
         if (message.isInitialized()) {
            return message;
         } else {
            throw new UninitializedMessageException(message);
         }
      }

      public final MessageLite.Builder c(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         this.mergeFromStream(input, registry);
         return this;
      }

      /**
       * Copies by building a message and merging it into a new builder; buildPartial also freezes
       * this builder's list, so both builders then share it until one of them merges more items.
       */
      public final ItemListMessage.Builder clone() {
         ItemListMessage.Builder copy = new ItemListMessage.Builder();
         copy.mergeFrom(this.buildPartial());
         return copy;
      }

      public final AbstractMessageLite.Builder h_5() {
         ItemListMessage.Builder copy = new ItemListMessage.Builder();
         copy.mergeFrom(this.buildPartial());
         return copy;
      }

      public final AbstractMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         this.mergeFromStream(input, registry);
         return this;
      }

      public final GeneratedMessageLite.Builder j_3() {
         ItemListMessage.Builder copy = new ItemListMessage.Builder();
         copy.mergeFrom(this.buildPartial());
         return copy;
      }

      public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
         this.mergeFrom((ItemListMessage)message);
         return this;
      }

      public final ItemListMessage getDefaultInstanceForType() {
         return ItemListMessage.defaultInstance;
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Freezing the list and clearing bit 0 means the message owns an unmodifiable list, and any
       * later merge into this builder copies it first instead of changing the built message.
       */
      public final ItemListMessage buildPartial() {
         ItemListMessage message = new ItemListMessage(this, (ExtensionRegistryMarker)null);
         if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
         }

         message.items = this.items;
         return message;
      }

      /**
       * Example: an empty builder merging a message with 2 items just shares that list; merging a
       * second message with 3 items then copies the 2 into a new ArrayList, sets bit 0 and
       * appends, giving 5.
       */
      public final void mergeFrom(ItemListMessage other) {
         if (other == ItemListMessage.defaultInstance) {
            return;
         }

         if (!other.items.isEmpty()) {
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

         // Unknown bytes are appended after any the builder already holds.
         this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
      }

      /**
       * If parsing fails, items read before the error are merged into this builder before the
       * exception is rethrown.
       */
      public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         ItemListMessage partial = null;
         ItemListMessage parsed;
         try {
            try {
               // Lets the checked parse exception be caught although the parser does not declare it.
               if (false) {
                  throw (InvalidProtocolBufferException)null;
               }

               parsed = (ItemListMessage)ItemListMessage.parser.parsePartialFrom(input, registry);
            } catch (InvalidProtocolBufferException e) {
               partial = (ItemListMessage)e.getUnfinishedMessage();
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
