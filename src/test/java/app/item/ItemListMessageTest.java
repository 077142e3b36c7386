/*
 * Tests ItemListMessage, a protobuf list of ItemMessage entries that also keeps the bytes of
 * fields it does not know. It covers a write-and-parse round trip, builder merging, and partial
 * results when input ends early. Every message from list carries the same unknown bytes, which
 * lets the merge test count them.
 */
package app.item;

import static org.junit.Assert.*;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class ItemListMessageTest {
    // Field 2, varint 150: unknown to both messages.
    private static final ByteString UNKNOWN = ByteString.copyFrom(new byte[] {16, (byte) 150, 1});

    private static ItemListMessage list(String... names) {
        ItemListMessage.Builder builder = ItemListMessage.Builder.create();
        ItemMessage[] items = new ItemMessage[names.length];
        for (int i = 0; i < names.length; i++) {
            items[i] = ItemMessage.newBuilder().setName(names[i]).build();
        }
        // items is set straight to a fixed-size list, yet later merges on a builder made from it
        // still extend the items.
        builder.items = Arrays.asList(items);
        builder.setUnknownFields(UNKNOWN);
        return (ItemListMessage) builder.build();
    }

    private static String names(List<?> items) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            out.append(((ItemMessage) item).name).append(';');
        }
        return out.toString();
    }

    @Test
    public void writesAndParsesBackWithUnknownFields() throws Exception {
        byte[] bytes = list("squat", "plank").toByteArray();
        // getSerializedSize must agree with the number of bytes actually written.
        assertEquals(bytes.length, list("squat", "plank").getSerializedSize());
        ItemListMessage parsed = (ItemListMessage) ItemListMessage.parser.parseFrom(bytes);
        assertEquals("squat;plank;", names(parsed.items));
        assertEquals(UNKNOWN, parsed.unknownFields);
        // Writing the parsed message again gives identical bytes, unknown field included.
        assertArrayEquals(bytes, parsed.toByteArray());
        assertTrue(parsed.isInitialized());
        // No items keep the shared empty list.
        assertTrue(((ItemListMessage) ItemListMessage.parser.parseFrom(UNKNOWN)).items.isEmpty());
    }

    @Test
    public void builderMergesAndCopiesBeforeAdding() {
        ItemListMessage.Builder builder = list("a").toBuilder();
        builder.mergeFrom(ItemListMessage.defaultInstance);
        // Merging the default instance adds nothing. This merge appends b and c after a and joins
        // the unknown bytes, 3 and 3 for 6 in all.
        builder.mergeFrom(list("b", "c"));
        ItemListMessage first = builder.buildPartial();
        assertEquals("a;b;c;", names(first.items));
        assertEquals(UNKNOWN.concat(UNKNOWN), first.unknownFields);
        // first still holds a;b;c; after this merge, so the built message does not share the
        // builder's list.
        builder.mergeFrom(list("d"));
        assertEquals("a;b;c;", names(first.items));
        assertEquals("a;b;c;d;", names(builder.clone().buildPartial().items));
        try {
            first.items.add(null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void truncatedInputKeepsTheItemsReadBefore() {
        byte[] bytes = list("squat", "plank").toByteArray();
        // Dropping the last 6 bytes ends the input inside the second item, as the asserts below
        // show.
        byte[] cut = Arrays.copyOf(bytes, bytes.length - 6);
        try {
            ItemListMessage.parser.parseFrom(cut);
            fail();
        } catch (InvalidProtocolBufferException e) {
            // The unfinished message holds what was parsed before the failure, which is only the
            // whole first item.
            assertEquals("squat;", names(((ItemListMessage) e.getUnfinishedMessage()).items));
        }
        ItemListMessage.Builder builder = ItemListMessage.Builder.create();
        try {
            // mergeFrom with no extension registry leaves the items read so far in the builder
            // after it throws.
            builder.mergeFrom(CodedInputStream.newInstance(cut), null);
            fail();
        } catch (InvalidProtocolBufferException e) {
            assertEquals("squat;", names(builder.buildPartial().items));
        }
    }
}
