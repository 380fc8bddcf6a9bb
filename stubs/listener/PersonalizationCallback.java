// Stand-in for Remote Config's personalization listener: its Personalization.
package listener;

import java.util.Map;

/** Stand-in for Remote Config's personalization listener: its Personalization. */
public class PersonalizationCallback {
    public Personalization personalization;

    /** Stand-in for Remote Config's Personalization: the analytics provider and the choices logged so far. */
    public static class Personalization {
        public Object analyticsProvider;
        public final Map<String, String> loggedChoices = new java.util.HashMap<>();
    }
}
