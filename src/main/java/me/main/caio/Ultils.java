/*
 * Holds the colored chat prefix placed before plugin messages.
 */
package me.main.caio;

public class Ultils 
{
	public static final String PREFIX = "§6JockeyPow§8»";
}
