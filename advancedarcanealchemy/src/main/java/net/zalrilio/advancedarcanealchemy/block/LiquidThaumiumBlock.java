/*
 * Places the registered liquid thaumium fluid in the world as a block, with the same Material and
 * value as the aether block.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class LiquidThaumiumBlock extends LiquidBlock {
    public LiquidThaumiumBlock() {
        // The fluid is passed lazily as a supplier, so LIQUID_THAUMIUM need not be resolved when
        // the block is built.
        super(() -> AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60978_(100.0f));
    }
}
