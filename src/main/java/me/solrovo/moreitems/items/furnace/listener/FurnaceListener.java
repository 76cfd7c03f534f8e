package me.solrovo.moreitems.items.furnace.listener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItem;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.items.furnace.CraftCustomFurnace;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * This class is important for MoreItems-Furnace class
 * It is being used to set data on the custom furnace.
 * @see CraftCustomFurnace
 */
public class FurnaceListener implements Listener {
    /** Manager of the custom items */
    private final MoreItemsManager MANAGER = MoreItemsAPI.getMoreItemsManager();

    /** Constructor without param to
     * register events in listeners
     */
    public FurnaceListener() {
        Bukkit.getPluginManager().registerEvents(this, AkyloffMoreItems.getPlugin());
    }

    /**
     * Any click in a furnace inventory reapplies the custom cook time, because the slot contents
     * may have just changed.
     */
    @EventHandler
    public void onMove(final InventoryClickEvent event) {
        // Check: is inventory furnace?
        if (event.getInventory().getType() != InventoryType.FURNACE) {
            return;
        }
        // Get furnace from the inventory holder
        final Furnace furnace = (Furnace) event.getInventory().getHolder();

        if (furnace == null) {
            return;
        }
        // Get the custom furnace matching this furnace block
        final CraftCustomFurnace customFurnace = (CraftCustomFurnace) this.getFurnace(furnace.getBlock());

        if (customFurnace == null) {
            return;
        }
        final ItemStack itemStack = furnace.getInventory().getSmelting();

        // While a sponge is in the smelting slot, the cook time is left alone.
        if (itemStack != null && itemStack.getType() == Material.SPONGE) {
            return;
        }
        // Setting cook-time for furnace
        // *** Applied in the next tick after event calling
        if (customFurnace.getCooktime() != 0) {
            this.startCookTime(furnace.getBlock(), customFurnace);
        }
    }

    @EventHandler
    public void onSpawn(final ItemSpawnEvent event) {
        // Check is MoreItems custom-item furnace spawned
        final CraftCustomFurnace customFurnace = (CraftCustomFurnace) this.MANAGER.getItem(CustomItemType.FURNACE, event.getEntity().getItemStack());

        if (customFurnace == null) {
            return;
        }
        // Setting custom entity, keeping the dropped amount
        final ItemStack itemStack = customFurnace.getItem().clone();
        itemStack.setAmount(event.getEntity().getItemStack().getAmount());
        event.getEntity().setItemStack(itemStack);
    }

    @EventHandler
    public void onBurn(final FurnaceBurnEvent event) {
        // Check is block a furnace
        if (!(event.getBlock().getState() instanceof Furnace)) {
            return;
        }
        // Check is custom item a furnace and get it as CraftCustomFurnace
        final CraftCustomFurnace customFurnace = (CraftCustomFurnace) this.getFurnace(event.getBlock());

        if (customFurnace == null) {
            return;
        }
        // Setting burn time for this furnace
        if (customFurnace.getBurntime() != 0) {
            // For example, 1600 ticks of fuel with burntime 2 gives 3200 ticks.
            event.setBurnTime(event.getBurnTime() * customFurnace.getBurntime());
        }
        // Setting cook time, if a modifier is set
        if (customFurnace.getCooktime() != 0) {
            this.startCookTime(event.getBlock(), customFurnace);
        }
    }

    @EventHandler
    public void onSmelt(final FurnaceSmeltEvent event) {
        // Check is block smelting a furnace
        final Block block = event.getBlock();

        if (!(block.getState() instanceof Furnace)) {
            return;
        }
        // Check is custom item a furnace and get it as CraftCustomFurnace
        final CraftCustomFurnace customFurnace = (CraftCustomFurnace) this.getFurnace(block);

        if (customFurnace == null) {
            return;
        }
        // Setting cook-time for furnace
        if (customFurnace.getCooktime() != 0) {
            this.startCookTime(block, customFurnace);
        }
        // Multiplying the amount of the smelting result
        if (customFurnace.getResult() != 0) {
            final ItemStack itemResult = event.getResult();

            // For example, a result of 1 with a modifier of 3 becomes 3.
            itemResult.setAmount(itemResult.getAmount() * customFurnace.getResult());
            event.setResult(itemResult);
        }
    }

    /**
     * This method is used to check if a furnace block is custom, or no,
     * by comparing its inventory title with the custom items' display names.
     * @param block - {@link Block} (usually furnace) instance on
     * which a checking should be
     * @return the matching {@link CustomItem} if the furnace is custom,
     * else null
     */
    private CustomItem getFurnace(final Block block) {
        // A furnace counts as custom when its inventory title matches a registered furnace item's
        // display name, ignoring case; the first match wins, and an empty title means none.
        if (!(block.getState() instanceof Furnace)) {
            return null;
        }
        final Furnace furnace = (Furnace) block.getState();
        final String displayName = furnace.getInventory().getTitle();

        return displayName != null && !displayName.isEmpty()  ?
                this.MANAGER.getItems().values().stream()
                .filter(customItem -> {
                    if (customItem == null || customItem.getType() != CustomItemType.FURNACE || customItem.getItem() == null || customItem.getItem().getItemMeta() == null) {
                        return false;
                    }
                    final String itemDisplayName = customItem.getItem().getItemMeta().getDisplayName();
                    return itemDisplayName != null && itemDisplayName.equalsIgnoreCase(displayName);
                })
                .findFirst().orElse(null) : null;
    }

