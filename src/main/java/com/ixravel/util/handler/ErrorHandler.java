/*
 * Turns an API failure into one user-facing string. getErrorMessage first asks serverMessage for
 * the server's text. serverMessage unwraps a Retrofit Response or HttpException to its error body,
 * or takes a JSONObject or JSON text directly, and hands it to the fromJson overloads. When that
 * yields nothing, the caller's specific message is used, then its default, and DEFAULT_MESSAGE
 * last.
 */
package com.ixravel.util.handler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

/**
 * The text shown for a failed API call: the server's own message when the error carries one (the
 * JSON body's "message", the "detail" of its "error" object or of that array's first entry, or the
 * first entry of its "errors" with "detail" or "title"), else the screen's message for this call,
 * else the general one.
 */
public final class ErrorHandler {
    public static final String DEFAULT_MESSAGE = "An error occurred, please try again.";

    private ErrorHandler() {
    }

    public static String getDefaultErrorMessage() {
        return DEFAULT_MESSAGE;
    }

    /**
     * The parameters come in the order (error, defaultMessage, message), yet message wins; e.g.
     * with no server text, message "Login failed" and default "Try later", the result is "Login
     * failed".
     */
    public static String getErrorMessage(Object error, String defaultMessage, String message) {
        String server = serverMessage(error);
        if (server != null && !server.isEmpty()) {
            return server;
        }
        if (message != null && !message.isEmpty()) {
            return message;
        }
        return defaultMessage == null || defaultMessage.isEmpty() ? DEFAULT_MESSAGE : defaultMessage;
    }

    static String serverMessage(Object error) {
        try {
            if (error instanceof retrofit2.Response) {
                okhttp3.ResponseBody body = ((retrofit2.Response<?>) error).errorBody();
                // string() consumes and closes the error body, so each Response can be read this
                // way only once.
                return body == null ? null : fromJson(body.string());
            }
            if (error instanceof retrofit2.HttpException) {
                // Recurses with the wrapped Response, so an HttpException is handled like its
                // response.
                return serverMessage(((retrofit2.HttpException) error).response());
            }
            if (error instanceof JSONObject) {
                return fromJson((JSONObject) error);
            }
            if (error instanceof CharSequence) {
                return fromJson(error.toString());
            }
        } catch (IOException e) {
            // A failed body read counts as no server message, so getErrorMessage falls back.
            return null;
        }
        // Any other type, such as a plain IOException, yields null.
        return null;
    }

    private static String fromJson(String text) {
        String trimmed = text == null ? "" : text.trim();
        // Only text that opens with '{' is parsed, so an HTML page or a JSON array yields null
        // without a parse attempt.
        if (!trimmed.startsWith("{")) {
            return null;
        }
        try {
            return fromJson(new JSONObject(trimmed));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    private static String fromJson(JSONObject json) {
        // A non-empty top-level "message" wins over every nested form.
        String message = json.optString("message", "");
        if (!message.isEmpty()) {
            return message;
        }
        Object error = json.opt("error");
        if (error instanceof JSONArray) {
            // For an array, only the first entry counts; a missing or non-object entry leaves
            // error null and falls through to "errors".
            error = ((JSONArray) error).optJSONObject(0);
        }
        if (error instanceof JSONObject && !((JSONObject) error).optString("detail", "").isEmpty()) {
            return ((JSONObject) error).optString("detail");
        }
        JSONArray errors = json.optJSONArray("errors");
        if (errors != null && errors.length() > 0) {
            JSONObject first = errors.optJSONObject(0);
            if (first != null) {
                // detail is preferred over title; e.g. {"errors":[{"title":"Invalid"}]} gives
                // "Invalid", and if both are missing the result is null.
                String detail = first.optString("detail", first.optString("title", ""));
                return detail.isEmpty() ? null : detail;
            }
        }
        return null;
    }
}
