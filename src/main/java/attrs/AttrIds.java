/*
 * Holds two fixed integer arrays of attribute ids, one for theme attributes and one for style
 * attributes.
 */
package attrs;

public abstract class AttrIds {

    public static final int[] themeAttrIds = new int[]{2130903311, 2130903612};
    public static final int[] styleAttrIds = new int[]{2130903110, 2130903510, 2130903512, 2130903627, 2130904122, 2130904125, 2130904128, 2130904129, 2130904130, 2130904420, 2130904424};

}
