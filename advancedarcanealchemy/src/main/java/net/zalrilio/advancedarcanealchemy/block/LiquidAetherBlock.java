/*
 * Places the registered liquid aether fluid in the world as a block, built from a Material and one
 * tuning value.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class LiquidAetherBlock extends LiquidBlock {

    public LiquidAetherBlock() {
        // The fluid goes in as a supplier, so this constructor itself never calls
        // LIQUID_AETHER.get().
        super(() -> AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60978_(100.0f));
    }
}
