package reflect.mapping;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap {

	// Maps each Variance constant's ordinal to its case index in a switch; constants missing at runtime are skipped
	public static final int[] $SwitchMap$types$Variance;

	static {
		// Sized from the runtime enum so every ordinal is in range; entries left unset stay 0,
		// matching no case.
		int[] is = new int[Variance.values().length];
		try {
			is[Variance.INVARIANT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[Variance.IN_VARIANCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[Variance.OUT_VARIANCE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$types$Variance = is;
	}

}
