/*
 * Comparator that sorts completed sessions by completion timestamp.
 */
package app.workout.ui2;

import app.workout.model.CompletedSession;

import comparison.Comparisons;

import java.util.Comparator;

// Orders sessions by completion time, newest first.
public final class DateComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Passing b before a reverses the natural order, so later timestamps sort first; equal
        // timestamps compare as 0 and keep their relative order under a stable sort.
        return Comparisons.compareValues(((CompletedSession) b).completionTimestampMillis, ((CompletedSession) a).completionTimestampMillis);
    }
}