    /**
     * @param baseModifier - {@link Integer} value of cooking time modifier
     * @return {@link Integer} capped cooking time in ticks
     */
    private int getCappedTicks(final int baseModifier) {
        // The result is kept between 1 and 32767 (Short.MAX_VALUE), so the total cook time is
        // never zero and fits in a short.
        return Math.max(1, Math.min(Short.MAX_VALUE, this.getModifiedTicks(baseModifier)));
    }

    /**
     * @param baseModifier - {@link Integer} value of cooking time modifier
     * @return {@link Integer} modified cooking time in ticks
     */
    private int getModifiedTicks(final int baseModifier) {
        // 200 ticks is the value used for modifier 0; a positive modifier divides it and a
        // negative one multiplies it, each step counting as 0.5.
        if (baseModifier == 0) {
            return 200;
        }
        if (baseModifier > 0) {
            // For example, modifier 2 gives 200 / 2 = 100 ticks and modifier 1 gives 200 / 1.5 =
            // 133 ticks.
            return (int) (200f / (1 + baseModifier * 0.5));
        }
        // For example, modifier -2 gives 200 * 2 = 400 ticks.
        return (int) (200f * (1 + -baseModifier * 0.5));
    }

    /**
     * @param block - {@link Block} instance on which this effect should be applied
     * @param customFurnace - custom furnace instance
     */
    private void startCookTime(final Block block, final CraftCustomFurnace customFurnace) {
        // The state is captured now but used a tick later inside the task.
        final Furnace furnace = (Furnace) block.getState();

        if (customFurnace.getCooktime() == 0) {
            // No cook time modifier set
            return;
        }
        // runTask runs once on the next server tick, so each call applies the value a single time.
        new BukkitRunnable() {
            @Override
            public void run() {
                // If the block is no longer a furnace, or nothing is smelting, nothing is applied.
                if (block.getType() != Material.FURNACE || furnace == null || furnace.getInventory().getSmelting() == null) {
                    this.cancel();
                    return;
                }
                // A negative current cook time is set back to 0 and written to the block before
                // the total is changed.
                if (furnace.getCookTime() < 0) {
                    furnace.setCookTime((short) 0);
                    furnace.update();
                }
                setCookTime(block, getCappedTicks(customFurnace.getCooktime()));
            }
        }.runTask(AkyloffMoreItems.getPlugin());
    }

    /**
     * Sets the total cook time of the furnace tile entity via reflection.
     * @param block - {@link Block} instance on which this effect should be applied
     * @param duration - {@link Integer} value of this duration of cook time
     */
    private void setCookTime(final Block block, final int duration) {
        try {
            Method tile = null;

            // The fourth dot-separated part of the server class name is the versioned package name
            // used to find the server's furnace classes.
            final String version = Bukkit.getServer().getClass().getName().split("\\.")[3];
            final Class<?> entityFurnace = Class.forName("net.minecraft.server." + version + ".TileEntityFurnace");
            final Class<?> craftFurnace = Class.forName("org.bukkit.craftbukkit." + version + ".block.CraftFurnace");
            final Field cookTimeTotal = entityFurnace.getDeclaredField("cookTimeTotal");

            cookTimeTotal.setAccessible(true);

            // The search goes from CraftFurnace up through every superclass, so the last no-arg
            // getTileEntity found, in the highest class declaring it, is used.
            for (Class<?> craftClass = craftFurnace; craftClass != null; craftClass = craftClass.getSuperclass()) {
                for (Method method : craftClass.getDeclaredMethods()) {
                    if (method.getName().equals("getTileEntity") && (method.getParameterTypes().length == 0)) {
                        tile = method;
                        tile.setAccessible(true);
                    }
                }
            }
            // Block states that are not CraftFurnace instances are left unchanged.
            if (!craftFurnace.isAssignableFrom(block.getState().getClass())) {
                return;
            }
            if (tile == null) {
                return;
            }
            final Object tileEntityFurnace = tile.invoke(block.getState());

            if (tileEntityFurnace == null) {
                return;
            }
            // A negative duration is written as 0.
            cookTimeTotal.set(tileEntityFurnace, Math.max(0, duration));

        } catch (final Exception exception) {
            // Any reflection failure is printed and skipped, so the furnace keeps its normal cook
            // time.
            exception.printStackTrace();
        }
    }
}
