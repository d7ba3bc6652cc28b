package net.zalrilio.advancedarcanealchemy.functors;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import net.zalrilio.advancedarcanealchemy.AAAGlobals;
import net.zalrilio.advancedarcanealchemy.AdvancedArcaneAlchemyMod;
import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.UpgradeRecipe;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AlchemySmelterGetSmeltValueProcedure {
	
	/**
	 * The value 1e64 is the "no recipe found yet" starting point in the searches below. Any value
	 * at or above 1e55 counts as unknown.
	 */
	public static final double max_value = 1e64;
	/**
	 * The smallest legal value, used to mark worthless items. Real values lie between 1e-55 and
	 * 1e55. Anything outside that range is a sentinel.
	 */
	public static final double min_value = 1e-64;
	
	public static String item2str(Item it) {
		return ForgeRegistries.ITEMS.getKey(it).toString();
	}
	
	public static String item2str(ItemStack it) {
		return item2str(it.m_41720_());
	}
	
	// From AAA
	public static double get(Item it) {
		double ret=AAAGlobals.Check_from_AAA_Smeltable(it);
		// Stored values outside 1e-55..1e55 are not real prices. A worthless item reads as
		// min_value and anything else reads as -5, which callers treat as unknown.
		if (ret <= 1e-55 || ret >= 1E55) {
			if (isWorthless(it)) {return min_value;}
			else { ret = -5; }
		}
		return ret;
	}
	public static double get(ItemStack it) {
		return get(it.m_41720_());
	}
	
	// To AAA
	public static double set(Item it, double value) {
		// value limits
		if (value >= 1E55 || value <= 1e-73) {
			double ret=get(it);
			if (ret >= 1E55) {ret=-7;}
			if (ret <= 1e-55) {ret=-6;}
			return ret;
		}
		
		// wrapper
		String str = item2str(it);
		AAAGlobals.Add_item_to_AAA_Smeltable(str, value);
		AdvancedArcaneAlchemyMod.LOGGER.info("Item " + str + " is now worth " + String.format("%.16f", value));
		return get(it);
	}
	public static double set(ItemStack it, double value) {
		return set(it.m_41720_(), value);
	}

	static LinkedList<Integer> worthless_ID = new LinkedList<>();
	
	static final TagKey<Item> tag_worthless = ItemTags.create(new ResourceLocation("forge:aaa_worthless"));
	
	public static boolean isWorthless(Item it) {
		// The tagged list is built on the first call by scanning every registered item. If no item
		// carries the tag, the list stays empty and the scan repeats on every call.
		if (worthless_ID.size() == 0) {
			ForgeRegistries.ITEMS.forEach(item->{
				ItemStack stack=new ItemStack(item);
				if (stack.m_204117_(tag_worthless)) { 
					AdvancedArcaneAlchemyMod.LOGGER.info(item2str(item)+" is worthless");
					worthless_ID.add(Item.m_41393_(item)); }
			});
		}
		if (worthless_ID.contains(Item.m_41393_(it))) {
			return true;
		}
		return false;
	}
	
	public static double set_worthless(Item it) {
		if ( isWorthless(it) ) { return min_value; }
		// Adding the item here makes later isWorthless calls see it without another registry scan.
		worthless_ID.add(Item.m_41393_(it));
		return set(it, min_value);
	}
	
	public static boolean isWorthless(ItemStack it) {
		return isWorthless(it.m_41720_());
	}
	
	static LinkedList<String> logged_recipe_types = new LinkedList<>();
	public static void log_recipe_types(String res) {
		// Each recipe type is logged only once per run, and the same holds for unknown items
		// below.
		if (logged_recipe_types.contains(res)) { return; }
		AdvancedArcaneAlchemyMod.LOGGER.warn("Recipe type " + res);
		logged_recipe_types.add(res);
	}

	static LinkedList<String> logged_unknown_items = new LinkedList<>();
	public static void log_unknown_items(String res, double why) {
		if (logged_unknown_items.contains(res)) { return; }
		AdvancedArcaneAlchemyMod.LOGGER.warn("Unknown Value for " + res + " for reason " + why);
		logged_unknown_items.add(res);
	}

	public static String LazyLog = null;
	
	static Collection<Recipe<?>> z_recipes = null;
	public static HashMap<String, Double> non_item_values = new HashMap<String, Double>();

	public static double cache_non_item_recipes(String recipe_ask, Object obj_stack, int depth, LinkedList<Integer> ztrace) {

		// Each level of recursion lowers depth by one. A result of -999 means the depth ran out.
		if (depth < 0) { return -999; }

		double ret = max_value;
		String name="";

		// This reads z_recipes, so it only works while execute has that field filled in.
		for (Recipe<?> recipe : z_recipes) {
			String typeName = Registry.f_122864_.m_7981_(recipe.m_6671_()).toString();
			if (!typeName.equals(recipe_ask)) continue;
			log_recipe_types(typeName);

			if (typeName.equals("mekanism:infusion_conversion") || typeName.equals("mekanism:gas_conversion")) {
				// two types fo non-item recipes
				try {
					Class z_class = Class.forName("mekanism.api.recipes.chemical.ItemStackToChemicalRecipe");
					Object chem_out = z_class.getDeclaredMethod("getOutput", ItemStack.class).invoke(recipe, new ItemStack( Item.m_41445_(0)));
					Class chem_stack_class = Class.forName("mekanism.api.chemical.ChemicalStack");
					Method getRaw = chem_stack_class.getDeclaredMethod("getRaw");
					Object infuse_type = getRaw.invoke(chem_out);
					Method getName = infuse_type.getClass().getMethod("getRegistryName");
					name = ((ResourceLocation) getName.invoke(infuse_type)).toString();
					String check_in = ((ResourceLocation) getName.invoke(getRaw.invoke(obj_stack))).toString();
					String the_key = recipe_ask+" ~ "+check_in;
					// The key has the form "<recipe type> ~ <chemical name>". A cached value is
					// returned before any recipe is examined.
					if (check_in.length()>2 && non_item_values.containsKey(the_key)) { return non_item_values.get(the_key); }
					if (!name.equals(check_in)) continue;
										
					Class.forName("mekanism.api.chemical.Chemical");
					AdvancedArcaneAlchemyMod.LOGGER.warn("matching for " + typeName );
					Object item_ingr = z_class.getDeclaredMethod("getInput").invoke(recipe);
					Ingredient item_ingr_type = (Ingredient) item_ingr.getClass().getMethod("getInputRaw").invoke(item_ingr);
					ItemStack inputItems[] = item_ingr_type.m_43908_();
					if (inputItems.length<=0) continue;
					double outAmount = (long) chem_stack_class.getMethod("getAmount").invoke(chem_out);
					
					double stack_value = ret;
					
					for(ItemStack item : inputItems) {
						Double item_ingr_amnt = ((double) ((long) item_ingr.getClass().getMethod("getNeededAmount", new Class[] { ItemStack.class } ).invoke(item_ingr, item)));
						double itemValue = cache_recipes(null, item, depth-1, ztrace);
						// Cost per chemical unit is the needed item amount times the item value,
						// divided by the output amount. For example, 1 item worth 10 making 80
						// units gives 0.125. Negative sentinels from the recursion make this
						// negative, and such values are skipped.
						double unitValue = item_ingr_amnt * itemValue / outAmount;
						if (unitValue > 0 && unitValue <= stack_value) { stack_value = unitValue; }
					}
					
					// Make sure the item can be turned to non-item
					// and the non-item can be turn to item
					if (stack_value <= 1E-55) { continue; }
					// Results of 1e60 or more still hold the starting value, so nothing was
					// priced.
					if ( stack_value >= 1e60 ) { continue; }
					if ( stack_value <= ret) { ret = stack_value; }
					
					if ( name.length() > 2 && ret < 1e55) {
						non_item_values.put(the_key, ret);
						AdvancedArcaneAlchemyMod.LOGGER.info(
							"Non-Item (" + the_key + ") is now worth " 
							+ String.format("%.16f", ret)
						);
					}
				} catch (Throwable exception) {
					AdvancedArcaneAlchemyMod.LOGGER.error(" problem with " +typeName);
					AdvancedArcaneAlchemyMod.LOGGER.error(exception.getMessage());
				}
			}
		}
		// Returning -995 tells callers that no usable conversion was found.
		if (!(ret >= 1e-55 && ret <= 1E55)) {
			return -995;
		}
		return ret;
	}
	
	// depth: DO NOT USE SUPERARGOUSLY BIG VALUE
	// TODO: ZTrace prevents INFINITE LOOPING, so probably a gates-less recursion might work
	public static double cache_recipes(Collection<Recipe<?>> in_recipes, ItemStack SourceItem, int depth, LinkedList<Integer> ztrace) {
		Item it = SourceItem.m_41720_();
		
		double ret = get(it);
		// An item already on the current path returns its stored value without recursing. This
		// check comes before the worthless and depth checks, and it is what stops recipe cycles.
		if (ztrace.contains(Item.m_41393_(it))) {
			if (ret >= min_value) { set(it, ret); }
			return ret;
		}
		if (isWorthless(it)) { return min_value; }
		
		if (depth < 0) { return -1; }
		// A stored value in range is reused as is. Only items without a real value search the
		// recipes.
		if (ret >= min_value) { if (ret <= 1E55) return ret; }
		
		Collection<Recipe<?>> recipes = in_recipes==null? z_recipes : in_recipes;
		
		ret = max_value;
		
		for(Recipe<?> recipe : recipes) {
			RecipeType<?> recipe_type = recipe.m_6671_();
			ItemStack result = recipe.m_8043_();
			if (result.m_150930_(it) == false) continue;

			// Recipes of this type never set a value here. They only mark the result worthless
			// when an alternative of the first ingredient is worthless.
			if (recipe_type == RecipeType.f_44112_) {
				// Need to have something better for stone cutting
				ItemStack inItems[] = recipe.m_7527_().get(0).m_43908_();
				for (ItemStack inItem : inItems) {
					if (isWorthless(inItem)) { set_worthless(it); break; }
				}
				continue;
			}
			// For now, don't touch SMOKING, CAMPFIRE_COOKING
			if (recipe_type == RecipeType.f_44111_ || recipe_type == RecipeType.f_44110_) { continue; }
			
			NonNullList<Ingredient> ingredients = null;
			if (recipe_type == RecipeType.f_44113_) {
				UpgradeRecipe this_recipe = (UpgradeRecipe) recipe;
				// For this type the ingredient list comes from the recipe fields and not from the
				// recipe's own list. The crafting branch below reads it.
				ingredients = NonNullList.m_122783_(this_recipe.f_44518_, this_recipe.f_44518_, this_recipe.f_44519_);
			}
			if ((recipe.m_6671_() == RecipeType.f_44107_) || (recipe.m_6671_() == RecipeType.f_44113_)
				|| (recipe.m_6671_() == RecipeType.f_44108_) || (recipe.m_6671_() == RecipeType.f_44109_)
				) {
				;
			} else {

				// Individual Recipe Lookup Tables
				// Mekanism Enriching, Crushing
				// Mekanism Metallurgic_Infusing
				// TODO: add support for Powered Furnace,
				// TODO: add support for Farmer's Delight Cutting Object,
				// TODO: add support for Farmer's Delight Cooking Pot Object [Similar to Vanilla]
				// TODO: add support for Farmer's Delight Cooking Pot Object [Similar to Vanilla]
				// TODO: add support for TE
				// TODO: add support for Industrial Foregoing Tesselizer
				// TODO: add support for Small Atomic [to Kill L2ArtifactTools]
				// TODO: add support for Forbidden & Arcicane
				// TODO: add support for Cataclysm
				// TODO: add support for Blood Magic

				String typeName = Registry.f_122864_.m_7981_(recipe.m_6671_()).toString();
				log_recipe_types(typeName);

				if (typeName.equals("mekanism:metallurgic_infusing") || typeName.equals("mekanism:compressing")) {
					try {
						Class z_class = Class.forName("mekanism.api.recipes.chemical.ItemStackChemicalToItemStackRecipe");
						Object item_src = z_class.getMethod("getItemInput").invoke(recipe);
						Object chem_ingr = z_class.getMethod("getChemicalInput").invoke(recipe);
						
						Class chem_Class = Class.forName("mekanism.api.recipes.ingredients.ChemicalStackIngredient");
						Class chem_stack_Class = Class.forName("mekanism.api.chemical.ChemicalStack");
						Double chem_value = max_value;
						List<?> z_ingredient = (List<?>) chem_Class.getMethod("getRepresentations").invoke(chem_ingr);
						for(Object chem_stack : z_ingredient) {
							Double chem_amnt = ((double) ((long) chem_stack_Class.getMethod("getAmount").invoke(chem_stack)));	
							Double chem_val = max_value;
							// Each candidate gets its own copy of the trace with the current item
							// added, so sibling branches do not see each other's path.
							LinkedList<Integer> zztrace = (LinkedList<Integer>) ztrace.clone();
							zztrace.add(Item.m_41393_(it));
							
							if (typeName.equals("mekanism:metallurgic_infusing")) {
								chem_val = cache_non_item_recipes("mekanism:infusion_conversion", chem_stack, depth-1, zztrace);
							}
							if (typeName.equals("mekanism:compressing")) {
								chem_val = cache_non_item_recipes("mekanism:gas_conversion", chem_stack, depth-1, zztrace);
							}

							// Negative chemical sentinels are skipped, and only the cheapest
							// chemical alternative is kept.
							if (chem_amnt > 0 && chem_val >= 0 && chem_val * chem_amnt < chem_value) { 
								chem_value = chem_val * chem_amnt; 
							}
						}
						if (chem_value >= 1e55) continue;
						
						Ingredient item_ingr = (Ingredient) item_src.getClass().getMethod("getInputRaw").invoke(item_src);
						ItemStack inputItems[] = item_ingr.m_43908_();
						if (inputItems.length<=0) continue;

						double item_value = max_value;
						for(ItemStack item : inputItems) {
							LinkedList<Integer> zztrace = (LinkedList<Integer>) ztrace.clone();
							zztrace.add(Item.m_41393_(it));
							
							
							Double item_amnt = ((double) ((long) item_src.getClass().getMethod("getNeededAmount", new Class[] { ItemStack.class } ).invoke(item_src, item)));	
							Double item_val  = cache_recipes(null, item, depth-1, zztrace);
							if (item_val > 0 && item_val*item_amnt < item_value) { item_value=item_val*item_amnt; }
						}
						if (item_value >= 1e55) continue;
						
						// recipe might include 'neither item nor non-item' ingredients
						Double res_val = (item_value + chem_value)/result.m_41613_();
						if (item_value >= min_value && chem_value >= min_value && res_val <= ret ) { 
							if (res_val < 1e55) {
								ret = set(it, res_val); 
							}
						}
					} catch (Throwable exception) {
						AdvancedArcaneAlchemyMod.LOGGER.error(" problem with " +typeName);
						AdvancedArcaneAlchemyMod.LOGGER.error(exception.getMessage());
					}
					
					// Applies to Enriching and Crushing recipes
					// Both should ONLY have 1 output, thus should be good 
				} else if (typeName.equals("mekanism:enriching") || typeName.equals("mekanism:crushing")) {
					try {
						Class z_class = null;
						if (typeName.equals("mekanism:enriching") || typeName.equals("mekanism:crushing")) {
							// Mekanism Item Case (Enriching, Crushing)
							z_class = Class.forName("mekanism.api.recipes.ItemStackToItemStackRecipe");
						} 
						if (z_class == null) continue;

						Method z_method = null;
						z_method = z_class.getMethod("getInput");

						Object src = z_method.invoke(recipe);
						if (src==null) { throw new Throwable("source Item is null"); }
	
						Class ItemStackIngredient = Class.forName("mekanism.api.recipes.ingredients.ItemStackIngredient");
						Object src2 = ItemStackIngredient.getMethod("getRepresentations").invoke(src);

						
						if (typeName.equals("mekanism:enriching") || typeName.equals("mekanism:crushing")) {   
							ArrayList<ItemStack> src_list = (ArrayList<ItemStack>) src2;
							if (src_list == null || src_list.isEmpty() ) { throw new Throwable("src2 is null"); }
							
							double mek_value = get(it);
							// for Mekanism Enriching,  make sure we aren't keep this job undone
							if (mek_value <= 0) { mek_value=max_value; }
							
							for (ItemStack z_src : src_list) {
								LinkedList<Integer> zztrace = (LinkedList<Integer>) ztrace.clone();
								zztrace.add(Item.m_41393_(it));
								double inputValue = cache_recipes(in_recipes, z_src, depth-1, zztrace);
								// Value per output is the input value times the input count,
								// divided by the output count. For example, one input worth 6
								// making 2 outputs gives 3.
								double outputValue = inputValue * z_src.m_41613_() / recipe.m_8043_().m_41613_();
								if (inputValue>0 && outputValue < mek_value) { mek_value=outputValue; }
							}
							if (mek_value >= 0 && mek_value < ret) { ret=mek_value; }
						}
						
					} catch (Throwable exception) {
						AdvancedArcaneAlchemyMod.LOGGER.error(exception.getMessage());
						AdvancedArcaneAlchemyMod.LOGGER.error("Cannot access method getInput");
						// A failure here skips only this recipe, and the remaining recipes are
						// still tried.
						continue;
					}
				}
			}
			// The Mekanism types reach this point too. They match neither block below and stop at
			// the cooking-type check.
			int count = result.m_41613_();
			double recipeValue = 0;
			// if there are more than one ingredient, need to perform hand calculation
			// basically, we assume that machine with these recipe has infinite space to store...
			// thus, only when recipeValue < ret, it is really decreasing the value of player
			if (recipe_type == RecipeType.f_44113_ || recipe_type == RecipeType.f_44107_) {
				if (ingredients==null) { ingredients = recipe.m_7527_(); }
				// The cheapest alternative is taken for each ingredient, and those costs are
				// summed. Ingredients for which m_43947_ holds, or that have no stacks, add
				// nothing.
				for (Ingredient ingredient : ingredients) {
					if (ingredient.m_43947_()) { continue; }
					ItemStack[] inItems= ingredient.m_43908_();
					if (inItems.length==0) { continue; }
					// A simplifed way
					// since ingredient usually only pick one type of item
					// such item will be a non-renewable resources most times
					// like bottle, snowball, bucket
					// thus, getting the value of such item as whole
					// if input itemstack has dif amount, then
					// 1, it won't affect further vanuishing item calculation
					// 2, since in recipes will require only one such item untouched
					// it won't affect source price calculation
					double inValue = max_value; // input can be itemStack or TAG, so try each option
					for (ItemStack inItem : inItems) { // TAGS
						
						if (isWorthless(inItem)) { inValue = min_value; break; } // minimum legal value
						
						double itemValue = get(inItem);
						if (-2 == itemValue) continue;
						
						ItemStack containerItem  = inItem.getCraftingRemainingItem();
						
						if (itemValue > 0 && !containerItem.m_41619_()) {
							double containerValue = get(containerItem);
							if (containerValue < 0) {
								LinkedList<Integer> zztrace = (LinkedList<Integer>) ztrace.clone();
								zztrace.add(Item.m_41393_(it));
								containerValue = cache_recipes(in_recipes, containerItem, depth-1, zztrace);
								if (-2 == containerValue) { continue; } // -1: unknow, -2: error
							}
							if (containerValue > 0 && containerValue <= itemValue) {
								itemValue -= containerValue; // present value
								// A container worth as much as the input itself makes the input
								// cost the minimum legal value.
								if (itemValue==0) { inValue = min_value; continue; } // can be return/rethurn
							}
						}
						
						double stackValue = itemValue * inItem.m_41613_(); // Typically 1
						// negative number has lower priority for v<0
						// attempting the first recipe with -0.5>v>-1
						if ( itemValue < -0.5 ) {
							LinkedList<Integer> zztrace = (LinkedList<Integer>) ztrace.clone();
							zztrace.add(Item.m_41393_(it));
							itemValue = cache_recipes(in_recipes, inItem, depth-1, zztrace);
							stackValue = itemValue * inItem.m_41613_();
							if (stackValue > 0 && stackValue < inValue) { inValue = stackValue; }
						} else {
							// A known input outside the legal range makes the whole item fail with
							// -12.
							if (stackValue <= 1e-55 || stackValue >= 1E55) { return -12; }
							if ( stackValue == 0) { return set(inItem, 0); }
							if ( stackValue > 0 && stackValue < inValue) { inValue = stackValue; }
							if ((stackValue > 0) && (stackValue < min_value)) { inValue = min_value; }
						}
					}
					recipeValue += inValue;
				} // for (ingredient : ingredients)
				if (recipeValue == 0) { continue; }
				// Value per output is the summed inputs divided by the result count. For example,
				// 3 inputs worth 2 each making 4 outputs give 1.5. The result is floored at 1e-64.
				if (recipeValue > 0) { if (recipeValue/count < ret) { ret = recipeValue / count;
							// avoid changing value magically
							if ( ((ret > 0) && (ret < min_value))) { ret = min_value; } } }
			} // if (CRAFTING, SMITHING)
			
			// Recursive Fuel Value 2 fuel & resist it from recipe
			if (!(recipe_type == RecipeType.f_44108_) && !(recipe_type == RecipeType.f_44109_)) { continue; }
			// Cooking recipes are only used while the stored value is unset, at the minimum, or
			// above about 1e61. Item names containing "nugget" are skipped.
			if (!(get(it) <= min_value) && !(get(it) > 1.0000000000000001E61)) { continue; }
			if (item2str(it).contains("nugget")) { continue; }
			AbstractCookingRecipe this_recipe = (AbstractCookingRecipe) recipe;
			ingredients = this_recipe.m_7527_();
			for (Ingredient ingr : ingredients) {
				for (ItemStack item_stack : ingr.m_43908_()) {
					LinkedList<Integer> zztrace = (LinkedList<Integer>) ztrace.clone();
					zztrace.add(Item.m_41393_(it));
					
					// value of the input plus the cooking recipe's own values
					double val = cache_recipes(null, item_stack, depth-1, zztrace)
								+ this_recipe.m_43753_() * 0.01 + this_recipe.m_43750_();
					if (val <= ret && val > 1e-55 && val < 1E55) {
						// seriiously, don't skip this, it is not necessarily to return a better(lower) value
						// if the value of this fuel (or it source if it is not a block) is drastically increase
						// that means such block is more valuable in recipe and player need to add such recipe
						// or otherwise we force players to use scrabed coak
						ret = set(it, val); // Once we changed the value, other #2 will refer to it
					}
				} // for (item_stack)
			} // for (ingredients)
		} // for (recipe : recipes)
		// A result of -333 means no recipe priced the item. execute retries once on this value.
		if (ret >= 1E55 ) {
			return -333;
		}
		if (ret >= 1e-55) {
			// Only in-range results are stored. Other values return unchanged as sentinels.
			return set(it, ret);
		}
		return ret;
	}
	
	static LevelAccessor z_world = null;
	
	public static double execute(LevelAccessor world, ItemStack SourceItem) {
		if (SourceItem.m_41619_()) { return 0; }
		
		// Both empty stacks and worthless items report 0.
		if (isWorthless(SourceItem)) { return 0; } // Don't waste time on this, believe me
		
		double value = get(SourceItem);
		
		if (value < 0) {
					
			try {
				// z_recipes is filled only for the duration of the search. Recursive calls with a
				// null recipe list, and the non-item lookups, depend on it.
				z_recipes = world.m_142572_().m_129894_().m_44051_();
				int depth = (int) AdvancedArcaneAlchemyModVariables.ACS_Recursion_Depth;
				value =  cache_recipes(null, SourceItem, depth, new LinkedList<Integer>()); // detect recipe once
				// Values stored by set during the first pass remain, so the second pass starts
				// from them and can resolve items that the first pass could not.
				if (-333 == value) { // nothing found on the first pass, try once more
					value = cache_recipes(null, SourceItem, depth, new LinkedList<Integer>());
				}
				z_recipes = null;
			} catch (Throwable exception) {
				AdvancedArcaneAlchemyMod.LOGGER.error(exception.toString());
			}
			
			// Callers never receive a negative value. An unpriced item reports 0 after being
			// logged once.
			if (value < 0) {
				log_unknown_items(item2str(SourceItem), value);
				
				// store negative values to avoid wasting more computer cycles
				AAAGlobals.AAA_Item_Smeltable.put(item2str(SourceItem), value);
				return 0;
			}
			return value;
			
		}
		
		return value;
	}
}
