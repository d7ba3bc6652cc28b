/*
 * True when duration modulo 60 equals 5, e.g. 65 or 125.
 */
package net.zalrilio.advancedarcanealchemy.functors;

public class AAAPoisoningActiveTickConditionProcedure {
    public static boolean execute(double duration) {
        return duration % 60 == 5;
    }
}
