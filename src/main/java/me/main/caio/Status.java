package me.main.caio;

/**
 * The only constant is PLAYING; enum constructors are private anyway, and this one does nothing.
 */
public enum Status
{

    PLAYING;
    
    private Status()
    {}
}
