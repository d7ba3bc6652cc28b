package net.zalrilio.advancedarcanealchemy.network;

/**
 * Machine settings, set from the config by AAAStartupProcedure at common setup.
 */
public class AdvancedArcaneAlchemyModVariables {
	/**
	 * These fields are static, mutable and have no initializers, so each reads zero until the
	 * startup procedure assigns it.
	 */
	public static double ACS_MinEfficiency, ACS_MaxEfficiency, ACS_EfficiencyStep;
	public static long ACS_Recursion_Depth;
	public static double ATI_MinEfficiency, ATI_MaxEfficiency, ATI_EfficiencyStep;
	public static double Chrono_MinPerformance, Chrono_MaxPerformance, Chrono_PerformanceStep;
	public static double AGA_TileCost;
	public static double Thaumic_Multiplier;
}
