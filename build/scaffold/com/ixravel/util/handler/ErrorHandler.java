package com.ixravel.util.handler;

public class ErrorHandler {
    public ErrorHandler(Object... args) {
    }

    public static <T> T getDefaultErrorMessage(Object... args) {
        return null;
    }

    public static <T> T getErrorMessage(Object... args) {
        return null;
    }

}
