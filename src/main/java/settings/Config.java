package settings;

/**
 * The app's settings, as SettingsProvider hands them out; nothing reads any yet.
 */
public class Config {
}
