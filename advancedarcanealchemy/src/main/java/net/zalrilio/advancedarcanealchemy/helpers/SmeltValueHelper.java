/*
 * Prices items by walking their recipes recursively and storing each result through AAAGlobals.
 * execute is the entry point: it returns a value get already has, or else loads the recipe
 * collection once and calls cache_recipes. cache_recipes picks the cheapest recipe that yields the
 * item and prices the inputs by recursion, carrying a depth budget, a trace of item IDs already on
 * the path, and a start time checked against max_lag. Mekanism recipes are read through
 * reflection, and their chemical inputs are priced by cache_non_item_recipes into non_item_values.
 * Failures travel upward as negative codes.
 */
package net.zalrilio.advancedarcanealchemy.helpers;

import java.lang.reflect.Method;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import net.zalrilio.advancedarcanealchemy.AAAGlobals;
import net.zalrilio.advancedarcanealchemy.AdvancedArcaneAlchemyMod;
import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * All state here is static and shared by every caller, and busy and last_code report on the latest
 * execute call.
 */
public class SmeltValueHelper {

    /**
     * Read at each recipe step and compared with the start time passed down the recursion, to
     * enforce max_lag.
     */
    private static Clock clock = Clock.systemUTC();

    /**
     * Used as the running minimum before any recipe is priced, so any result at or above 1e+55
     * means nothing was found.
     */
    public static final double max_value = 1e+64;
    /**
     * The price of a worthless item. It sits above the 1e-73 floor that cache_recipes uses, so
     * worthless inputs still count as priced.
     */
    public static final double min_value = 1e-64;
    /**
     * The registry key string is the storage key passed to AAAGlobals and the name written in log
     * lines.
     */
    public static String item2str(Item it) {
        return  ForgeRegistries.ITEMS.getKey(it).toString();
    }

    public static String item2str(ItemStack it) {
        return item2str(it.m_41720_());
    }

    /**
     * Returns the stored value only when it lies strictly between 1e-55 and 1e+55. Outside that
     * range a worthless-tagged item gets min_value and any other item gets -5.0, which callers
     * read as unpriced.
     */
    public static double get( Item it ) {
        var ret = AAAGlobals.Check_from_AAA_Smeltable(it);
        // We have some stored value
        if( !(ret <= 1.0e-55) && !(ret >= 1.0e+55))  {
            return ret;
        }
        // manually tagged worthless
        else if (isWorthless(it))
            return min_value;
        return -5.0; // Did not have shit for ya
    }

    public static double get( ItemStack it  ) {
        return get(it.m_41720_());
    }

    /**
     * Values at or above 1e+55 or at or below 1e-73 are not stored. The current get result is
     * returned instead, with a large value remapped to -7.0 and anything at or below 1e-55 (the
     * -5.0 code and min_value included) remapped to -6.0.
     */
    public static double set( Item it, double value ) {
        if( value >= 1.0e+55 || value <= 1.0e-73 ) {
            var ret = get(it);
            if( ret >= 1.0e+55 ) ret=-7.0;
            if( ret <= 1.0e-55 ) ret=-6.0;
            return ret;
        }
        // In-range values are stored, and the method answers with a fresh get. A stored value
        // between 1e-73 and 1e-55 therefore reads back as min_value or -5.0, not as itself.
        var str = item2str(it);
        AAAGlobals.Add_item_to_AAA_Smeltable(str,value);
        AdvancedArcaneAlchemyMod.LOGGER.info("Item " + str + " is now worth " + String.format("%.16f",value));
        return get(it);
    }

    public static double set( ItemStack it, double value ) {
        return set(it.m_41720_(),value);
    }

    /**
     * Numeric item IDs of the items tagged aaa_worthless, plus those added by set_worthless.
     * Membership checks walk the list linearly.
     */
    static LinkedList<Integer> worthless_ID=new LinkedList<>();

    final static TagKey<Item> tag_worthless = ItemTags.create(new ResourceLocation("advanced_arcane_alchemy:aaa_worthless"));

