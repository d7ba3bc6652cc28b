/*
 * Supplies an empty static execute, so the block-added hook runs with no effect.
 */
package net.zalrilio.advancedarcanealchemy.functors;

public class AlchemySmelterBlockAddedProcedure {
	public static void execute() {
	}
}
