/*
 * Bootstraps the mod. Its constructor runs once when Forge loads the mod. It loads the tabs class,
 * turns on the milk fluid and hands each deferred registry to the mod event bus, then subscribes
 * the instance to the game event bus. The class also owns the single network channel that other
 * code extends through addNetworkMessage, and a nested listener that makes the mod's fluids
 * translucent during client setup.
 */
package net.zalrilio.advancedarcanealchemy;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFeatures;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluidTypes;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModMenus;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModMobEffects;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModPotions;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("advanced_arcane_alchemy")
public class AdvancedArcaneAlchemyMod {
    public static final Logger LOGGER = LogManager.getLogger (AdvancedArcaneAlchemyMod.class);
    public static final String MODID = "advanced_arcane_alchemy";
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both predicates accept only the exact string "1", so a client and a server with different
     * protocol strings refuse each other's channel. Change PROTOCOL_VERSION whenever a message's
     * wire format changes.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, MODID),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    /**
     * Next free discriminator. Each registration takes the current value, so ids follow call order
     * (first message 0, second 1), and both sides must register messages in the same order.
     */
    private static int messageID = 0;
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        messageID++;
    }

    public AdvancedArcaneAlchemyMod () {
        AdvancedArcaneAlchemyModTabs.load ();

        ForgeMod.enableMilkFluid();

        // Deferred registries create their entries only once they are attached to the mod bus, so
        // each one must be registered here during construction.
        IEventBus bus=FMLJavaModLoadingContext.get ().getModEventBus ();
        AdvancedArcaneAlchemyModBlocks.REGISTRY.register (bus);
        AdvancedArcaneAlchemyModItems.REGISTRY.register (bus);
        AdvancedArcaneAlchemyModBlockEntities.REGISTRY.register (bus);
        AdvancedArcaneAlchemyModMenus.REGISTRY.register (bus);
        AdvancedArcaneAlchemyModFeatures.REGISTRY.register (bus);
        AdvancedArcaneAlchemyModFluids.REGISTRY.register (bus);
        AdvancedArcaneAlchemyModFluidTypes.REGISTRY.register (bus);
        AdvancedArcaneAlchemyModMobEffects.REGISTRY.register (bus);
        AdvancedArcaneAlchemyModPotions.REGISTRY.register (bus);

        // Subscribes this instance's annotated methods to the game-wide bus, which is separate
        // from the mod bus above.
        MinecraftForge.EVENT_BUS.register (this);
    }

    /**
     * FMLClientSetupEvent is posted only on the client, so this listener never runs on a dedicated
     * server even though the subscriber sets no side.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            AdvancedArcaneAlchemyModFluids.makeTranslucent ();
        }
    }

}
