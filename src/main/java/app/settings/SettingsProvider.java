/*
 * Lets callers obtain a Config from any implementing object.
 */
package app.settings;

import settings.Config;

public interface SettingsProvider {
    Config getConfig();
}
