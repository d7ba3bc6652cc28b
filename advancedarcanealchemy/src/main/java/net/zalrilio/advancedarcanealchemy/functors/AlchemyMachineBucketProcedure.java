package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.block.AlchemyMachineBlock;
import net.zalrilio.advancedarcanealchemy.helpers.BucketHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the Forge event bus for right-clicks on blocks and hands those on a machine with a
 * liquid to BucketHelper, which cancels the event when it pours a bucket in or takes one out.
 */
@Mod.EventBusSubscriber
public class AlchemyMachineBucketProcedure {
	/**
	 * The handler makes no check of the logical side, so it acts wherever the event is posted.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The event comes once for each hand; BucketHelper reads the main hand.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		// Blocks without a block entity are ignored. The block must also be a machine whose liquid
		// is set.
		BlockEntity entity = event.getLevel().m_7702_(event.getPos());
		if (entity != null && event.getLevel().m_8055_(event.getPos()).m_60734_() instanceof AlchemyMachineBlock machine && machine.getLiquid() != null)
			BucketHelper.handleBucketsPlayer(event, event.getEntity(), entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null), machine.getLiquid());
	}
}
