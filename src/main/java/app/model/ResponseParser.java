/*
 * One-method contract turning a JSON object, with a helper, into a CachedResult.
 */
package app.model;

import app.support.ProfileInstallerHelper;

import org.json.JSONObject;

public interface ResponseParser {
    CachedResult parse(ProfileInstallerHelper helper, JSONObject json);
}
