package me.main.caio;

/**
 * The only constant is PLAYING.
 */
public enum Status
{

    PLAYING;
}
