// Stand-in for the Material library internal S2.f_2 (the snackbar's content view callback type).
package S2;

public interface f_2 {
}
