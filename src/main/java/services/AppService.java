package services;

/**
 * What an AppPrefs built on a context makes lazily (kind 9): the QR renderer's options, which
 * its callers read as {@link app.render.RenderOptions}.
 */
public class AppService {
}
