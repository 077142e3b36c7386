package app.splash;

import M.m_2;
import M.n_2;
import M.r_2;
import M.u0_2;

import com.exercise.sportp03.presentation.splash.SplashActivity;
import com.exercise.sportp03.presentation.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashScreenLambda implements Function2 {
    public final SplashActivity $tmp0;

    public SplashScreenLambda(SplashActivity activity) {
        this.$tmp0 = activity;
    }

    public final Object invoke(Object p0, Object p1) {
        m_2 composer = (m_2) p0;
        n_2 skippable;
        // When the low two bits equal 2, no input changed. If the composer can skip, the previous
        // output is kept.
        if ((((Number) p1).intValue() & 3) == 2 && (skippable = (n_2) composer).C()) {
            skippable.Q();
        } else {
            u0_2 current = r_2.a;
            // The inner lambda is grouped under a fixed key so it is remembered across
            // recompositions.
            a2.d_2.a(false, Q3.b_2.u(composer, 1938739196, new Function2() {
                public final Object invoke(Object p0, Object p1) {
                    m_2 innerComposer = (m_2) p0;
                    n_2 innerSkippable;
                    if ((((Number) p1).intValue() & 3) == 2 && (innerSkippable = (n_2) innerComposer).C()) {
                        innerSkippable.Q();
                    } else {
                        u0_2 innerCurrent = r_2.a;
                        SplashActivity activity = SplashScreenLambda.this.$tmp0;
                        // The view model is read from its lazy delegate on every composition of
                        // this content.
                        activity.SplashContent((SplashViewModel) activity.viewModel$delegate.getValue(), innerComposer, 0);
                    }
                    return Unit.INSTANCE;
                }
            }), composer, 384);
        }
        return Unit.INSTANCE;
    }
}
