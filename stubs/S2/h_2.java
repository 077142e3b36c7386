// Stand-in for the Material library internal S2.h_2 (SnackbarManager's callback type).
package S2;

public interface h_2 {
}
