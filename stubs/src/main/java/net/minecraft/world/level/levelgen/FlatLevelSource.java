// Stand-in for Minecraft 1.19.2: a flat chunk generator for one biome; lays its layers, then decorates the chunk with the placed
// features that biome modifiers (data/*/forge/biome_modifier/*.json, type forge:add_features) add to that biome.
package net.minecraft.world.level.levelgen;

import java.net.URL;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resources;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class FlatLevelSource {
	private final ResourceLocation biome;
	private final int minY, height;
	private final BlockState[] layers;
	private Map<GenerationStep.Decoration, List<PlacedFeature>> features;

	/** layers[0] lies at minY; the generator spans height blocks up from minY. */
	public FlatLevelSource(ResourceLocation biome, int minY, int height, BlockState... layers) {
		this.biome = biome;
		this.minY = minY;
		this.height = height;
		this.layers = layers;
	}

	public int m_142062_() {
		return minY;
	}

	public int m_6331_() {
		return height;
	}

	/** Generates chunk (chunkX, chunkZ): its layers, then each step's features, drawing on the level's random. */
	public void generate(WorldGenLevel level, int chunkX, int chunkZ) {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int i = 0; i < layers.length; i++)
					level.m_7731_(new BlockPos((chunkX << 4) + x, minY + i, (chunkZ << 4) + z), layers[i], 2);
		BlockPos origin = new BlockPos(chunkX << 4, minY, chunkZ << 4);
		// Every feature draws on the level's one random; the game seeds a random per feature and
		// step.
		features().values().forEach(list -> list.forEach(feature -> feature.m_226357_(level, this, level.m_213780_(), origin)));
	}

	public boolean hasFeature(PlacedFeature feature) {
		return features().values().stream().anyMatch(list -> list.contains(feature));
	}

	/** The placed features the biome modifiers give this biome, by step in step order; read once. */
	public Map<GenerationStep.Decoration, List<PlacedFeature>> features() {
		if (features == null) {
			features = new EnumMap<>(GenerationStep.Decoration.class);
			for (URL url : Resources.list("forge/biome_modifier").values()) {
				JsonObject json = Resources.read(url).getAsJsonObject();
				if (!json.get("type").getAsString().equals("forge:add_features") || !inBiomes(ids(json.get("biomes"))))
					continue;
				List<PlacedFeature> list = features.computeIfAbsent(GenerationStep.Decoration.valueOf(json.get("step").getAsString().toUpperCase(Locale.ROOT)), step -> new ArrayList<>());
				for (String id : ids(json.get("features"))) {
					PlacedFeature feature = BuiltinRegistries.f_194653_.m_7745_(new ResourceLocation(id));
					if (feature == null)
						throw new IllegalStateException("Unknown placed feature " + id + " in " + url);
					list.add(feature);
				}
			}
		}
		return features;
	}

	private static List<String> ids(JsonElement json) {
		List<String> ids = new ArrayList<>();
		if (json.isJsonArray())
			json.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
		else
			ids.add(json.getAsString());
		return ids;
	}

	/** Whether this biome is one of the ids, or in one of the "#" biome tags (data/<ns>/tags/worldgen/biome/<path>.json). */
	private boolean inBiomes(List<String> ids) {
		for (String id : ids) {
			URL tag = id.startsWith("#") ? Resources.list("tags/worldgen/biome").get(new ResourceLocation(id.substring(1))) : null;
			if (tag != null ? inBiomes(ids(Resources.read(tag).getAsJsonObject().get("values"))) : biome.equals(new ResourceLocation(id)))
				return true;
		}
		return false;
	}
}