    /**
     * The registry scan runs whenever the list is empty. While no registered item carries
     * tag_worthless, it repeats on every call.
     */
    public static boolean isWorthless(@NotNull Item it) {
        if (worthless_ID.size()==0) {
            ForgeRegistries.ITEMS.forEach(item -> {
                if (new ItemStack(item).m_204117_(tag_worthless)) {
                    AdvancedArcaneAlchemyMod.LOGGER.info(item2str(item)+" is worthless");
                    worthless_ID.add(Item.m_41393_(item));
                }

            });
        }
        var ID = Item.m_41393_(it);
        if (worthless_ID.contains(ID)) return true;
        return false;
    }

    /**
     * Adds the ID so later isWorthless calls match, then stores min_value. Because 1e-64 is below
     * get's 1e-55 floor, get then answers min_value through the worthless branch.
     */
    public static double set_worthless(@NotNull Item it) {
        if (isWorthless(it)) return min_value;
        worthless_ID.add(Item.m_41393_(it));
        return set(it,min_value);
    }

    public static boolean isWorthless(@NotNull ItemStack it) {
        return isWorthless(it.m_41720_());
    }

    /**
     * Recipe type names already warned about, so each type is logged once.
     */
    static LinkedList<String> logged_recipe_types = new LinkedList<>();

    /**
     * Called for each recipe type outside the vanilla four that cache_recipes handles directly,
     * and for matched types in cache_non_item_recipes.
     */
    public static void log_recipe_types(String res) {
        if (logged_recipe_types.contains(res))
            return;
        AdvancedArcaneAlchemyMod.LOGGER.warn("Recipe type "+res);
        logged_recipe_types.add(res);
    }

    static LinkedList<String> logged_unknown_items = new LinkedList<>();

    /**
     * Warns once per item name. why is the negative code execute received, such as -333.0 or
     * -12.0.
     */
    public static void log_unknown_items(String res,double why) {
        if (logged_unknown_items.contains(res))
            return;
        AdvancedArcaneAlchemyMod.LOGGER.warn("Unknown Value for "+res +" for reason "+why);
        logged_unknown_items.add(res);
    }

    public static String LazyLog = null;
    /**
     * Filled by execute on first use and reused afterwards. cache_non_item_recipes, and
     * cache_recipes called with a null list, iterate it, so execute must have filled it first.
     */
    static Collection<Recipe<?>> allRecipes = null;

    /**
     * Per-unit chemical prices keyed as recipe type, " ~ ", chemical registry name.
     */
    public static HashMap<String,Double> non_item_values = new HashMap<>();

