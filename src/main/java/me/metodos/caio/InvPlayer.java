/*
 * Builds the player's choice menu and plays a timed fill animation on it. One static 45-slot
 * inventory and its items are created from config.yml when the class first loads. getGuiPlayer
 * relabels the three configured items and two wool buttons and places them. animationInv fills the
 * bottom row with glass, one slot per run, then clears it.
 */
package me.metodos.caio;

import me.main.caio.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InvPlayer 
{
	
	/**
	 * These initializers read config.yml at class load, so Main must already be enabled, and every
	 * caller shares this one inventory.
	 */
	public static Inventory invPlayer = Bukkit.createInventory(null, 45, Main.getInstance().getConfig().getString("GuiTitle").replace("&", "§"));
	public static ItemStack pedra = new ItemStack(Main.getInstance().getConfig().getInt("Item1"));
	public static ItemStack papel = new ItemStack(Main.getInstance().getConfig().getInt("Item2"));
    public static ItemStack tesoura = new ItemStack(Main.getInstance().getConfig().getInt("Item3"));
    public static ItemStack woolVerde = new ItemStack(Material.WOOL, 1, (short)5);
    public static ItemStack woolVermelha = new ItemStack(Material.WOOL, 1, (short)14);
	
	
	public static Inventory getGuiPlayer() 
	{
		ItemMeta pedraMeta = pedra.getItemMeta();
		ItemMeta papelMeta = papel.getItemMeta();
		ItemMeta tesouraMeta = tesoura.getItemMeta();
		ItemMeta woolVerdeMeta = woolVerde.getItemMeta();
		ItemMeta woolVermelhaMeta = woolVermelha.getItemMeta();
		
		
		pedraMeta.setDisplayName(Main.getInstance().getConfig().getString("ItemName1").replace("&", "§"));
		papelMeta.setDisplayName(Main.getInstance().getConfig().getString("ItemName2").replace("&", "§"));
		tesouraMeta.setDisplayName(Main.getInstance().getConfig().getString("ItemName3").replace("&", "§"));
		woolVerdeMeta.setDisplayName("§aRandom");
		woolVermelhaMeta.setDisplayName("§cExit");
		pedra.setItemMeta(pedraMeta);
		papel.setItemMeta(papelMeta);
		tesoura.setItemMeta(tesouraMeta);
		woolVerde.setItemMeta(woolVerdeMeta);
		woolVermelha.setItemMeta(woolVermelhaMeta);
		
		
		// Slot numbers come from config and must lie within 0 to 44. A configured 0 or 8 is
		// overwritten by the wool buttons placed next.
		invPlayer.setItem(Main.getInstance().getConfig().getInt("ItemSlot1"), pedra);
		invPlayer.setItem(Main.getInstance().getConfig().getInt("ItemSlot2"), papel);
		invPlayer.setItem(Main.getInstance().getConfig().getInt("ItemSlot3"), tesoura);
		invPlayer.setItem(0, woolVerde);
		invPlayer.setItem(8, woolVermelha);
		
		return invPlayer;
	}
	
	
	public static void animationInv(final Player player)
	{
		
		ItemStack vidro = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
		ItemMeta vidroMeta = vidro.getItemMeta();
		vidroMeta.setDisplayName(" ");
		vidro.setItemMeta(vidroMeta);
	
		// A one-element array lets the runnable read the task id, which is known only after
		// scheduling, so the task can cancel itself.
		final int[] tarefa = new int[1];
		// The first run comes after 20 ticks, then one every 20. Runs one to nine put glass in
		// slots 36 to 44. The tenth run, at tick 200, finds slot 45, empties the row through
		// getGuiPlayer, which also re-places the menu items, and cancels the task.
		tarefa[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(Main.class), new Runnable()
		{
			  int slot = 36;
			   
			  int[] slots = {36, 37, 38, 39, 40, 41, 42, 43, 44};
			   
			  public void run()
			  {
			    if (slot > 44)
			    {
			      for (int invSlot : slots)
			      {
			    	  getGuiPlayer().setItem(invSlot, new ItemStack(Material.AIR));
			    	  player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 1, 1);
			      }
			      Bukkit.getScheduler().cancelTask(tarefa[0]);
			      return;
			    }
			    player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
			    invPlayer.setItem(slot, vidro);
			    slot++;
			  }
			  },  20, 20);
		}
}
