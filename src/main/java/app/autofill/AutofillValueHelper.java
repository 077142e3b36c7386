/*
 * Gives callers one shared, stateless instance whose methods pass each call unchanged to the
 * same-named method of an Android ViewStructure or AutofillValue. Callers can read a node's
 * autofill id, test which kind a value holds, and set a node's hints, id and type through this one
 * holder. Each method acts on its first argument and returns whatever the framework call returns.
 */
package app.autofill;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import org.jetbrains.annotations.NotNull;

public final class AutofillValueHelper {
    public static final AutofillValueHelper instance = new AutofillValueHelper();

    private AutofillValueHelper() {
    }

    public final AutofillId getAutofillId(@NotNull ViewStructure $this$autofillId) {
        return $this$autofillId.getAutofillId();
    }

    public final boolean isDate(@NotNull AutofillValue $this$isDate) {
        return $this$isDate.isDate();
    }

    public final boolean isList(@NotNull AutofillValue $this$isList) {
        return $this$isList.isList();
    }

    public final boolean isText(@NotNull AutofillValue $this$isText) {
        return $this$isText.isText();
    }

    public final boolean isToggle(@NotNull AutofillValue $this$isToggle) {
        return $this$isToggle.isToggle();
    }

    public final void setAutofillHints(@NotNull ViewStructure $this$autofillHints, @NotNull String[] autofillHints) {
        $this$autofillHints.setAutofillHints(autofillHints);
    }

    /**
     * The virtualId picks one child of the given parent, so sibling nodes under the same parent
     * need different virtual ids.
     */
    public final void setAutofillId(@NotNull ViewStructure $this$autofillId, @NotNull AutofillId parent, int virtualId) {
        $this$autofillId.setAutofillId(parent, virtualId);
    }

    public final void setAutofillType(@NotNull ViewStructure $this$autofillType, int type) {
        $this$autofillType.setAutofillType(type);
    }

    @NotNull
    public final CharSequence getTextValue(@NotNull AutofillValue $this$textValue) {
        // The framework's getTextValue throws when the value is not text, so check isText before
        // calling this.
        return $this$textValue.getTextValue();
    }
}
