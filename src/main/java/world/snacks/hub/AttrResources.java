/*
 * Holds raw attribute resource ids as mutable static ints; attrCount starts at zero.
 */
package world.snacks.hub;

/**
 * Attribute resource ids.
 */
public abstract class AttrResources {

	public static int attrCount;
	public static int[] styleableAttrs = {2130904313, 2130904314, 2130904315, 2130904316};
	public static int[] attrsBar = {2130903577};

}
