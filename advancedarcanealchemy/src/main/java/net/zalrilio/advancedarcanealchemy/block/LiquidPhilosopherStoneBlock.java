/*
 * Places the registered liquid philosopher stone fluid in the world as a block, on a different
 * Material from the aether and thaumium blocks.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class LiquidPhilosopherStoneBlock extends LiquidBlock {
    public LiquidPhilosopherStoneBlock() {
        // Besides 100 for m_60978_, m_60953_ gets a per-state function that returns 6 whatever the
        // state.
        super(() -> AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get(), BlockBehaviour.Properties.m_60939_(Material.f_76307_).m_60978_(100f).m_60953_((state) -> {return 6;}));
    }
}
