/*
 * Bukkit plugin entry point that loads the configuration through FilesHandler, reads the stored
 * hub location, builds the hub menu inventory from the "Items" section, and then registers five
 * listeners and two commands. It also holds the shared mutable state that listeners read and
 * change through their HubCore reference: the players in PvP, the players under a toggle cooldown,
 * the menu, its item-to-command pairs and the hub location. Item stacks defined in the
 * configuration are built by getItemStackFromConfig, either directly for the menu or through the
 * inner ItemStacks class, which each listener instantiates for itself.
 */
package it.peltarix.hubcore;

import it.peltarix.hubcore.commands.HubCommand;
import it.peltarix.hubcore.commands.LocationSetter;
import it.peltarix.hubcore.listeners.InventoryInteractListener;
import it.peltarix.hubcore.listeners.PlayerInteractGuiItem;
import it.peltarix.hubcore.listeners.PlayerJoinLeaveListener;
import it.peltarix.hubcore.listeners.PlayerTogglePlayers;
import it.peltarix.hubcore.listeners.PvPListener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class HubCore extends JavaPlugin {

	/**
	 * Kept free of duplicates by playerJoinsPvP; PvPListener allows player damage only when both
	 * players are listed here.
	 */
	public List<Player> playersInPvP = new ArrayList<>();
	/**
	 * WaitingPlayer instances add themselves when constructed and remove themselves when their
	 * countdown ends, so a listed player is still on cooldown.
	 */
	public List<WaitingPlayer> waitingPlayers = new ArrayList<>();
	public Inventory gui;
	/**
	 * One entry per configured menu slot; clicks are matched to an entry by ItemStack equality.
	 */
	public List<HubItem> hubItems = new ArrayList<>();
	/**
	 * Stays null when hub_location is absent or empty.
	 */
	public Location hubLocation;

	@Override
	public void onEnable() {
		// plugin startup logic
		this.getLogger().info("Author's website: author.example");
		// Must run first, because every later step reads FilesHandler.getConfig().
		new FilesHandler(this).load();
		// Null when unset; the join listener checks for null before teleporting.
		hubLocation = deserialize(FilesHandler.getConfig().getString("hub_location"));
		setupGui();
		setupListeners();
		setupCommands();
	}

	private void setupListeners() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerJoinLeaveListener(this), this);
		pm.registerEvents(new PvPListener(this), this);
		pm.registerEvents(new PlayerTogglePlayers(this), this);
		pm.registerEvents(new InventoryInteractListener(this), this);
		pm.registerEvents(new PlayerInteractGuiItem(this), this);
	}

	private void setupCommands() {
		// Both commands must be declared in the plugin descriptor, otherwise getCommand returns
		// null.
		getCommand("sethub").setExecutor(new LocationSetter(this));
		getCommand("hub").setExecutor(new HubCommand(this));
	}

	@Override
	public void onDisable() {
		// plugin shutdown logic
		this.getLogger().info("Author's website: author.example");
	}

	public void playerJoinsPvP(Player player) {
		// The contains check stops duplicates, so the single remove in playerQuitsPvP clears the
		// player completely.
		if (!playersInPvP.contains(player))
			playersInPvP.add(player);
	}

	public void playerQuitsPvP(Player player) {
		if (playersInPvP.contains(player))
			playersInPvP.remove(player);
	}

	private void setupGui() {
		// Bukkit requires a chest inventory size that is a multiple of 9.
		gui = Bukkit.createInventory(null, FilesHandler.getConfig().getInt("Gui_size"),
				FilesHandler.getColoredString("Gui_title"));
		// Each key is a slot index; for example, key "13" puts its item in slot 13 and pairs it
		// with "Items.13.command". A non-numeric key throws NumberFormatException and stops the
		// setup.
		for (String key : FilesHandler.getConfig().getConfigurationSection("Items").getKeys(false)) {
			int slot = Integer.parseInt(key);
			ItemStack is = getItemStackFromConfig("Items." + key);
			String cmd = FilesHandler.getConfig().getString("Items." + key + ".command");
			HubItem item = new HubItem(is, cmd);
			gui.setItem(slot, is);
			hubItems.add(item);
		}
	}

	public boolean isInPvP(Player player) {
		return playersInPvP.contains(player);
	}

	/**
	 * Every field is built from the configuration when an instance is created, and it is null when
	 * its section has no id.
	 */
	public class ItemStacks {

		public ItemStack pvpSword = getItemStackFromConfig("PvPSword");
		public ItemStack helmet = getItemStackFromConfig("PvPArmor.helmet");
		public ItemStack body = getItemStackFromConfig("PvPArmor.body");
		public ItemStack leggings = getItemStackFromConfig("PvPArmor.leggings");
		public ItemStack boots = getItemStackFromConfig("PvPArmor.boots");
		public ItemStack playersEnabledTool = getItemStackFromConfig("vision_tool_enabled");
		public ItemStack playersDisabledTool = getItemStackFromConfig("vision_tool_disabled");
		public ItemStack guiItem = getItemStackFromConfig("Gui_Item");

	}

	@SuppressWarnings("deprecation")
	private ItemStack getItemStackFromConfig(String section) {
		if (FilesHandler.getConfig().getString(section + ".id") == null)
			return null;
		ItemStack is = getItemStackFromId(FilesHandler.getConfig().getString(section + ".id"));
		ItemMeta meta = is.getItemMeta();
		if (FilesHandler.getConfig().getString(section + ".name") != null)
			meta.setDisplayName(FilesHandler.getColoredString(section + ".name"));
		if (FilesHandler.getConfig().getStringList(section + ".lore") != null) {
			List<String> lore = new ArrayList<>();
			FilesHandler.getConfig().getStringList(section + ".lore")
					.forEach(s -> lore.add(ChatColor.translateAlternateColorCodes('&', s)));
			meta.setLore(lore);
		}
		// A global key, not a per-section one, so it affects every configured item.
		if (FilesHandler.getConfig().getBoolean("hide_enchantments"))
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		// The meta is stored before enchanting, because setting the meta afterwards would replace
		// the enchantments added to the stack.
		is.setItemMeta(meta);
		if (FilesHandler.getConfig().getStringList(section + ".enchantments") != null)
			FilesHandler.getConfig().getStringList(section + ".enchantments")
					.forEach(s -> is.addUnsafeEnchantment(Enchantment.getById(Integer.parseInt(s.split(":")[0])),
							Integer.parseInt(s.split(":")[1])));
		return is;
	}

	/**
	 * Accepts "material", "material:amount" or "material:amount:data"; for example, "STONE:16:1"
	 * gives 16 stone with data 1. Any other number of parts is passed whole to matchMaterial.
	 */
	private ItemStack getItemStackFromId(String s) {
		if (s.contains(":")) {
			String[] x = s.split(":");
			if (x.length == 3)
				return new ItemStack(Material.matchMaterial(x[0]), Integer.parseInt(x[1]), Short.parseShort(x[2]));
			if (x.length == 2)
				return new ItemStack(Material.matchMaterial(x[0]), Integer.parseInt(x[1]));
		}
		return new ItemStack(Material.matchMaterial(s), 1);
	}

	// Expects "world:x:y:z:yaw:pitch"
	private Location deserialize(String loc) {
		if (loc == null || loc.isEmpty())
			return null;
		// Bukkit.getWorld returns null when that world is not loaded.
		World world = Bukkit.getWorld(loc.split(":")[0]);
		double x = Double.parseDouble(loc.split(":")[1]);
		double y = Double.parseDouble(loc.split(":")[2]);
		double z = Double.parseDouble(loc.split(":")[3]);
		float yaw = Float.parseFloat(loc.split(":")[4]);
		float pitch = Float.parseFloat(loc.split(":")[5]);
		return new Location(world, x, y, z, yaw, pitch);
	}

}
