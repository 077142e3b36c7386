/*
 * Holds a fixed table of four interpolator names in a static array; toString always returns
 * "identity".
 */
package animation;

public class InterpolatorNames {

    public static final String[] names;

    static {
        new InterpolatorNames();
        names = new String[]{"standard", "accelerate", "decelerate", "linear"};
    }

    @Override
    public final String toString() {
        return "identity";
    }
}
