/*
 * Tests the JSON reading side of app.session. It checks JsonCharTable's escape and class tables
 * and three enum tables indexed by ordinal. It also checks SessionManager, which rejects a
 * non-object root at construction and returns the top-level entries from read.
 */
package app.session;

import static org.junit.Assert.*;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonElementKt;

import org.junit.Test;

import java.util.Map;

public class SessionTest {

    @Test
    public void charTables() {
        // escapeChars is indexed by the character after a backslash: 'n' gives a newline, a quote
        // gives itself, and 's', which has no escape, gives 0.
        assertEquals('\n', JsonCharTable.escapeChars['n']);
        assertEquals('"', JsonCharTable.escapeChars['"']);
        assertEquals(0, JsonCharTable.escapeChars['s']);
        JsonCharTable.defineEscape('u', 1);
        assertEquals(117, JsonCharTable.escapeChars.length);
        // Whitespace overrides the control class; other characters up to space stay 127.
        assertEquals(3, JsonCharTable.charClasses[' ']);
        assertEquals(3, JsonCharTable.charClasses['\t']);
        assertEquals(127, JsonCharTable.charClasses[0]);
        assertEquals(6, JsonCharTable.charClasses['{']);
        assertEquals(2, JsonCharTable.charClasses['\\']);
        assertEquals(0, JsonCharTable.charClasses['a']);
    }

    @Test
    public void switchMaps() {
        // Each ordinalMap is indexed by a constant's ordinal, and the same NodeKind.OBJ gets 4 in
        // one table and 0 in the other.
        assertEquals(4, NodeKindSwitchMap.ordinalMap[NodeKind.OBJ.ordinal()]);
        assertEquals(0, CollectionKindSwitchMap.ordinalMap[NodeKind.OBJ.ordinal()]);
        assertEquals(3, CollectionKindSwitchMap.ordinalMap[NodeKind.POLY_OBJ.ordinal()]);
        assertEquals(3, ShapeSwitchMap.ordinalMap[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()]);
        assertEquals(1, ShapeSwitchMap.ordinalMap[ClassDiscriminatorMode.NONE.ordinal()]);
    }

    @Test
    public void readsEntriesKeyByKey() {
        Map<String, Object> read = new SessionManager(
                "{\"z\":1,\"session\":{\"name\":\"legs\",\"sets\":[3,4],\"rest\":{\"s\":30}},\"a\":null}").read();
        // Keys keep document order, with z before a, and the null-valued a is kept as an entry.
        assertEquals("[z, session, a]", read.keySet().toString());
        assertEquals(JsonElementKt.JsonPrimitive(1), read.get("z"));
        Map<?, ?> session = (Map<?, ?>) read.get("session");
        assertEquals("{s=30}", session.get("rest").toString());
        // The nested object is a Java map, printed with =, while the array keeps its JSON form
        // with no space after the comma.
        assertEquals("[3,4]", session.get("sets").toString());
    }

    @Test
    public void deepNestingDoesNotUseUpTheStack() {
        int depth = 20000;
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < depth; i++) json.append("{\"k\":");
        json.append("0");
        for (int i = 0; i < depth; i++) json.append('}');
        // 20000 nested objects parse without a StackOverflowError, and the loop then walks back
        // down through every k.
        Object node = new SessionManager(json.toString()).read();
        for (int i = 0; i < depth; i++) node = ((Map<?, ?>) node).get("k");
        assertEquals(JsonElementKt.JsonPrimitive(0), node);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rootMustBeAnObject() {
        // The root check runs in the constructor, before read is ever called.
        new SessionManager("[1]");
    }
}
