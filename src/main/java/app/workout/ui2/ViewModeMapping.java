/*
 * Builds a table from each ViewMode ordinal to a case number, LIST as 1 and CALENDAR as 2, leaving
 * any other ordinal at 0.
 */
package app.workout.ui2;

// Ordinal lookup for switches over ViewMode.
public abstract class ViewModeMapping {
    public static final int[] $SwitchMap$app$workout$ui2$ViewMode;

    static {
        int[] mapping = new int[ViewMode.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the remaining entries are
        // still filled.
        try {
            mapping[ViewMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewMode.CALENDAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$workout$ui2$ViewMode = mapping;
    }
}
