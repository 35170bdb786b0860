// Stand-in for the host platform: a component plug-in's texts, from the resource bundle named after its rule.
package com.torneno.plugins.component;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ComponentPluginLocalizer {

    /** The text for that key in that locale, or null where there is none. */
    public String getLocalizedString(String ruleName, String key, Locale locale) {
        try {
            return ResourceBundle.getBundle(ruleName, locale,
                    ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES)).getString(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
