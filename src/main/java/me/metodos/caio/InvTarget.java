/*
 * Builds the second participant's choice menu and its fill animation, the same way InvPlayer does
 * for the player. It uses its own static 45-slot inventory, invTarget, whose ItemStack instances
 * are separate from InvPlayer's. getGuiTarget labels and places the configured items and wool
 * buttons. animationInv fills the bottom row with glass, one slot per run, then clears it.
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

public class InvTarget 
{
	
	/**
	 * Reads config.yml when the class loads, so Main must be enabled before the first use, and
	 * every caller shares this one inventory.
	 */
	public static Inventory invTarget = Bukkit.createInventory(null, 45, Main.getInstance().getConfig().getString("GuiTitle").replace("&", "§"));
	public static ItemStack pedra = new ItemStack(Main.getInstance().getConfig().getInt("Item1"));
    public static ItemStack papel = new ItemStack(Main.getInstance().getConfig().getInt("Item2"));
    public static ItemStack tesoura = new ItemStack(Main.getInstance().getConfig().getInt("Item3"));
    public static ItemStack woolVerde = new ItemStack(Material.WOOL, 1, (short)5);
    public static ItemStack woolVermelha = new ItemStack(Material.WOOL, 1, (short)14);
    
    
    public static Inventory getGuiTarget() 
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
		
		
		// Configured slots must be within 0 to 44. Wool placed at 0 and 8 afterwards replaces any
		// item configured there.
		invTarget.setItem(Main.getInstance().getConfig().getInt("ItemSlot1"), pedra);
		invTarget.setItem(Main.getInstance().getConfig().getInt("ItemSlot2"), papel);
		invTarget.setItem(Main.getInstance().getConfig().getInt("ItemSlot3"), tesoura);
		invTarget.setItem(0, woolVerde);
		invTarget.setItem(8, woolVermelha);
		
		return invTarget;
	}
    
    
    public static void animationInv(final Player target)
    {
		
		ItemStack vidro = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
		ItemMeta vidroMeta = vidro.getItemMeta();
		vidroMeta.setDisplayName(" ");
		vidro.setItemMeta(vidroMeta);
	
		// The array holds the task id so the anonymous runnable, created before the id exists, can
		// cancel its own task.
		final int[] tarefa = new int[1];
		// Runs every 20 ticks after a 20-tick delay. Runs one to nine place glass in slots 36 to
		// 44. The tenth run, at tick 200, sees slot 45, clears the row through getGuiTarget, which
		// also re-places the menu items, and stops the task.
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
			    	  getGuiTarget().setItem(invSlot, new ItemStack(Material.AIR));
			    	  target.playSound(target.getLocation(), Sound.FIREWORK_BLAST, 1, 1);
			      }
			      Bukkit.getScheduler().cancelTask(tarefa[0]);
			      return;
			    }
			    target.playSound(target.getLocation(), Sound.LEVEL_UP, 1, 1);
			    invTarget.setItem(slot, vidro);
			    slot++;
			  }
			  },  20, 20);
		}
}
