/*
 * Holds five constant integer arrays of attribute ids, and the private constructor keeps the class
 * a pure holder of constants.
 */
package app.ui.styles;

public final class StyleableIds {

    /**
     * Every array is kept in ascending order, and the first id in group A also opens group E, so
     * one attribute can belong to more than one group.
     */
    public static final int[] attrsGroupA = {16843173, 16843551, 16844359, 2130903085, 2130903628};

    public static final int[] attrsGroupB = {2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535,
            2130903536, 2130903537};

    public static final int[] attrsGroupC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903528,
            2130903538, 2130903539, 2130903540, 2130904194};

    public static final int[] attrsGroupD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] attrsGroupE = {16843173, 16844052};

    private StyleableIds() {
        // Prevent instantiation
    }
}
