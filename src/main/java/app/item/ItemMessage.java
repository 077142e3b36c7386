/*
 * Encodes and decodes a one-field protobuf-lite message by hand. The stream constructor, reached
 * through PARSER, keeps field 1 as name and copies every other field into unknownFields. writeTo
 * emits name and then those bytes, so unknown fields survive a parse and re-encode. Builder's
 * build and clone both go through buildPartial.
 */
package app.item;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/** One item of an ItemListMessage: a name, field 1 (string). Other fields are kept as unknown. */
public final class ItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Parser<ItemMessage> PARSER = new AbstractParser<ItemMessage>() {
      public ItemMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
         return new ItemMessage(input);
      }
   };
   public static final ItemMessage defaultInstance = new ItemMessage("", ByteString.EMPTY);

   public final String name;
   public final ByteString unknownFields;

   private ItemMessage(String name, ByteString unknownFields) {
      this.name = name;
      this.unknownFields = unknownFields;
   }

   private ItemMessage(CodedInputStream input) throws InvalidProtocolBufferException {
      String name = "";
      ByteString.Output unknownOutput = ByteString.newOutput();
      // skipField copies each unrecognised field here. The one-byte buffer holds little back, and
      // the flush after the loop pushes out the rest before unknownOutput is read.
      CodedOutputStream unknownStream = CodedOutputStream.newInstance(unknownOutput, 1);
      try {
         // readTag returns 0 at the end of the input, which ends the loop.
         for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10. If field 1
            // repeats, the last value wins.
            if (tag == 10) {
               name = input.readString();
            } else if (!input.skipField(tag, unknownStream)) {
               break;
            }
         }
         unknownStream.flush();
      } catch (InvalidProtocolBufferException e) {
         // The partial message holds the name and the skipped bytes gathered before the error.
         throw e.setUnfinishedMessage(new ItemMessage(name, unknownOutput.toByteString()));
      } catch (IOException e) {
         throw new InvalidProtocolBufferException(e.getMessage());
      }
      this.name = name;
      this.unknownFields = unknownOutput.toByteString();
   }

   public static Builder newBuilder() {
      return new Builder();
   }

   public int getSerializedSize() {
      // Field 1 is always counted, even when empty: name "abc" costs 1 tag byte + 1 length byte +
      // 3 = 5, and an empty name costs 2, plus the unknown bytes.
      return CodedOutputStream.computeStringSize(1, name) + unknownFields.size();
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      output.writeString(1, name);
      output.writeRawBytes(unknownFields);
   }

   public boolean isInitialized() {
      return true;
   }

   public ItemMessage getDefaultInstanceForType() {
      return defaultInstance;
   }

   public Parser<ItemMessage> getParserForType() {
      return PARSER;
   }

   public Builder newBuilderForType() {
      return new Builder();
   }

   public Builder toBuilder() {
      return new Builder().mergeFrom(this);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ItemMessage, Builder>
         implements MessageLiteOrBuilder {
      private String name = "";

      public Builder setName(String name) {
         this.name = name;
         return this;
      }

      public ItemMessage build() {
         return buildPartial();
      }

      public ItemMessage buildPartial() {
         return new ItemMessage(name, getUnknownFields());
      }

      public Builder clone() {
         return new Builder().mergeFrom(buildPartial());
      }

      public Builder mergeFrom(ItemMessage other) {
         // Replaces name outright, an empty one included, and appends other's unknown bytes after
         // the ones already held.
         name = other.name;
         return setUnknownFields(getUnknownFields().concat(other.unknownFields));
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         return mergeFrom(PARSER.parseFrom(input, registry));
      }

      public ItemMessage getDefaultInstanceForType() {
         return defaultInstance;
      }

      public boolean isInitialized() {
         return true;
      }
   }
}
