/*
 * Fills one LinkedHashMap per JSON object, nesting the maps as the objects nest. readEntries is a
 * hand-written suspend state machine. objects and cursors are stacks shared by every level: a
 * level pushes onto them when it starts and pops when it ends, so their tops always belong to the
 * object being read. ResumeState keeps one level's map, label and pending key across a suspension,
 * and reader stores its scope in scope before each level runs.
 */
package app.session;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.DeepRecursiveFunction;
import kotlin.DeepRecursiveKt;
import kotlin.DeepRecursiveScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Reads a JSON object into maps. kotlinx.serialization parses the text; each object's entries are
 * then copied key by key into a LinkedHashMap. A nested object is read through a deep-recursive
 * function, so deep nesting does not use up the thread's stack.
 */
public final class SessionManager {
   private final JsonObject root;
   // The objects being read, innermost first, and the position in each.
   private final ArrayDeque<JsonObject> objects = new ArrayDeque<>();
   private final ArrayDeque<Iterator<Map.Entry<String, JsonElement>>> cursors = new ArrayDeque<>();
   private DeepRecursiveScope<String, LinkedHashMap<String, Object>> scope;
   private final DeepRecursiveFunction<String, LinkedHashMap<String, Object>> reader =
         new DeepRecursiveFunction<>((scope, key, continuation) -> {
            this.scope = scope;
            return readEntries(this, key, continuation);
         });

   public SessionManager(String json) {
      // Throws if the text's top-level value is not a JSON object.
      this.root = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json));
   }

   /** The root object's entries: nested objects become maps, other values stay JSON elements. */
   public LinkedHashMap<String, Object> read() {
      return DeepRecursiveKt.invoke(this.reader, null);
   }

   /**
    * Reads the entries of the object at key in the object being read (the root when key is null).
    * Suspends at each nested object while the deep-recursive scope reads it, and goes on from the
    * state kept in ResumeState when resumed.
    */
   public static Object readEntries(SessionManager owner, String key, Continuation continuation) {
      ResumeState state;
      // A set sign bit in label marks this frame's own state being resumed. The bit is cleared
      // before use, and any other continuation gets a fresh state.
      if (continuation instanceof ResumeState && (((ResumeState) continuation).label & Integer.MIN_VALUE) != 0) {
         state = (ResumeState) continuation;
         state.label -= Integer.MIN_VALUE;
      } else {
         state = new ResumeState(owner, continuation);
      }

      Object result = state.result;
      ResultKt.throwOnFailure(result);
      if (state.label == 0) {
         // The parent is still on top here, since this level has not pushed yet. For
         // {"a":{"b":1}}, the nested call for key a finds {"b":1} in the root, pushes it, fills
         // {b=1} and pops; the root then stores that map under a.
         JsonObject object = key == null ? owner.root : JsonElementKt.getJsonObject(owner.objects.peek().get(key));
         owner.objects.push(object);
         owner.cursors.push(object.entrySet().iterator());
         state.target = owner;
         state.adapter = owner.scope;
         state.cache = new LinkedHashMap();
      } else {
         // When resumed, result is the finished map for the key saved before suspending.
         state.cache.put(state.key, result);
      }

      Iterator<Map.Entry<String, JsonElement>> entries = state.target.cursors.peek();
      while (entries.hasNext()) {
         Map.Entry<String, JsonElement> entry = entries.next();
         if (entry.getValue() instanceof JsonObject) {
            state.key = entry.getKey();
            state.label = 1;
            Object value = state.adapter.callRecursive(state.key, state);
            // When suspended, the marker is returned, and this frame resumes later through the
            // branch above.
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return value;
            }
            state.cache.put(state.key, value);
         } else {
            state.cache.put(entry.getKey(), entry.getValue());
         }
      }
      state.target.objects.pop();
      state.target.cursors.pop();
      return state.cache;
   }
}
