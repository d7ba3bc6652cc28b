/*
 * True when duration modulo 40 equals 5, such as 45 or 85.
 */
package net.zalrilio.advancedarcanealchemy.functors;

public class AAAYouthActiveTickConditionProcedure {
    public static boolean execute(double duration) {
        return duration % 40 == 5;
    }
}
