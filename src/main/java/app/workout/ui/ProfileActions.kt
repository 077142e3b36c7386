/*
 * Bundles several zero-argument actions into one function object, choosing by the id fixed at
 * construction. Ids 0 and 1 are Unit-returning callbacks, higher ids return kotlinx.serialization
 * serializers or descriptors, and the return type Any lets one class serve all of them.
 */
package app.workout.ui

import app.serialization.createSimpleEnumSerializer
import app.workout.model.DistanceUnit
import app.workout.model.WorkoutCategory
import app.workout.util.AppLog
import coil.ImageLoader

class ProfileActions(
    private val id: Int
) : () -> Any {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                // Id 0 does nothing, so it can serve as a no-op click handler once cast to () ->
                // Unit.
                return Unit
            }
            1 -> {
                AppLog.debug("User manually navigated away from Profile screen")
                return Unit
            }
            2 -> {
                return createSimpleEnumSerializer(
                "com.exercise.sportp03.data.model.DistanceUnit",
                DistanceUnit.values()
                )
            }
            3 -> {
                return createSimpleEnumSerializer(
                "com.exercise.sportp03.data.model.WorkoutCategory",
                WorkoutCategory.values()
                )
            }
            4 -> {
                return kotlinx.serialization.json.JsonPrimitive.serializer().descriptor
            }
            5 -> {
                return kotlinx.serialization.json.JsonNull.serializer().descriptor
            }
            6 -> {
                return kotlinx.serialization.json.JsonElement.serializer().descriptor.getElementDescriptor(2)
            }
            7 -> {
                return kotlinx.serialization.json.JsonObject.serializer().descriptor
            }
            8 -> {
                return kotlinx.serialization.json.JsonArray.serializer().descriptor
            }
            9 -> {
                return kotlinx.serialization.json.JsonNull.serializer()
            }
        }
        // Any id outside 0 to 9, such as -1 or 10, falls through the when and builds a new
        // OkHttpClient on every call.
        return okhttp3.OkHttpClient()
    }
}
