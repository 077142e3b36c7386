package app.workout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import G1.N_2;

/** @noinspection ClassEscapesDefinedScope*/
public final class WorkoutScreenContent implements Function2 {
	public final N_2 navigator;

	public WorkoutScreenContent(N_2 navigator) {
	    this.navigator = navigator;
    }

	@Override
	public final Object invoke(Object obj, Object obj2) {
		M.m_2 composer = (M.m_2) obj;
		M.n_2 composer2;

		// The body is skipped only when the low two bits of the flags equal 2 (for example flags
		// 6, since 6 & 3 = 2) and C() returns true.
		if ((3 & ((Number) obj2).intValue()) == 2 && (composer2 = (M.n_2) composer).C()) {
			composer2.Q();
		} else {
			M.u0_2 unused = M.r_2.a;
			N_2 navigator = this.navigator;

			M.n_2 composer3 = (M.n_2) composer;
			composer3.V(2053406965);
			boolean changed = composer3.i(navigator);

			Object obj3 = composer3.L();

			// A new callback is made only when navigator changed or nothing is cached yet.
			// Otherwise recompositions reuse the cached instance.
			if (changed || obj3 == M.l_2.b) {
				obj3 = new ClickCallbackAction(navigator, 0);
				composer3.h0(obj3);
			}

			composer3.u(false);
			Function0 callback = (Function0) obj3;

			K.Y_2.a(callback, null, false, null, null, ProfileComposables.editButtonIconLambda, composer3, 196608, 30);
		}

		return Unit.INSTANCE;
	}
}
