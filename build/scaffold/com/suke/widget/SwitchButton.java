package com.suke.widget;

public class SwitchButton {
    public SwitchButton(Object... args) {
    }

    public <T> T a(Object... args) {
        return null;
    }

    public <T> T postInvalidate(Object... args) {
        return null;
    }

}
