package app.model;

/**
 * Round settings: the round length and the time added per correct card, both in seconds, and the
 * sound and vibration switches.
 */
public class GameSettings {

    public int matchSeconds;
    public int increaseSeconds;
    public boolean sounds;
    public boolean vibrate;
}
