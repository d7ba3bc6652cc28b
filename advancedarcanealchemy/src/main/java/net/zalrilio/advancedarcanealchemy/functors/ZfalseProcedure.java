/*
 * Provides a static execute() that takes no input and always returns false.
 */
package net.zalrilio.advancedarcanealchemy.functors;

public class ZfalseProcedure {
	public static boolean execute() {
		return false;
	}
}
