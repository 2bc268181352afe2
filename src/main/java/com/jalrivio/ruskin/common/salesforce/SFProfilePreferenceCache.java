package com.jalrivio.ruskin.common.salesforce;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalrivio.ruskin.common.preferences.RBRPreferences;

import java.io.IOException;

/**
 * Keeps the last app profile fetched from one profile URL in the SALESFORCE_PROFILE_CACHE
 * preference, as JSON {"url": ..., "profile": ...}, so sign-in still works when the profile
 * endpoint can't be reached. A profile cached for another URL is never handed back.
 */
public final class SFProfilePreferenceCache {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final String profileUrl;

    private SFProfilePreferenceCache(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public static SFProfilePreferenceCache forProfileUrl(String profileUrl) {
        return new SFProfilePreferenceCache(profileUrl);
    }

    /**
     * @return the cached profile text of this URL, or null when there is none
     */
    public String load() {
        try {
            // Unparseable cache text counts as no profile; the null check covers empty content.
            JsonNode cached = MAPPER.readTree(RBRPreferences.getSalesforceProfileCache());
            // The URL must match exactly; a profile cached for another endpoint is treated as
            // absent.
            if (cached != null && profileUrl.equals(cached.path("url").asText(null))) {
                return cached.path("profile").asText(null);
            }
        } catch (IOException e) {
            // an unreadable cache holds no profile
        }
        return null;
    }

    public void store(String profile) {
        // A single slot: storing overwrites a profile kept for any other URL. The profile goes in
        // as a JSON string, not a nested object.
        RBRPreferences.setSalesforceProfileCache(MAPPER.createObjectNode().put("url", profileUrl).put("profile", profile).toString());
    }
}
