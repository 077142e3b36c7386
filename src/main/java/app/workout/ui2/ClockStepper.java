/*
 * Click action that moves a shared position one step around a ring of twelve values and records
 * each wrap in a second shared counter. Together the two states track a running total of steps.
 */
package app.workout.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Steps a position within 0..11 (direction 0 goes down, any other goes up),
// carrying the wrap-around into the cycle count.
public final class ClockStepper implements Function0 {
    public final int direction;
    public final MutableState position;
    public final MutableState cycles;

    public ClockStepper(MutableState mutableStateHolder, MutableState mutableStateHolder2, int direction) {
        this.direction = direction;
        this.position = mutableStateHolder;
        this.cycles = mutableStateHolder2;
    }

    @Override
    public final Object invoke() {
        switch (this.direction) {
            case 0: {
                int i = ((Number) this.position.getValue()).intValue();
                // Stepping down from position 0 gives 11 and lowers cycles by one, for example
                // from 3 to 2, whereas position 5 simply becomes 4.
                if (i == 0) {
                    this.position.setValue(11);
                    this.cycles.setValue(((Number) this.cycles.getValue()).intValue() - 1);
                } else {
                    this.position.setValue(((Number) this.position.getValue()).intValue() - 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                int i = ((Number) this.position.getValue()).intValue();
                // Stepping up from 11 gives 0 and raises cycles by one. In both directions,
                // position plus 12 times cycles changes by exactly one per call: 11 + 12*2 = 35
                // becomes 0 + 12*3 = 36.
                if (i == 11) {
                    this.position.setValue(0);
                    this.cycles.setValue(((Number) this.cycles.getValue()).intValue() + 1);
                } else {
                    this.position.setValue(((Number) this.position.getValue()).intValue() + 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
