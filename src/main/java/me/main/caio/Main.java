/*
 * Bootstraps the plugin. On enable it stores the singleton, registers four listeners and one
 * command executor, prepares msg.yml and statistic.yml in the data folder, and writes the default
 * config. Other classes read the two YAML configurations through getInstance. statisticFc is the
 * in-memory copy that saveStatistic writes back to disk and loadStatistic re-reads.
 */
package me.main.caio;

import java.io.File;
import java.io.IOException;

import me.eventos.caio.InteractGuiPlayer;
import me.eventos.caio.InteractGuiTarget;
import me.eventos.caio.JockeyPowEvent;
import me.eventos.caio.NoDropEvent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
   
	public File msgF;
	public File statisticF;
	public FileConfiguration msgFc;
	public FileConfiguration statisticFc;
	
	
	/**
	 * Set in onEnable, so getInstance returns null before the plugin is enabled.
	 */
	private static Main instance;
	
	public static Main getInstance()
	{
		return instance;
	}
	
	
	public void onEnable()
	{
	 Bukkit.getServer().getConsoleSender().sendMessage("§6JockeyPow§8» §aPlugin Enabled");
	 // Assigned before listeners, commands and configs are set up, so anything they reach through
	 // getInstance already sees this plugin.
	 instance = this;
	 registrarEvent();
	 registrarCommand();
	 criarConfig();
	 saveDefaultConfig();
	}


	public void onDisable()
	{
		Bukkit.getServer().getConsoleSender().sendMessage("§6JockeyPow§8» §cPlugin Disabled");
	}
	
	
	public void registrarEvent()
	{
		Bukkit.getServer().getPluginManager().registerEvents(new InteractGuiPlayer(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new InteractGuiTarget(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new JockeyPowEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new NoDropEvent(), this);
	}
	
	
	private void registrarCommand()
	{
		getCommand("jockeypow").setExecutor(new CmdJockeyPow());
	}
	
	
	private void criarConfig()
	{
		msgF = new File(getDataFolder(), "msg.yml");
	   	statisticF = new File(getDataFolder(), "statistic.yml");
	   		
	   	// The bundled resource is copied only when the file is absent, so edited files are kept
	   	// across restarts.
	   	if (!msgF.exists())
	   	{
	   		msgF.getParentFile().mkdirs();
	   		saveResource("msg.yml", false);
	   	}
	   	
	   	if (!statisticF.exists())
	   	{
	   		statisticF.getParentFile().mkdirs();
	   		saveResource("statistic.yml", false);
	   	}
	   		
	   		
	   		msgFc = new YamlConfiguration();
	   		statisticFc = new YamlConfiguration();
	   		
	   		
	   		
	   		// A load failure is only printed. The configuration then stays empty, and later reads
	   		// get defaults such as 0 from getInt.
	   		try
	   		{
	   			msgFc.load(msgF);
	   			statisticFc.load(statisticF);
	   		}
	   			catch(Exception e)
	   			{
	   			e.printStackTrace();
	   			}
	}


		public void saveStatistic() 
		{
			try 
			{
				statisticFc.save(statisticF);
			}
				catch (IOException e)
				{
				e.printStackTrace();
				}
		}


		public void loadStatistic()
		{
			try
			{
				statisticFc.load(statisticF);
			}
				catch (Exception e)
				{
				e.printStackTrace();
				}
		}
}
