/*
 * Gives callers one shared, stateless instance that passes each call to the same-named
 * ViewStructure method, for reserving child nodes and setting a node's bounds and resource id.
 */
package app.autofill;

import android.view.ViewStructure;

import org.jetbrains.annotations.NotNull;

public final class ViewStructureHelper {
    public static final ViewStructureHelper instance = new ViewStructureHelper();

    private ViewStructureHelper() {
    }

    /**
     * The return value is the index of the first newly reserved child slot, and newChild fills the
     * slot at an index such as this one.
     */
    public final int addChildCount(@NotNull ViewStructure $this$addChildCount, int num) {
        return $this$addChildCount.addChildCount(num);
    }

    public final ViewStructure newChild(@NotNull ViewStructure $this$newChild, int index) {
        return $this$newChild.newChild(index);
    }

    /**
     * The arguments pass straight through in the same left, top, scrollX, scrollY, width, height
     * order.
     */
    public final void setDimens(@NotNull ViewStructure $this$setDimens, int left, int top, int scrollX, int scrollY, int width, int height) {
        $this$setDimens.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public final void setId(@NotNull ViewStructure $this$setId, int id, String packageName, String typeName, String entryName) {
        $this$setId.setId(id, packageName, typeName, entryName);
    }
}