    /**
     * Prices one Mekanism chemical by finding conversion recipes of type recipe_ask whose chemical
     * output is named target_ask. Each unit costs the cheapest item input. Results are cached in
     * non_item_values. Negative returns are codes: -999 for an exhausted depth, -992 for an
     * exceeded time budget, and -995 when no cached value exists.
     */
    public static double cache_non_item_recipes(String recipe_ask,String target_ask, int depth, @NotNull LinkedList<Long> trace, long last_clock) {
        var ret=max_value;
        if (depth < 0 ) { return -999.0; }

        var name="";
        var the_key = recipe_ask+" ~ "+target_ask;
        // Cache hit: a key stored by an earlier call returns at once, without touching the
        // recipes.
        for(Map.Entry<String,Double> entry:non_item_values.entrySet()) {
            if (the_key.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
       
        for(var recipe: allRecipes) {
            // -992.0 is the code execute turns into the block's jammed flag.
            if ( clock.millis() - last_clock > max_lag ) { return -992.0;}
            var typeName = Registry.f_122864_.m_7981_(recipe.m_6671_()).toString();
            if (!typeName.equals(recipe_ask)) continue;
            log_recipe_types(typeName);
            // Only these two conversion types are priced; other recipes of the asked type are just
            // logged.
            if (typeName.equals("mekanism:infusion_conversion") || typeName.equals("mekanism:gas_conversion")) {
                try {
                    var mekClass = Class.forName("mekanism.api.recipes.chemical.ItemStackToChemicalRecipe");
                    // The chemical output is read through reflection, and its registry name must
                    // equal target_ask before any pricing happens.
                    var chem_out = mekClass.getDeclaredMethod("getOutput",ItemStack.class).invoke(recipe,new ItemStack(Item.m_41445_(0)));
                    var chem_stack_class = Class.forName("mekanism.api.chemical.ChemicalStack");
                    var getRaw = chem_stack_class.getDeclaredMethod("getRaw");
                    var infuse_type = getRaw.invoke(chem_out);
                    var getName=infuse_type.getClass().getMethod("getRegistryName");
                    name=((ResourceLocation)getName.invoke(infuse_type)).toString();
                    if ( !name.equals(target_ask)) continue;
                    Class.forName("mekanism.api.chemical.Chemical");   
                    AdvancedArcaneAlchemyMod.LOGGER.warn("matching for "+the_key);
                    var getInputMethod=mekClass.getDeclaredMethod("getInput");          
                    var item_ingr=getInputMethod.invoke(recipe);
                    var ingredient = (Ingredient)item_ingr.getClass().getMethod("getInputRaw").invoke(item_ingr);
                    var inputItems = ingredient.m_43908_();
                    // An ingredient with no item options cannot price the chemical, so the recipe
                    // is skipped.
                    if (inputItems.length<=0) continue;
                    var getAmount = chem_stack_class.getMethod("getAmount");
                    // outAmount is the chemical amount the recipe produces; it divides each
                    // input's cost.
                    double unitValue,outAmount = (long)getAmount.invoke(chem_out);
                    double stack_value = ret;
                    for(var item:inputItems) {
                        Double item_ingr_amnt = (double)(long)item_ingr.getClass().getMethod("getNeededAmount", ItemStack.class).invoke(item_ingr,item);
                        // Each input gets its own copy of the trace, so sibling branches do not
                        // see each other's paths.
                        LinkedList<Long> subTrace=(LinkedList<Long>)trace.clone();
                        var itemValue = cache_recipes(null,item,depth-1,subTrace,last_clock); 
                        // For example, needing 1 item worth 5.0 to make 10 units gives 1 × 5.0 /
                        // 10 = 0.5 per unit. Only positive values can lower stack_value, so
                        // unpriced inputs (negative codes) are ignored.
                        unitValue = item_ingr_amnt * itemValue / outAmount;
                        if (unitValue <= stack_value && unitValue > 0.0) {
                            stack_value=unitValue;
                        }
                    }
                    // The recipe's best unit price replaces ret only if it is no higher and not
                    // below the 1e-73 floor.
                    if (stack_value <= ret && stack_value >= 1.0e-73) {
                        ret=stack_value;
                    }
                    // Only prices under 1e+55 are cached, so a chemical with no priced input stays
                    // uncached and is searched again next time.
                    if (ret<1.0e+55 ) {
                        non_item_values.put(the_key,ret);
                        AdvancedArcaneAlchemyMod.LOGGER.info("Non-Item (" + the_key + ") is now worth " + String.format("%.16f", ret));
                    }
                } catch (Throwable exception) {
                    AdvancedArcaneAlchemyMod.LOGGER.error(" problem with " + typeName);
                    AdvancedArcaneAlchemyMod.LOGGER.error(exception.getMessage());
                }
            }
        }
        // Even after storing a value this returns -995.0. A computed price reaches callers only
        // through the cache lookup above, on a later call with the same key.
        return -995.0;
    }

    /**
     * Returns the cheapest per-item price over all recipes that yield SourceItem and stores it
     * through set. Negative returns are codes: -1 for excluded tags or exhausted depth, -992 for
     * timeout, -12 for an out-of-range input, -333 when nothing priced it. in_recipes narrows the
     * search; null means allRecipes. Recursive calls lower depth by one and extend a cloned trace
     * with this item's ID.
     */
    public static double cache_recipes(@Nullable Collection<Recipe<?>> in_recipes,@NotNull ItemStack SourceItem, int depth, @NotNull LinkedList<Long> trace,long last_clock) {
        var it = SourceItem.m_41720_();
        var ret = get(it);
        // An item already on the current path ends the recursion here, which breaks recipe cycles.
        // A priced stored value is written back through set; an unpriced -5.0 passes up as a
        // negative code.
        if (trace.contains(Long.valueOf(Item.m_41393_(it)))) {
            if (ret >= 1.0e-73) {
                set(it,ret);
            }
            return ret;
        }
        if ( clock.millis() - last_clock > max_lag ) { return -992.0;}
        // Ores, raw materials, ore hammers and infusion crystals return -1.0, so they are never
        // priced from their recipes and stay unpriced inputs.
        if (SourceItem.m_204117_(ItemTags.create(new ResourceLocation("forge:ores"))))
            return -1.0;
        if (SourceItem.m_204117_(ItemTags.create(new ResourceLocation("forge:raw_materials"))))
            return -1.0;
        if (SourceItem.m_204117_(ItemTags.create(new ResourceLocation("alltheores:ore_hammers"))))
            return -1.0;
        if ( item2str(it).equals("mysticalagriculture:infusion_crystal") )
            return -1.0;

        // Checked before the depth limit, so worthless items price at min_value even at depth
        // below zero.
        if (isWorthless(it)) return min_value;
        if (depth < 0 ) { return -1.0; }

        // A value already stored in range ends the search without scanning recipes.
        if(ret>=1.0e-73 && ret<=1.0e+55) {
            return ret;
        }

        // Tag caps shrink the remaining depth: at most 5 for ingots and 9 for essences, bounding
        // how deep their subtrees go.
        if (SourceItem.m_204117_(ItemTags.create(new ResourceLocation("forge:ingots")))) {
            depth = Math.min(depth, 5);
        }
        if (SourceItem.m_204117_(ItemTags.create(new ResourceLocation("mysticalagriculture:essences")))) {
            depth = Math.min(depth, 9);
        }

        Collection<Recipe<?>> recipes = (in_recipes==null ? allRecipes : in_recipes);
        // max_value is the starting minimum. Each recipe branch below may lower ret, and an
        // untouched ret means nothing priced the item.
        ret = max_value;

        for(var recipe: recipes) {
            if ( clock.millis() - last_clock > max_lag ) { return -992.0;}
            var recipe_type = recipe.m_6671_();
            var result = recipe.m_8043_();
            // Only recipes whose result is this item are considered.
            if (!result.m_150930_(it)) continue;
            // Stonecutting never sets a price. It only spreads worthlessness: if any option of the
            // first ingredient is worthless, the output is marked worthless.
            if(recipe_type == RecipeType.f_44112_) { //STONECUTTING
                var firstIngredient=recipe.m_7527_().get(0);
                var ingredientStacks = firstIngredient.m_43908_();
                for (var stack: ingredientStacks) {
                    if (isWorthless(stack)) {
                        set_worthless(it);
                        break;
                    }
                }

                continue;
            }
            if(recipe_type == RecipeType.f_44111_) { //CAMPFIRE COOKING
                continue;
            }

            if (recipe_type == RecipeType.f_44110_) {   // SMOKING
                continue ;
            }
            NonNullList<Ingredient> ingredients = null;
            // Smithing ingredients are built from the recipe's fields, f_44518_ listed twice and
            // f_44519_ once, so the first is summed twice in the crafting branch below.
            if(recipe_type == RecipeType.f_44113_) { //SMITHING
                var this_recipe = (UpgradeRecipe)recipe;
                ingredients=NonNullList.m_122783_(this_recipe.f_44518_,this_recipe.f_44518_,this_recipe.f_44519_);
            }
            var typeName = Registry.f_122864_.m_7981_(recipe.m_6671_()).toString();

            if (recipe.m_6671_()==RecipeType.f_44107_ || recipe.m_6671_()==RecipeType.f_44113_ || recipe.m_6671_()==RecipeType.f_44108_ || recipe.m_6671_()==RecipeType.f_44109_) {

                // Accounts for CRAFTING SMITHING SMELTING BLASTING

            } else {
                log_recipe_types(typeName);
                // These recipes take one item input plus a chemical. Their price is the cheapest
                // item cost plus the cheapest chemical cost, divided by the output count.
                if (typeName.equals("mekanism:metallurgic_infusing") || typeName.equals("mekanism:compressing") ) {
                    try {
                        var mekClass = Class.forName("mekanism.api.recipes.chemical.ItemStackChemicalToItemStackRecipe");
                        // No method to get to this, so have to invoke
                        var item_src = mekClass.getMethod("getItemInput").invoke(recipe);
                        var chem_ingr = mekClass.getMethod("getChemicalInput").invoke(recipe);
                        var chem_Class = Class.forName("mekanism.api.recipes.ingredients.ChemicalStackIngredient");
                        var chem_stack_Class = Class.forName("mekanism.api.chemical.ChemicalStack");
                        // Running minimum of amount × per-unit price over the chemical's
                        // representations.
                        Double chem_value = max_value;
                        List chemIngredients = (List) chem_Class.getMethod("getRepresentations").invoke(chem_ingr);
                        for (var chem_stack : chemIngredients) {
                            var chem_raw = chem_stack_Class.getMethod("getRaw").invoke(chem_stack);
                            var getName = chem_raw.getClass().getMethod("getRegistryName");
                            Double chem_amnt = (double)(long)chem_stack_Class.getMethod("getAmount").invoke(chem_stack);
                            Double chem_val = max_value;
                            LinkedList<Long> subTrace=(LinkedList<Long>)trace.clone();
                            subTrace.add(Long.valueOf(Item.m_41393_(it)));
                            if (typeName.equals("mekanism:metallurgic_infusing")) {
                                chem_val = cache_non_item_recipes("mekanism:infusion_conversion", ((ResourceLocation) getName.invoke(chem_raw)).toString(),depth - 1,subTrace,last_clock);
                            }
                            if (typeName.equals("mekanism:compressing")) {
                                chem_val = cache_non_item_recipes("mekanism:gas_conversion", ((ResourceLocation) getName.invoke(chem_raw)).toString(),depth - 1,subTrace,last_clock);
                            }
                            // Negative codes from cache_non_item_recipes, and zero amounts, are
                            // excluded from the minimum.
                            if (chem_amnt > 0.0 && chem_val > 1.0e-73 && chem_val*chem_amnt <= chem_value) {
                                chem_value = chem_val*chem_amnt;
                            }
                        }
                        // On a first visit cache_non_item_recipes answers with a negative code, so
                        // chemical_value stays at max_value and the recipe is skipped. A later
                        // pass, such as execute's repeat after -333.0, can read the cached
                        // chemical price.
                        if (chem_value >= 1.0e+55) {
                            continue;
                        }
                        Ingredient item_ingr = (Ingredient)item_src.getClass().getMethod("getInputRaw").invoke(item_src);
                        var inputItems = item_ingr.m_43908_();
                        if (inputItems.length<=0) {
                            continue;
                        }
                        var item_value = max_value;
                   
                        for(var element:inputItems) {
                            // Worthless item options are skipped here, not priced at min_value as
                            // in the crafting branch.
                            if (isWorthless(element)) continue;
                            LinkedList<Long> subTrace=(LinkedList<Long>)trace.clone();
                            subTrace.add(Long.valueOf(Item.m_41393_(it)));
                            var item_i_ingr_amnt = (double)(long)item_src.getClass().getMethod("getNeededAmount", ItemStack.class).invoke(item_src,element);
                            Double item_value_temp = cache_recipes(null,element,depth-1,subTrace,last_clock);
                            // The option cost is its recursive price times the needed amount. Only
                            // prices at or above 1e-73 can lower item_value.
                            if (item_value_temp * item_i_ingr_amnt < item_value && item_value_temp >=1.0e-73 ) {
                                item_value = item_value_temp * item_i_ingr_amnt;
                            }
                        }
                        if (item_value >= 1.0e+55) {
                            continue;
                        }
                        // For example, an item input costing 4.0 plus 10 chemical units at 0.5
                        // each, with an output count of 1, gives (4.0 + 5.0) / 1 = 9.0.
                        Double res_val = (item_value + chem_value)/result.m_41613_();



                        if (item_value >= 1.0e-73 && chem_value >= 1.0e-73 && res_val <= ret && res_val <1.0e+55) {
                            // Stored at once; ret takes set's answer, which is the re-read value.
                            ret = set(it,res_val);
                        }
                    } catch (Throwable exception) {
                        AdvancedArcaneAlchemyMod.LOGGER.error(" problem with " + typeName);
                        AdvancedArcaneAlchemyMod.LOGGER.error(exception.getMessage());
                        continue;
                    }
                }
                // Single item to item processing. The output's per-item price is the cheapest
                // input price scaled by the input count over the output count.
                if (typeName.equals("mekanism:enriching") || typeName.equals("mekanism:crushing") ) {
                    Class mekClass = null;
                    Method getInputMethod;
                    try {
                        if (typeName.equals("mekanism:enriching") || typeName.equals("mekanism:crushing") ) {
                            mekClass = Class.forName("mekanism.api.recipes.ItemStackToItemStackRecipe");
                        }
                        if (mekClass==null) continue;
                        getInputMethod=mekClass.getMethod("getInput");
                        var source = getInputMethod.invoke(recipe);
                        // A null input or an empty representation list is turned into a Throwable,
                        // so the catch below skips the recipe.
                        if (source == null) throw new Throwable ("source Item is null");

                        var cls = Class.forName("mekanism.api.recipes.ingredients.ItemStackIngredient");
                        var representations=cls.getMethod("getRepresentations").invoke(source);
                        if (typeName.equals("mekanism:enriching") || typeName.equals("mekanism:crushing") ) {
                            var src2List = (ArrayList<ItemStack>)representations;
                            if (src2List==null || src2List.isEmpty()) {
                                throw new Throwable("src2 is null");
                            }
                            // Could there be multiple input_to_item options? There might be. So for now handle all.
                            double inputValue,outputValue,mek_value = get(it);
			                // Zero or negative codes from get start the minimum at max_value
			                // instead.
			                if (mek_value <= 0.0) mek_value = max_value;
                            for(var item2:src2List) {
	                            LinkedList<Long> subTrace=(LinkedList<Long>)trace.clone();
	                            subTrace.add(Long.valueOf(Item.m_41393_(it)));
                                // This recursion passes in_recipes through, unlike the Mekanism
                                // branch above, which always searches allRecipes.
                                inputValue=cache_recipes(in_recipes,item2,depth-1,subTrace,last_clock);
                                // For example, 1 input worth 6.0 making 2 outputs gives 6.0 × 1 /
                                // 2 = 3.0.
                                outputValue=inputValue * item2.m_41613_() / recipe.m_8043_().m_41613_();
                                if (inputValue > 0 && outputValue < mek_value ) {
                                    mek_value=outputValue;
                                }
                            }
                            // ret is lowered here but not stored; the set at the end of the method
                            // stores it.
                            if (mek_value >= 0.0 && mek_value < ret) ret=mek_value;
                        }
                    } catch (Throwable exception) {
                        AdvancedArcaneAlchemyMod.LOGGER.error(exception.getMessage());
                        AdvancedArcaneAlchemyMod.LOGGER.error("Cannot access method getInput");
                        // A reflection failure on these Mekanism types skips just this recipe.
                        continue;
                    }
                }

            }
            // The output count divides each recipe's summed input cost into a per-item price.
            int count = result.m_41613_();
            double recipeValue = 0.0;
            // Sums, over the ingredients, the cheapest price among each ingredient's options.
            if (recipe_type == RecipeType.f_44113_ ||recipe_type == RecipeType.f_44107_ || typeName.equals("mysticalagriculture:infusion") || typeName.equals("ae2:inscriber") || typeName.equals("mysticalagriculture:reprocessor") ) { //SMITHING || CRAFTING
                // Smithing already built its list above; every other type in this branch reads the
                // recipe's own ingredients.
                if (ingredients==null) {
                    ingredients = recipe.m_7527_();
                }
                for (var ingredient:ingredients) {
                    if (ingredient.m_43947_()) continue;
                    var inItems = ingredient.m_43908_();
                    if (inItems.length==0) continue;

                    // An ingredient whose options are all unpriced keeps max_value. The sum then
                    // stays at or above 1e+55 even after dividing by a count up to 64, so the item
                    // is rejected at the end.
                    double inValue = max_value;
                    for (var inItem : inItems) {
                        // One worthless option prices the whole ingredient at min_value and ends
                        // the search over its options.
                        if (isWorthless(inItem)) {
                            inValue= min_value;
                            break;
                        }
                        var raw = get(inItem);
                        // Options whose price is exactly -2.0 are skipped.
                        if (-2.0 == raw)
                            continue;
                        var containerItem = inItem.getCraftingRemainingItem();
                        double containerValue;
                        // The container is priced from storage first and by recursion only if that
                        // fails. A -2.0 result skips the option.
                        if (raw>0 && !containerItem.m_41619_() ) {
                            containerValue=get(containerItem);
                            if (containerValue < 0){
                                LinkedList<Long> subTrace=(LinkedList<Long>)trace.clone();
                                subTrace.add(Long.valueOf(Item.m_41393_(it)));
                                containerValue=cache_recipes(in_recipes,containerItem,depth-1,subTrace,last_clock);
                                if (-2.0 == containerValue) continue;
                            }
                            // Subtracts the value of the remaining container, such as an empty
                            // bucket, only when it is priced and worth no more than the input. A
                            // result of exactly zero counts the input as worthless.
                            if (containerValue > 0 && containerValue <= raw) {
                                raw -= containerValue;
                                if (raw == 0.0) {
                                    inValue= min_value;
                                    continue;
                                }
                            }
                        }
                        // Stack size multiplies the unit price, so an option needing 2 items worth
                        // 3.0 costs 6.0.
                        var stackValue = raw*inItem.m_41613_();
                        // A negative raw value means the input is unpriced, so it is priced
                        // recursively, and a positive result is compared into inValue.
                        if (raw < -0.5) {
                            LinkedList<Long> subTrace=(LinkedList<Long>)trace.clone();
                            subTrace.add(Long.valueOf(Item.m_41393_(it)));
                            raw = cache_recipes(in_recipes,inItem,depth-1,subTrace,last_clock);
                            stackValue=raw * inItem.m_41613_();
                            if (stackValue>0.0 && stackValue<inValue) {
                                inValue=stackValue;
                            }
                        } else {
                            // A priced input outside the valid range aborts the whole item with
                            // -12.0. The zero branch after it can never run, because stackValue <= 1e-73
                            // already matched.
                            if (stackValue <= 1.0e-73 || stackValue>=1.0e+55) {
                                return -12.0;
                            } else if (stackValue==0.0) {
                                return set(inItem,0.0);
                            }
                            // A priced option lowers inValue only if it is cheaper; the clamp
                            // after it keeps tiny positives at min_value.
                            if (stackValue>0.0 && stackValue<inValue) {
                                inValue=stackValue;
                            }
                            if (stackValue > 0.0 &&  stackValue<min_value ) {
                                inValue = min_value;
                            }
                        }
                    }
                    // For example, three ingredients at 2.0 each with an output count of 4 give
                    // 6.0 / 4 = 1.5 per item.
                    recipeValue = recipeValue + inValue;
                }
                // recipeValue stays 0.0 when every ingredient was skipped as empty or had no
                // options, and such recipes are ignored.
                if (recipeValue == 0.0) {   // WTF??? LOL! I dont think it is possible.
                    continue;
                } else if (recipeValue > 0.0 && recipeValue / count < ret) {
                    ret = recipeValue / count;
                    // Positive prices below min_value are raised to it, matching the floor
                    // worthless items use.
                    if (ret > 0.0 && ret < min_value) {
                        ret = min_value;
                    }
                }
            }
            // The cooked output costs its input plus a surcharge from the recipe.
            if(recipe_type == RecipeType.f_44108_ || recipe_type == RecipeType.f_44109_) {          //smelting and blasting
                // Don't cook nuggets into ingots.
                if (SourceItem.m_204117_(ItemTags.create(new ResourceLocation("forge:nuggets")))) {
                    continue;
                }
                var this_recipe = (AbstractCookingRecipe)recipe;
                ingredients = this_recipe.m_7527_();
                for(var ingr: ingredients) {
                    for (var item_stack: ingr.m_43908_()) {
                        LinkedList<Long> subTrace = (LinkedList<Long>)trace.clone();
                        subTrace.add(Long.valueOf(Item.m_41393_(it)));
                        // For example, an input priced 10.0 in a recipe with m_43753_ of 200 and
                        // m_43750_ of 0.7 gives 10.0 + 2.0 + 0.7 = 12.7.
                        double val, raw_value = cache_recipes(null, item_stack, depth - 1, subTrace, last_clock);
                        val = raw_value + this_recipe.m_43753_() * 0.01 + this_recipe.m_43750_(); // Cooking cost on top of the raw value
                        // Unpriced inputs (raw_value at or below zero) never set a price, and each
                        // cheaper option is stored at once.
                        if (val <= ret && val > 1.0e-73 && val <1.0e+55 && raw_value>0 && !isWorthless(it)){
                            ret=set(it,val);
                        }
                    }
                }
            }
        }
        // Only available after cook.
        if (ret >= 1.0e+55) {
            // When no recipe priced the item, a value stored during this search is returned.
            // Otherwise -333.0 tells execute to run the whole search again.
            var stored=get(it);
            if (stored>=1.0e-73 && stored<=1.0e+55)
                return stored;
            else
                return -333.0;
        }

        // Negative codes and values below 1e-73 pass through unstored; anything else is stored and
        // re-read through set.
        if ( !(ret >= 1.0e-73) ) return ret;
        return set(it,ret);     // for misc TAGS convert.
    }

    /**
     * Budget in milliseconds for one search, counted from the start time execute takes before its
     * first pass.
     */
    public static long max_lag = 60 * 1000L;

    /**
     * The starting depth for each top-level search, read from the mod's configured recursion depth
     * and truncated to int.
     */
    private static int max_depth() {
        return (int) AdvancedArcaneAlchemyModVariables.ACS_Recursion_Depth;
    }

    /**
     * Set while execute runs and cleared on each of its return paths after the search starts.
     */
    private static boolean busy = false;
    public static boolean is_busy() {
        return busy;
    }

    static LevelAccessor storedWorld=null;

    /**
     * Holds the negative code of the last failed execute, or 0.0 after success or a cached hit.
     */
    public static double last_code = 0.0;

    /**
     * Returns the item's price, or 0.0 for air, worthless items and failures. Unpriced items
     * trigger a recipe search whose failure code goes to last_code.
     */
    public static double execute(@NotNull LevelAccessor world, ItemStack SourceItem, @Nullable BlockPos pos) {
        String item_name="";
       
        if (SourceItem.m_41619_()) { //null / air
            return 0.0;
        }
        // Worthless items return 0.0 here, not the min_value that get would give them.
        if (isWorthless(SourceItem)) return 0.0;
        var value = get(SourceItem);
        busy = true;
        // Only unpriced items, where get returned a negative code, start a search.
        if (value < 0) {
            last_code = 0.0;
            long last_clock = clock.millis();
            try {
                // The recipe collection is taken from the world once and kept for all later calls.
                if (allRecipes == null ) {
                    allRecipes = world.m_142572_().m_129894_().m_44051_();
                }
                // Up to three passes run while the result is -333.0. Values stored by earlier
                // passes, such as cached chemical prices, can let a later pass succeed. All passes
                // share one start time, so together they stay within max_lag.
                value = cache_recipes(null,SourceItem, max_depth(),new LinkedList<Long>(), last_clock);
                if ( -333.0 == value) {
                     value = cache_recipes(null,SourceItem, max_depth(),new LinkedList<Long>(), last_clock);
                     if ( -333.0 == value) {
                     	 value = cache_recipes(null,SourceItem, max_depth(),new LinkedList<Long>(), last_clock);
                     }
                }              
            }
            catch (Throwable exception) {
                // Any Throwable escaping the search is logged and counts as a failure, worth 0.0.
                AdvancedArcaneAlchemyMod.LOGGER.error(exception.toString());
                busy = false;
                return 0.0;
            }
            if (value < 0) {
                last_code=value;
                // On a timeout the block entity at pos, if there is one, gets a persistent jammed
                // flag set to true, and the item is not logged as unknown.
                if (-992.0 == value ) {
                    if (pos != null) {
                        BlockEntity _ent = world.m_7702_(pos);
                        if (_ent != null)
                            _ent.getPersistentData().m_128379_("jammed",true);
                    }
                    busy=false;
                    return 0.0;
                }
                // Other failures are logged once per item, with their code.
                log_unknown_items(item2str(SourceItem),value);
                busy = false;
                return 0.0;
            } else {
                last_code = 0.0;    // record a success.
                busy=false;
                return value;   // previous pass will have added to the map
            }
        }
        last_code=0.0;
        busy=false;
        return value;
    }
}
