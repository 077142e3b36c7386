/*
 * Checks several small classes: MetadataVersion.read, the two SerializerProvider kinds, the
 * variance case table, CallbackTicker and DeltaCounter equality. ints writes each value as a
 * four-byte big-endian int, the form the read test feeds in.
 */
package app.small;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.counter.DeltaCounter;
import app.metadata.MetadataVersion;
import app.serialization.SerializerProvider;
import app.ticker.CallbackTicker;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import org.junit.Test;
import reflect.mapping.VarianceSwitchMap;

public class SmallClassesTest {
    private static ByteArrayInputStream ints(int... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int value : values) {
            out.writeInt(value);
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    @Test
    public void metadataVersionReadsACountThenThatManyInts() throws IOException {
        // The first int is the count, so 3 reads 1, 4 and 2 and leaves the trailing 9 unread.
        assertArrayEquals(new int[]{1, 4, 2}, MetadataVersion.Companion.read(ints(3, 1, 4, 2, 9)).toArray());
        // A negative count gives an empty array rather than an error.
        assertArrayEquals(new int[0], MetadataVersion.Companion.read(ints(-1)).toArray());
        // A count of 2 with only one int after it runs out of bytes.
        assertThrows(EOFException.class, () -> MetadataVersion.Companion.read(ints(2, 7)));
    }

    @Test
    public void serializerProvidersIgnoreOrPassTheTypeArguments() {
        KSerializer<?> string = StringSerializer.INSTANCE;
        SerializerProvider constant = new SerializerProvider.Constant(string);
        // Constant returns its serializer whatever type arguments come in, and two Constants
        // around the same serializer are equal.
        assertSame(string, constant.provide(List.of(IntSerializer.INSTANCE)));
        assertEquals(constant, new SerializerProvider.Constant(string));
        SerializerProvider dynamic = new SerializerProvider.Dynamic(args -> BuiltinSerializersKt.ListSerializer(args.get(0)));
        // Dynamic hands the arguments to its function, which here builds a list serializer from
        // the first one.
        assertEquals("kotlin.collections.ArrayList", dynamic.provide(List.of(IntSerializer.INSTANCE)).getDescriptor().getSerialName());
    }

    @Test
    public void varianceSwitchMapAndTickerAndCounter() {
        assertEquals(1, VarianceSwitchMap.$SwitchMap$types$Variance[Variance.INVARIANT.ordinal()]);
        assertEquals(2, VarianceSwitchMap.$SwitchMap$types$Variance[Variance.IN_VARIANCE.ordinal()]);
        assertEquals(3, VarianceSwitchMap.$SwitchMap$types$Variance[Variance.OUT_VARIANCE.ordinal()]);

        AtomicInteger calls = new AtomicInteger();
        // The callback must return Unit.INSTANCE because it is a Kotlin function returning Unit.
        CallbackTicker ticker = new CallbackTicker("tick", true, () -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        });
        // One runOnce calls the callback once and returns -1.
        assertEquals(-1L, ticker.runOnce());
        assertEquals(1, calls.get());
        assertEquals("tick", ticker.getName());

        DeltaCounter counter = new DeltaCounter(0);
        DeltaCounter same = new DeltaCounter(0);
        assertEquals(same, counter);
        // Equality follows the count: the two counters are equal at 0 and unequal once one is set
        // to 3.
        counter.setCount(3);
        assertNotEquals(same, counter);
    }
}
